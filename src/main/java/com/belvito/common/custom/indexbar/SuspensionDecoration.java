/*
 * Draws letter-group titles for a RecyclerView whose rows match mDatas once the first
 * mHeaderViewCount rows are skipped. tagAt turns a data position into a visible tag or null, and
 * isGroupFirst marks items whose tag differs from the one before. getItemOffsets reserves a
 * title-high gap above those items, and onDraw paints titles into that gap. onDrawOver paints the
 * pinned title for the first visible item, only under a LinearLayoutManager.
 */
package com.belvito.common.custom.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 按首字母分组的列表装饰：每组第一条上方画分组标题，列表顶部的当前分组标题悬停，
 * 下一组标题顶上来时把它推上去。前面的 HeaderView 个数用 setHeaderViewCount 跳过。
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends ISuspensionInterface> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mTitlePaddingLeft;
    private int mColorTitleBg = Color.parseColor("#FFF6F7FA");
    private final int mColorTitleFont = Color.parseColor("#FF999999");
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // The title band is 30dp high and the text is inset 15dp, both rounded to pixels; the text
        // size is 14sp through scaledDensity.
        mTitleHeight = (int) (30 * density + 0.5f);
        mTitlePaddingLeft = (int) (15 * density + 0.5f);
        mPaint.setTextSize(14 * scaledDensity);
    }

    /**
     * Setters return this for chaining; mDatas holds the given list itself and is read on every
     * layout and draw pass.
     */
    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * Returns null for a null list, for a position out of range (negative for header rows or
     * NO_POSITION) and for an item that opts out.
     */
    private String tagAt(int dataPosition) {
        if (mDatas == null || dataPosition < 0 || dataPosition >= mDatas.size()) {
            return null;
        }
        ISuspensionInterface item = mDatas.get(dataPosition);
        return item != null && item.isShowSuspension() ? item.getSuspensionTag() : null;
    }

    /**
     * 这一条是否是本组的第一条（需要在上方画标题）
     */
    private boolean isGroupFirst(int dataPosition) {
        String tag = tagAt(dataPosition);
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        // A missing or empty tag never starts a group; otherwise position 0 does, and so does any
        // tag unlike the previous item's tag, including a previous null.
        return dataPosition == 0 || !tag.equals(tagAt(dataPosition - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Header rows and views without an adapter position get a negative position and no gap.
        int position = parent.getChildAdapterPosition(view) - mHeaderViewCount;
        if (position >= 0 && isGroupFirst(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child) - mHeaderViewCount;
            if (position >= 0 && isGroupFirst(position)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The title's bottom edge is the child's top minus its top margin, so the title
                // fills the gap reserved above that child.
                int bottom = child.getTop() - lp.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // NO_POSITION or a header row as first item gives a negative data position, tagAt returns
        // null and no pinned title is drawn.
        int firstPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int dataPosition = firstPosition - mHeaderViewCount;
        String tag = tagAt(dataPosition);
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(firstPosition);
        if (holder == null) {
            return;
        }
        View child = holder.itemView;
        int top = parent.getPaddingTop();
        boolean save = false;
        // 下一条是新的一组且已经顶到悬停标题时，把悬停标题往上推
        String nextTag = tagAt(dataPosition + 1);
        // When the next item starts a new group and the first item's bottom is above the title
        // height, the title shifts up by the difference: title 90px and item bottom at 50 give a
        // shift of −40, so with no top padding the title's bottom meets the item's bottom.
        if (nextTag != null && !tag.equals(nextTag) && child.getHeight() + child.getTop() < mTitleHeight) {
            c.save();
            save = true;
            c.translate(0, child.getHeight() + child.getTop() - mTitleHeight);
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, top + mTitleHeight, tag);
        if (save) {
            c.restore();
        }
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline sits half the text height below the band's middle: band 90 and text 30 tall
        // give a baseline 30 above the bottom; mTitleHeight equals bottom − top for every caller.
        c.drawText(tag, left + mTitlePaddingLeft, bottom - (mTitleHeight / 2f - mBounds.height() / 2f), mPaint);
    }
}
