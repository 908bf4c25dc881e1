/*
 * Draws a 270° gauge arc: a faint full track, a white arc that grows with mProgress out of 110,
 * and a filled dot where the white arc ends. showAnimation drives mProgress from 0 to a clamped
 * target with a ValueAnimator, and each update redraws the view. Detaching from the window cancels
 * the animator.
 */
package com.belvito.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 仪表盘式的圆弧进度（开口朝下的 270° 圆弧，满值 110），末端有一个圆点；showAnimation 从 0 动画到目标值。
 */
public class ArcSeekBar extends View {

    /**
     * The full sweep maps to 110, so a progress of 55 draws 135°.
     */
    private static final float MAX = 110f;
    private static final float START_ANGLE = 135f;
    /**
     * Android angles run clockwise from 3 o'clock, so the arc starts lower left at 135° and ends
     * lower right at 45°, leaving the gap at the bottom.
     */
    private static final float SWEEP_ANGLE = 270f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mStrokeWidth;
    private float mProgress;
    private ValueAnimator mAnimator;

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokeWidth = 6 * context.getResources().getDisplayMetrics().density;
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 在 duration 毫秒内从 0 走到 progress
     */
    public void showAnimation(int progress, int duration) {
        if (mAnimator != null) {
            // The previous animator is cancelled so two animators never write mProgress at once.
            mAnimator.cancel();
        }
        // The target is clamped, so 150 becomes 110 and -5 becomes 0. Every run starts from 0, not
        // from the current progress.
        mAnimator = ValueAnimator.ofFloat(0f, Math.max(0f, Math.min(MAX, progress)));
        mAnimator.setDuration(Math.max(0, duration));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the largest square, less a stroke width on each side, so the stroke is not clipped.
        // Example: a 200×160 view with an 18 px stroke gives size 124, left 38 and top 18.
        float size = Math.min(getWidth(), getHeight()) - mStrokeWidth * 2;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mRect.set(left, top, left + size, top + size);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mPaint);
        float sweep = SWEEP_ANGLE * mProgress / MAX;
        mPaint.setColor(Color.WHITE);
        canvas.drawArc(mRect, START_ANGLE, sweep, false, mPaint);
        // 末端圆点
        double angle = Math.toRadians(START_ANGLE + sweep);
        // Point on the arc's circle at its end angle; canvas y grows downward, so cos and sin
        // follow drawArc's clockwise angles.
        float cx = (float) (mRect.centerX() + size / 2 * Math.cos(angle));
        float cy = (float) (mRect.centerY() + size / 2 * Math.sin(angle));
        mPaint.setStyle(Paint.Style.FILL);
        // The dot's radius equals the full stroke width, so it is twice as wide as the arc line.
        canvas.drawCircle(cx, cy, mStrokeWidth, mPaint);
    }
}
