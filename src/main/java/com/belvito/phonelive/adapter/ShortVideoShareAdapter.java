/*
 * Inflates one item_live_share row per MobBean in mList and binds its icon and name resources.
 * Each bind installs a new click listener that hands the bean and its position to
 * mOnItemClickListener when one is set.
 */
package com.belvito.phonelive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.share.bean.MobBean;
import com.belvito.phonelive.R;

import java.util.List;

/**
 * 短视频分享弹窗的分享方式：图标和名称，点击回传该项
 */
public class ShortVideoShareAdapter extends RefreshAdapter<MobBean> {

    public ShortVideoShareAdapter(Context context, List<MobBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_live_share, parent, false));
    }

    /**
     * Every view holder comes from onCreateViewHolder as a Vh, so the cast holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName;

        public Vh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
        }

        void setData(MobBean bean, int position) {
            // A resource id of 0 means none, and the view is then left unchanged.
            if (bean.getIcon1() != 0) {
                mIcon.setImageResource(bean.getIcon1());
            }
            if (bean.getName() != 0) {
                mName.setText(bean.getName());
            }
            // Replacing the listener on every bind keeps a recycled row reporting its current bean
            // and position.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            });
        }
    }
}
