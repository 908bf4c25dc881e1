/*
 * The list of GoodsPayBean and the balance text are fixed at construction. Vh binds each channel
 * and tags the row with its position. The shared click listener only reports the tapped bean and
 * position to mOnItemClickListener and changes nothing itself. Moving the check therefore means
 * updating each bean's mChecked and refreshing the adapter from outside.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.GoodsPayBean;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;

import java.util.List;

/**
 * Pay channels of a goods order: icon, name and description, with a check mark on the chosen
 * one; the balance channel (id "balance") shows the current balance as its description. A tap is
 * reported through the item click listener, which moves the check.
 */
public class GoodsPayAdapter extends RefreshAdapter<GoodsPayBean> {

    private String mBalance;
    private View.OnClickListener mOnClickListener;

    public GoodsPayAdapter(Context context, List<GoodsPayBean> list, String balance) {
        super(context, list);
        mBalance = balance;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mOnItemClickListener != null) {
                    int position = (int) tag;
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_factory_pension_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mName;
        TextView mDesc;
        ImageView mCheck;

        public Vh(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.img);
            mName = itemView.findViewById(R.id.tv_name);
            mDesc = itemView.findViewById(R.id.tv_desc);
            mCheck = itemView.findViewById(R.id.img_check);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(GoodsPayBean bean, int position) {
            itemView.setTag(position);
            ImgLoader.display(mContext, bean.thumb, mImg);
            mName.setText(bean.name);
            // The balance line appears only for id "balance" with a non-empty mBalance; otherwise
            // even that channel falls back to its own desc.
            if ("balance".equals(bean.id) && !TextUtils.isEmpty(mBalance)) {
                mDesc.setText(StringUtil.contact(WordUtil.getString(R.string.mall_pay_balance), mBalance));
            } else {
                // A null or empty desc becomes a single space, so the description line is never
                // given empty text.
                mDesc.setText(TextUtils.isEmpty(bean.desc) ? " " : bean.desc);
            }
            // The check mark follows bean.mChecked alone, so only flagged beans show as chosen,
            // and several would show if several are flagged.
            mCheck.setImageResource(bean.mChecked ? R.drawable.ic_select : R.drawable.ic_unselect);
        }
    }
}
