/*
 * Lists WuliuBean entries by name. setData tags each item view with its position, and one shared
 * click listener maps that tag back to the WuliuBean. It reports the bean and position to
 * mOnItemClickListener. Clicks are ignored while no listener is set or on a row not yet bound.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.adapter.RefreshAdapter;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.WuliuBean;

import java.util.List;

/**
 * Lists the express companies in the logistics drop-down; a tap reports the company.
 */
public class SellerWuliuAdapter extends RefreshAdapter<WuliuBean> {

    /**
     * One instance, attached to every row.
     */
    private View.OnClickListener mOnClickListener;

    public SellerWuliuAdapter(Context context, List<WuliuBean> list) {
        super(context, list);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                // Both checks are needed: an unbound row has no tag, and the listener is optional.
                if (tag != null && mOnItemClickListener != null) {
                    int position = (int) tag;
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_seller_wuliu, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView mName;

        public Vh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(WuliuBean bean, int position) {
            // Refreshed on every bind, so a recycled holder reports its current position.
            itemView.setTag(position);
            mName.setText(bean.getName());
        }
    }
}
