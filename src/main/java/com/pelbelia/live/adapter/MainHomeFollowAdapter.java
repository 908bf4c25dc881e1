/*
 * Adapts a list of LiveBean entries to tiles showing a thumbnail, a title and the host nickname. A
 * tap on a tile first passes the item and its position to the inherited item click listener, then
 * calls the optional OnChooseListener. That listener receives no data and only learns that some
 * item was chosen. Either listener may be null; both are checked on every click.
 */
package com.pelbelia.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.LiveBean;
import com.pelbelia.live.R;

/**
 * 直播列表（两列）：封面、标题、主播昵称；点一项回传该直播，并告诉 OnChooseListener 已选中
 */
public class MainHomeFollowAdapter extends RefreshAdapter<LiveBean> {

    /**
     * Signals that a choice was made without saying which item; pair it with the item click
     * listener to learn the LiveBean.
     */
    public interface OnChooseListener {
        void onChoose();
    }

    private OnChooseListener mOnChooseListener;

    /**
     * @param key 列表的标识（分类或搜索词）
     */
    public MainHomeFollowAdapter(Context context, String key) {
        super(context);
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        mOnChooseListener = onChooseListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_main_home_live, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mCover;
        TextView mTitle;
        TextView mName;

        public Vh(View itemView) {
            super(itemView);
            mCover = itemView.findViewById(R.id.cover);
            mTitle = itemView.findViewById(R.id.title);
            mName = itemView.findViewById(R.id.name);
        }

        void setData(LiveBean bean, int position) {
            // The cover slot shows the bean's avatar thumbnail.
            ImgLoader.display(mContext, bean.getAvatarThumb(), mCover);
            mTitle.setText(bean.getTitle());
            mName.setText(bean.getUserNiceName());
            // The click listener is replaced on every bind, so a recycled holder reports the bean
            // and position it shows now.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
                if (mOnChooseListener != null) {
                    mOnChooseListener.onChoose();
                }
            });
        }
    }
}
