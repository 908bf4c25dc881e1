/*
 * Serves as the ViewHolder for BaseQuickAdapter lists, adding the data index of its item, its view
 * type and its root view.
 */
package com.belvito.common.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * BaseQuickAdapter 使用的 ViewHolder，补充数据下标、条目类型和条目根布局的取法。
 */
public class BaseViewHolderEx extends BaseViewHolder {

    public BaseViewHolderEx(@NonNull View view) {
        super(view);
    }

    /**
     * 条目在数据列表中的下标（已减去头布局数量）
     */
    public int getItemPosition() {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // NO_POSITION occurs while adapter updates are pending or the holder is being removed;
            // in that case the layout position is used instead.
            position = getLayoutPosition();
        }
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            // Header views take the first adapter positions, so subtracting the header count turns
            // an adapter position into a data index. With one header, position 3 becomes index 2,
            // and the header row itself gives -1.
            position -= ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount();
        }
        return position;
    }

    /**
     * 条目类型，即适配器给出的 itemViewType
     */
    public int getAdapterItemViewType() {
        return getItemViewType();
    }

    public View getItemView() {
        return itemView;
    }
}
