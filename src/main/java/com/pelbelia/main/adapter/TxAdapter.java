/*
 * Shows a header row at adapter position 0 followed by one selectable amount tile per TxBean, with
 * at most one tile checked at a time. Selection is kept twice, as the checked flag on each bean
 * and as the list index in mCheckedPosition, and one shared click listener updates both. Because
 * of the header, list index i is adapter position i + 1 everywhere, including in
 * notifyItemChanged. Selection changes are sent as "payload" partial updates, which only swap the
 * tile background, while a full bind also sets the text and the position tag.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.bean.TxBean;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.util.DpUtil;
import com.pelbelia.main.R;

import java.util.ArrayList;
import java.util.List;

public class TxAdapter extends RecyclerView.Adapter {

    private static final int HEAD = -1;
    /**
     * List index of the checked bean, or -1 when none is checked; not an adapter position.
     */
    private int mCheckedPosition = -1;
    private List<TxBean> mList;
    private Drawable mCheckedDrawable;
    private Drawable mUnCheckedDrawable;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener<TxBean> mOnItemClickListener;
    private int mScrollY;
    private int mHeadHeight = DpUtil.dp2px(220);

    public TxAdapter(Context context) {
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                // The tag is the list index stored by setData during a full bind; the header row
                // never gets one and returns early above.
                int position = (int) tag;
                TxBean bean = mList.get(position);
                // Tapping the already-checked tile changes nothing, but the item listener below is
                // still called.
                if (mCheckedPosition != position) {
                    if (mCheckedPosition >= 0 && mCheckedPosition < mList.size()) {
                        mList.get(mCheckedPosition).setChecked(false);
                        // The +1 turns the list index into the adapter position; for example,
                        // unchecking index 2 refreshes adapter position 3 with a payload, so only
                        // its background changes.
                        notifyItemChanged(mCheckedPosition + 1, "payload");
                    }
                    bean.setChecked(true);
                    notifyItemChanged(position + 1, "payload");
                    mCheckedPosition = position;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        };
        mCheckedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_1);
        mUnCheckedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_coin_item_0);
    }

    /**
     * Unchecks the item and resets mCheckedPosition, so tapping the same item again rechecks it.
     */
    public void clearChecked() {
        if (mCheckedPosition < 0 || mCheckedPosition >= mList.size()) {
            return;
        }
        mList.get(mCheckedPosition).setChecked(false);
        notifyItemChanged(mCheckedPosition + 1, "payload");
        mCheckedPosition = -1;
    }

    public void setList(List<TxBean> list) {
        // A null or empty list is ignored, leaving the current items on screen.
        if (list != null && list.size() > 0) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener<TxBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_tx, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Only the first payload is examined; no payload means a full bind.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        // position 0 is the header, list items start at 1
        if (holder instanceof Vh && position > 0) {
            ((Vh) holder).setData(mList.get(position - 1), position - 1, payload);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still yields a count of 1.
        return mList.size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is typed as the header; every list row shares type 0.
        if (position == 0) {
            return HEAD;
        }
        return 0;
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView mMoney;
        View mBg;

        public Vh(View itemView) {
            super(itemView);
            mMoney = itemView.findViewById(R.id.money);
            mBg = itemView.findViewById(R.id.bg);
            // Every row shares the one listener built in the adapter constructor, which finds the
            // row through its tag.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(TxBean bean, int position, Object payload) {
            // A payload bind skips the tag and text, relying on those already set by an earlier
            // full bind of the same position.
            if (payload == null) {
                itemView.setTag(position);
                mMoney.setText(bean.getMoney());

            }
            mBg.setBackground(bean.isChecked() ? mCheckedDrawable : mUnCheckedDrawable);
        }
    }

    class HeadVh extends RecyclerView.ViewHolder {

        public HeadVh(View itemView) {
            super(itemView);
        }

    }
}
