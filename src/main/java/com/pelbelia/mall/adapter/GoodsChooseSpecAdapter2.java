/*
 * The spec list handed to the constructor is shown as text tags bound by Vh. The click listener
 * sits on the name TextView rather than the whole row, and Vh tags that TextView with the
 * position. The checked flag lives on each bean, so the selection survives rebinding and can be
 * read by whoever owns the list. On a tap, the listener rewrites every bean's flag, redraws all
 * tags and then reports the tapped spec.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.MallEvaluateResultBean;
import com.pelbelia.mall.R;

import java.util.List;

/**
 * Spec choices shown as tags; one is checked at a time. A tap checks the tapped spec, unchecks the
 * others and reports it through the item click listener.
 */
public class GoodsChooseSpecAdapter2 extends RefreshAdapter<MallEvaluateResultBean.ProductsBean.SpecsBean> {

    private View.OnClickListener mOnClickListener;

    public GoodsChooseSpecAdapter2(Context context, List<MallEvaluateResultBean.ProductsBean.SpecsBean> list) {
        super(context, list);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                // Setting each flag to i == position leaves exactly one spec checked; tapping an
                // already checked spec keeps it checked rather than clearing it.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChecked(i == position);
                }
                // The whole list is redrawn because the previous check may sit on any row.
                notifyDataSetChanged();
                // Reporting comes after the flags change, so the listener sees the new selection.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_goods_choose_spec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView mName;

        public Vh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mName.setOnClickListener(mOnClickListener);
        }

        void setData(MallEvaluateResultBean.ProductsBean.SpecsBean bean, int position) {
            mName.setTag(position);
            mName.setText(bean.getSpec_name());
            if (bean.isChecked()) {
                mName.setBackgroundResource(R.drawable.bg_goods_spec_checked);
                mName.setTextColor(Color.parseColor("#FF5500"));
            } else {
                mName.setBackgroundResource(R.drawable.bg_goods_spec_normal);
                mName.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
