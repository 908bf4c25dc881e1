/*
 * Draws a ring-shaped progress indicator. A full grey circle sits underneath, an arc starting at
 * the top sweeps in proportion to the percentage, and the whole-number percentage is centered
 * inside. setPercentage clamps the value and requests a redraw. onDraw recomputes the square
 * bounds from the current size on every pass, so the ring follows resizes.
 */
package com.belvito.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环百分比：灰色底环上按百分比画一段亮色圆弧，中间显示百分数。
 */
public class CirclePercentView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mStrokeWidth;
    private float mPercentage;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ring is 4 dp thick, converted to pixels once; it is not read from XML attributes.
        mStrokeWidth = 4 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.parseColor("#232221"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The text is 12 sp, so it scales with the user's font-size setting.
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 百分比 0~100
     */
    public void setPercentage(float percentage) {
        // The value is clamped to 0–100, so 150 becomes 100 and -5 becomes 0.
        mPercentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centered on the arc path, so the square shrinks by one stroke width to
        // keep the ring inside the view. Example: a 100×80 px view with an 8 px stroke gives size
        // 72, left 14 and top 4.
        float size = Math.min(getWidth(), getHeight()) - mStrokeWidth;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mRect.set(left, top, left + size, top + size);
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(Color.parseColor("#FCCD01"));
        // -90 degrees is the top of the circle. Each percent is 3.6 degrees, so 25% sweeps 90
        // degrees clockwise.
        canvas.drawArc(mRect, -90, mPercentage * 3.6f, false, mPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The cast truncates, so 99.9 shows as "99%". drawText's y is the baseline, and
        // subtracting half of ascent plus descent puts the text's vertical middle on the ring's
        // center.
        canvas.drawText((int) mPercentage + "%", mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
