/*
 * Converts the three dp gaps to pixels once, then sets each item's leading and trailing offsets.
 * The first item gets first before it and the last item gets last after it. Each gap between
 * neighbors is split so the two sides add up to middle.
 */
package com.belvito.common.view;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表的首 / 中 / 尾间距（dp）：第一个条目前留 first，条目之间留 middle，最后一个条目后留 last。
 * 横向列表留在左右，竖向列表留在上下。
 */
public class CookStyleItemDecoration extends RecyclerView.ItemDecoration {

    private final int mFirst;
    private final int mMiddle;
    private final int mLast;

    public CookStyleItemDecoration(int first, int middle, int last) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Rounded to the nearest pixel using the system display density. Example: 5 dp at density
        // 2.75 gives 13.75 + 0.5, which truncates to 14.
        mFirst = (int) (first * density + 0.5f);
        mMiddle = (int) (middle * density + 0.5f);
        mLast = (int) (last * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // Items not bound to an adapter position, such as ones being removed, keep zero
            // offsets.
            return;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Example with middle = 7: an inner item gets 3 before and 4 after, so neighbors are 4 + 3
        // = 7 apart. A single-item list gets first before the item and last after it.
        int start = position == 0 ? mFirst : mMiddle / 2;
        int end = position == count - 1 ? mLast : mMiddle - mMiddle / 2;
        // GridLayoutManager extends LinearLayoutManager, so a vertical grid also gets top and
        // bottom offsets. Any other layout manager is treated as horizontal.
        boolean vertical = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
        if (vertical) {
            outRect.set(0, start, 0, end);
        } else {
            outRect.set(start, 0, end, 0);
        }
    }
}
