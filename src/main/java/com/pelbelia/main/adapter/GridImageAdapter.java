/*
 * Backs a picker grid with one internal list of LocalMedia. Selected items occupy positions 0 to
 * size-1, and while size is below mSelectMax an extra add cell follows them. Taps go to
 * OnGridImageClickListener. The delete button removes its item, updates the RecyclerView itself
 * and then reports onItemDeleteClick. setList and remove change the data without notifying, so
 * callers must refresh the grid after them.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelbelia.main.R;

import java.util.ArrayList;

/**
 * 意见反馈的图片/视频网格：已选内容 + 末尾的“添加”格（未达到最大数量时显示），每项可删除
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final OnGridImageClickListener mListener;
    /**
     * getData and getList both return this same list, so changes made outside show up in the
     * adapter.
     */
    private final ArrayList<LocalMedia> mData = new ArrayList<>();
    private int mSelectMax = 9;

    public GridImageAdapter(Context context, OnGridImageClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    /**
     * 用新选择的结果替换当前内容
     */
    public void setList(ArrayList<LocalMedia> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
    }

    public ArrayList<LocalMedia> getData() {
        return mData;
    }

    public ArrayList<LocalMedia> getList() {
        return mData;
    }

    /**
     * 删除某一项（不刷新界面）
     */
    public void remove(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // With the default max of 9, 3 items give 4 cells, with the add cell at position 3; 9
        // items give 9 cells and no add cell.
        return mData.size() < mSelectMax ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the only position equal to the data size; at the maximum, no position
        // reaches it.
        return position == mData.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_a1_item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.image.setImageResource(R.drawable.common_a1_ic_add_image);
            // Holders are recycled and may carry a delete listener from an earlier item, so the
            // icon is hidden here. INVISIBLE still takes up layout space, unlike GONE.
            holder.delete.setVisibility(View.INVISIBLE);
            holder.image.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = mData.get(position);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // Reads the position at click time, because earlier deletions shift items after this
            // holder was bound. NO_POSITION or an index past the data is ignored.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < mData.size()) {
                mData.remove(index);
                notifyItemRemoved(index);
                // Rebinds the cells from index onward, so their stored positions and the add cell
                // refresh after the removal.
                notifyItemRangeChanged(index, mData.size() + 1);
                if (mListener != null) {
                    mListener.onItemDeleteClick();
                }
            }
        });
        Glide.with(mContext).load(media.getAvailablePath()).centerCrop().into(holder.image);
        holder.image.setOnClickListener(v -> {
            // Reads the current position again, so onItemClick gets the index into getData after
            // any shifts.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && mListener != null) {
                mListener.onItemClick(v, index);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView delete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_grid_image);
            delete = itemView.findViewById(R.id.iv_grid_delete);
        }
    }

    /**
     * 点击回调
     */
    public interface OnGridImageClickListener {
        /** 点击了“添加” */
        void onAddPicClick();

        /** 点击了某一项 */
        void onItemClick(View v, int position);

        /** 删除了某一项 */
        void onItemDeleteClick();
    }
}
