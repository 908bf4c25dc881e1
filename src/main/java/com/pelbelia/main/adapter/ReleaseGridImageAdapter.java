/*
 * Shows the selected LocalMedia as thumbnails, with a duration label on videos, plus a trailing
 * add cell while fewer than selectMax are selected. Tapping the add cell calls openPicture, and
 * tapping or long-pressing a thumbnail reports its current position. The delete icon removes the
 * item through delete, which also notifies the RecyclerView. The data list can be the caller's own
 * list, so changes on either side reach the same items.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.pelbelia.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态的图片/视频九宫格：已选的媒体在前，未选满时最后一格是添加按钮（类型 1）
 */
public class ReleaseGridImageAdapter extends RecyclerView.Adapter<ReleaseGridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final ArrayList<LocalMedia> mData;
    /**
     * Starts at 9; getItemCount compares the data size with it on every call.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    /**
     * A null data argument is not an ArrayList, so it reaches new ArrayList<>(null), which throws
     * a NullPointerException.
     */
    public ReleaseGridImageAdapter(Context context, List<LocalMedia> data) {
        mInflater = LayoutInflater.from(context);
        // The caller's list is kept (not copied) when it is an ArrayList, so both read the same items
        mData = data instanceof ArrayList ? (ArrayList<LocalMedia>) data : new ArrayList<>(data);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return mData;
    }

    /**
     * 只从数据中移除，由调用方刷新列表
     */
    public void remove(int position) {
        // Leaves the view stale; pair it with a notify call, or use delete instead.
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
        }
    }

    /**
     * 移除并刷新列表
     */
    public void delete(int position) {
        // The bounds check also drops NO_POSITION (-1), which the delete button can pass if its
        // holder is no longer bound.
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyItemRemoved(position);
            // Rebinds from position to the end so every cell keeps a correct index. For example,
            // deleting index 1 of 4 leaves 3 items and calls notifyItemRangeChanged(1, 3).
            notifyItemRangeChanged(position, mData.size());
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 4 items give 5 cells, with the add cell at 4; 9 items give 9 cells and
        // no add cell.
        return mData.size() < selectMax ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.release_grid_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.common_a1_ic_add_image);
            // Holders are recycled, so the add cell hides the delete and duration views and clears
            // any long-click listener a thumbnail may have set.
            holder.mDel.setVisibility(View.GONE);
            holder.mDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture();
                }
            });
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        LocalMedia media = mData.get(position);
        holder.mDel.setVisibility(View.VISIBLE);
        // The position is read when clicked, not at bind time, so it follows earlier deletions.
        holder.mDel.setOnClickListener(v -> delete(holder.getAbsoluteAdapterPosition()));
        // Videos are told apart by MIME type, and only they show the formatted duration.
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        holder.mDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            holder.mDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        }
        Glide.with(holder.itemView.getContext()).load(media.getAvailablePath()).centerCrop().into(holder.mImg);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(holder, holder.getAbsoluteAdapterPosition(), v);
            }
            // Returns true to consume the long press, so no click is delivered as well.
            return true;
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView mDel;
        final TextView mDuration;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mDel = view.findViewById(R.id.iv_del);
            mDuration = view.findViewById(R.id.tv_duration);
        }
    }

    public interface OnItemClickListener {
        /**
         * 点击已选的图片/视频
         */
        void onItemClick(View v, int position);

        /**
         * 点击添加按钮
         */
        void openPicture();
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }
}
