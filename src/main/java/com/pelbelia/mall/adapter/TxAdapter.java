/*
 * Displays TxBean amounts in a RecyclerView and tracks one checked position. setList copies rows
 * in, and every Vh shares one click listener. That listener reads the row index from the view tag,
 * moves the checked flag from the previous bean to the tapped one, then forwards the bean to the
 * OnItemClickListener. A bind without payload sets the tag and amount text, while a payload bind
 * only restyles the checked state.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.bean.TxBean;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.util.DpUtil;
import com.pelbelia.mall.R;

import java.util.ArrayList;
import java.util.List;

public class TxAdapter extends RecyclerView.Adapter {
    private List<TxBean> mList;
    private LayoutInflater mInflater;
    private OnItemClickListener<TxBean> mOnItemClickListener;
    private View.OnClickListener mOnClickListener;
    private static final int HEAD = -1;
    private Drawable mCheckedDrawable;
    private Drawable mUnCheckedDrawable;
    /**
     * Index in mList of the bean treated as checked, or -1 after clearChecked.
     */
    private int mCheckedPosition = 0;
    private int mHeadHeight;
    private int mScrollY;


    public TxAdapter(Context context) {
        mHeadHeight = DpUtil.dp2px(220);
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        // Built once and attached to every Vh; it finds the row through the Integer tag set by a
        // full bind and ignores views that have no tag.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                int position = (int) obj;
                TxBean bean = mList.get(position);
                // Only a change of selection touches the flags, but the listener is called either
                // way. Example: with index 2 checked, tapping index 5 unchecks bean 2, checks bean
                // 5 and stores 5.
                if (mCheckedPosition != position) {
                    // Skips unchecking when the stored index is -1 or lies beyond a shorter list
                    // given to setList.
                    if(mCheckedPosition>=0&&mCheckedPosition<mList.size()) {
                        mList.get(mCheckedPosition).setChecked(false);
                        notifyItemChanged(mCheckedPosition + 1, "payload");
                    }
                    bean.setChecked(true);
                    notifyDataSetChanged();
                    mCheckedPosition = position;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        };
        mCheckedDrawable = ContextCompat.getDrawable(context, R.drawable.shape_fccd01_20);
        mUnCheckedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_20);
    }
    /**
     * Setting -1 makes repeated calls do nothing; while set, the index must still lie inside
     * mList.
     */
    public void clearChecked(){
        if (mCheckedPosition >= 0) {
            mList.get(mCheckedPosition).setChecked(false);
            notifyItemChanged(mCheckedPosition, "payload");
            mCheckedPosition = -1;
        }
    }

    /**
     * Null or empty input keeps the current rows; otherwise the elements are copied into the
     * adapter's own list and the checked index is left unchanged.
     */
    public void setList(List<TxBean> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
          mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<TxBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });

    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_tx, parent, false));
    }



    /**
     * RecyclerView binds through the payload overload below, so this stays empty.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Only the first payload counts; an empty payload list yields null, which means a full
        // bind. An empty mList passes a null bean, which setData ignores.
        int size = payloads.size();
        Object payload = size > 0 ? payloads.get(0) : null;
        if (holder instanceof Vh) {
            ((Vh) holder).setData(mList.size() > 0 ? mList.get(position) : null, position, payload);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView mMoney;
        View mBg;


        public Vh(@NonNull View itemView) {
            super(itemView);
            mMoney = itemView.findViewById(R.id.money);
            mBg = itemView.findViewById(R.id.bg);
            itemView.setOnClickListener(mOnClickListener);
        }

        /**
         * Checked background and text color are applied on every bind, but the tag and amount text
         * only without a payload, so a payload bind keeps those from the last full bind.
         */
        void setData(TxBean bean, int position, Object payload) {
            if (bean == null) {
                return;
            }
            if (payload == null) {
                itemView.setTag(position);
                mMoney.setText(bean.getMoney());
            }
            mBg.setBackground(bean.isChecked() ? mCheckedDrawable : mUnCheckedDrawable);
            mMoney.setTextColor(Color.parseColor(bean.isChecked() ? "#FFFFFF" : "#232221"));
        }
    }




    class HeadVh extends RecyclerView.ViewHolder {


        public HeadVh(@NonNull View itemView) {
            super(itemView);
        }
    }


}
