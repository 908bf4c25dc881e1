/*
 * Places each child added through addViewAtRandomXY at a random spot inside the padded area,
 * retrying to avoid rectangles already taken. onLayout stores each chosen rectangle in mPositions
 * so later passes reuse it. A change in the layout's own bounds, or in a child's measured size,
 * gives that child a new random spot. removeAllRandomView removes those children and forgets their
 * positions.
 */
package com.belvito.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 随机摆放标签的布局：每个子 View 放在布局内的随机位置，尽量不互相重叠（商城页 AI 面诊状态标签）。
 */
public class RandomLayout extends FrameLayout {
    /** 为一个子 View 找不重叠位置的尝试次数，用完后取最后一次的位置 */
    private static final int MAX_TRIES = 30;

    private final Random mRandom = new Random();
    /**
     * Only children in this list are placed at random; children added with a plain addView are
     * laid out by FrameLayout alone.
     */
    private final List<View> mRandomViews = new ArrayList<>();
    /** 已定下的位置，布局大小变化时重新摆放 */
    private final Map<View, Rect> mPositions = new HashMap<>();

    public RandomLayout(Context context) {
        this(context, null);
    }

    public RandomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RandomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加一个随机摆放的子 View，tag 存到 View 的 tag 上
     */
    public void addViewAtRandomXY(View view, Object tag) {
        view.setTag(tag);
        mRandomViews.add(view);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 移除全部随机摆放的子 View
     */
    public void removeAllRandomView() {
        for (View view : mRandomViews) {
            removeView(view);
        }
        mRandomViews.clear();
        mPositions.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left - getPaddingLeft() - getPaddingRight();
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        // When the layout's bounds change, every child gets a fresh position, because old
        // rectangles may fall outside the new area.
        if (changed) {
            mPositions.clear();
        }
        List<Rect> placed = new ArrayList<>(mPositions.values());
        for (View child : mRandomViews) {
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            Rect rect = mPositions.get(child);
            // A stored rectangle is reused only while the child's measured size still matches it.
            if (rect != null && rect.width() == w && rect.height() == h) {
                child.layout(rect.left, rect.top, rect.right, rect.bottom);
                continue;
            }
            // Drops the outdated rectangle so it no longer counts as occupied; when rect is null,
            // nothing is removed.
            placed.remove(rect);
            rect = new Rect();
            for (int i = 0; i < MAX_TRIES; i++) {
                // The range keeps the child inside: width 300 and w 100 give nextInt(201), so x
                // runs from paddingLeft to paddingLeft+200; a child as wide as the area or wider
                // stays at paddingLeft.
                int x = getPaddingLeft() + (width > w ? mRandom.nextInt(width - w + 1) : 0);
                int y = getPaddingTop() + (height > h ? mRandom.nextInt(height - h + 1) : 0);
                rect.set(x, y, x + w, y + h);
                if (!overlaps(rect, placed)) {
                    break;
                }
            }
            // If all MAX_TRIES candidates overlap, the last one is kept anyway, so children can
            // overlap when space runs out.
            placed.add(rect);
            mPositions.put(child, rect);
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    private static boolean overlaps(Rect rect, List<Rect> placed) {
        for (Rect other : placed) {
            if (Rect.intersects(rect, other)) {
                return true;
            }
        }
        return false;
    }
}
