/*
 * Draws a fixed-color full ring, a progress arc over it clockwise from twelve o'clock, and the
 * percentage text centered inside. The arc uses a sweep gradient when the start and end colors
 * differ, and a solid color otherwise.
 */
package com.belvito.common.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0~100），中间显示百分比，用于图片加载进度。
 */
public class CircleProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mStrokeWidth;
    private int mProgress;
    private int mStartColor = Color.WHITE;
    private int mEndColor = Color.WHITE;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokeWidth = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Values are clamped, e.g. 150 draws as 100 and -5 as 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** The progress arc runs from startColor to endColor, clockwise from the top. */
    public void setProgressColor(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float half = mStrokeWidth / 2;
        // This is the largest centered square, inset by half the stroke so the ring stays inside
        // the view. For example, 100x80 with a 6 px stroke gives the rect 13,3 to 87,77.
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mRect.set(left, top, left + size - mStrokeWidth, top + size - mStrokeWidth);
        mPaint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        if (mStartColor != mEndColor) {
            SweepGradient gradient = new SweepGradient(mRect.centerX(), mRect.centerY(),
                    new int[]{mStartColor, mEndColor}, new float[]{0f, Math.max(mProgress, 1) / 100f});
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // SweepGradient starts at three o'clock; rotating -90 degrees about the center lines
            // it up with the arc's start at the top.
            matrix.setRotate(-90, mRect.centerX(), mRect.centerY());
            gradient.setLocalMatrix(matrix);
            mPaint.setShader(gradient);
        } else {
            mPaint.setColor(mStartColor);
        }
        // 3.6 degrees per percent, e.g. 50 sweeps 180 degrees.
        canvas.drawArc(mRect, -90, mProgress * 3.6f, false, mPaint);
        // Dropping the shader keeps the next frame's ring and solid-color arc from being painted
        // with this gradient.
        mPaint.setShader(null);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent puts the text's vertical middle on the ring's
        // center.
        canvas.drawText(mProgress + "%", mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
