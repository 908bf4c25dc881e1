/*
 * Draws five five-pointed stars in a row, filling the first mFillCount with the highlight colour
 * and the rest with the empty colour. onMeasure asks for exactly five stars, four gaps and the
 * padding. onDraw shrinks the stars to fit the available height. buildStar rebuilds one shared
 * Path for each star just before it is drawn.
 */
package com.belvito.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 一排五角星：前 fillCount 颗是实心亮色，其余为灰色，用来显示评分星数。
 */
public class StarCountView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final int mStarSize;
    private final int mStarSpace;
    private final int mFillColor = Color.parseColor("#FFB400");
    private final int mEmptyColor = Color.parseColor("#E5E5E5");
    private int mFillCount;

    public StarCountView(Context context) {
        this(context, null);
    }

    public StarCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 14 dp stars with 4 dp gaps, rounded to whole pixels.
        mStarSize = (int) (14 * density + 0.5f);
        mStarSpace = (int) (4 * density + 0.5f);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 点亮的星数，超出 0~5 的按边界算
     */
    public void setFillCount(int fillCount) {
        mFillCount = Math.max(0, Math.min(STAR_COUNT, fillCount));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred width is five stars plus four gaps: 14 px stars and 4 px gaps give 86 px plus
        // padding. resolveSize honours an exact spec and caps at an at-most limit.
        int w = STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarSpace + getPaddingLeft() + getPaddingRight();
        int h = mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Star size is the smaller of the design size and the content height; a content height of
        // zero or less falls back to the design size.
        int size = Math.min(mStarSize, availableHeight > 0 ? availableHeight : mStarSize);
        float top = getPaddingTop() + (availableHeight - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Stars are laid out from the left padding, so extra width stays empty on the right.
            float left = getPaddingLeft() + i * (size + mStarSpace);
            mPaint.setColor(i < mFillCount ? mFillColor : mEmptyColor);
            buildStar(left + size / 2f, top + size / 2f, size / 2f);
            canvas.drawPath(mPath, mPaint);
        }
    }

    private void buildStar(float cx, float cy, float outerRadius) {
        // The inner radius at 0.4 of the outer radius sets how deep the notches between the points
        // are.
        float innerRadius = outerRadius * 0.4f;
        mPath.reset();
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36° apart, starting at −90° so the first outer point faces straight up;
            // even indices are outer points and odd indices are inner points.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outerRadius : innerRadius;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
    }
}
