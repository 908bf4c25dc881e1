/*
 * On every list draw, finds the nearest header-type item at or above the first visible position
 * and tells StickyHeadContainer to bind it. It then measures how far the pinned header must move
 * up once the next header's top enters its height, and passes that offset to
 * OnStickyChangeListener.onScrollable. When nothing is visible, or no header exists above the top,
 * onInVisible is called instead. Only LinearLayoutManager lists are handled; for any other
 * manager, or with no adapter, the method returns without calling the listener.
 */
package com.belvito.common.view.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让条目类型为 stickyItemType 的标题条目吸顶：列表滚动时找出顶部所在分组的标题，
 * 交给 StickyHeadContainer 显示；下一个标题靠近时把吸顶标题往上推。
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer mStickyHeadContainer;
    private final int mStickyItemType;
    /**
     * Optional. Without it the container is still told which header to bind, but nothing is told
     * to show, hide or shift it.
     */
    private OnStickyChangeListener mOnStickyChangeListener;

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyItemType) {
        mStickyHeadContainer = stickyHeadContainer;
        mStickyItemType = stickyItemType;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener onStickyChangeListener) {
        mOnStickyChangeListener = onStickyChangeListener;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int firstVisible = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstVisible == RecyclerView.NO_POSITION) {
            invisible();
            return;
        }
        // 往上找当前分组的标题
        int stickyPosition = -1;
        // The start is clamped to the last adapter index so the scan stays in range. Example:
        // first visible 7, headers at 0 and 5, so stickyPosition becomes 5.
        for (int i = Math.min(firstVisible, adapter.getItemCount() - 1); i >= 0; i--) {
            if (adapter.getItemViewType(i) == mStickyItemType) {
                stickyPosition = i;
                break;
            }
        }
        if (stickyPosition < 0) {
            invisible();
            return;
        }
        mStickyHeadContainer.onDataChange(stickyPosition);
        // 下一个可见的标题顶到吸顶标题时往上推
        int offset = 0;
        // Before the container is laid out its height is 0, so no top can fall in range and the
        // offset stays 0.
        int headHeight = mStickyHeadContainer.getHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children are checked in layout order. The first header after the pinned one ends the
            // scan whether or not it overlaps the pinned header.
            if (position > stickyPosition && position != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(position) == mStickyItemType) {
                int top = child.getTop();
                if (top > 0 && top < headHeight) {
                    // Example: header height 40 and next header top at 25 give an offset of -15,
                    // so the pinned header moves up 15 px. A top at or below 0, or at 40 or more,
                    // leaves the offset at 0.
                    offset = top - headHeight;
                }
                break;
            }
        }
        if (mOnStickyChangeListener != null) {
            mOnStickyChangeListener.onScrollable(offset);
        }
    }

    private void invisible() {
        if (mOnStickyChangeListener != null) {
            mOnStickyChangeListener.onInVisible();
        }
    }
}
