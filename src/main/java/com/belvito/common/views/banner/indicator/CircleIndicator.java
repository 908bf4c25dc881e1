/*
 * Draws a row of page dots sized from the screen density and highlights the dot at the current
 * index. setCount resizes the view, while setCurrent only repaints. Nothing is drawn for a single
 * page or none.
 */
package com.belvito.common.views.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 轮播图底部的圆点指示器：当前页是实心白点，其余是半透明白点。
 */
public class CircleIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpace;
    private final int mNormalColor = Color.parseColor("#88FFFFFF");
    private final int mSelectedColor = Color.WHITE;
    private int mCount;
    private int mCurrent;

    public CircleIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpace = 6 * density;
    }

    /**
     * Width depends on the count, so a layout pass is requested as well as a redraw. A current
     * index past the new end falls back to the first dot.
     */
    public void setCount(int count) {
        mCount = count;
        if (mCurrent >= count) {
            mCurrent = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setCurrent(int current) {
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2: radius 6 and gap 12, so 5 dots give 5*12 + 4*12 = 108 px wide and
        // 12 px high.
        int w = mCount <= 0 ? 0 : (int) (mCount * mRadius * 2 + (mCount - 1) * mSpace);
        int h = (int) (mRadius * 2);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 1) {
            return;
        }
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mCurrent ? mSelectedColor : mNormalColor);
            // Dot i is centered at radius + i*(diameter + gap), so the first dot touches the left
            // edge.
            canvas.drawCircle(mRadius + i * (mRadius * 2 + mSpace), cy, mRadius, mPaint);
        }
    }
}
