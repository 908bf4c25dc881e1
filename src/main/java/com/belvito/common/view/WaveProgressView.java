/*
 * Draws a filled circle with a wave-topped water level clipped to it. The level follows mProgress,
 * which is set directly through setProgress or animated by showAnimation. The wave phase comes
 * from an endless animator that runs only while the view is attached and redraws every frame, so
 * the surface keeps moving.
 */
package com.belvito.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 圆形水波进度：圆里的水位按进度（0~100）升高，水面是不停流动的波浪。
 */
public class WaveProgressView extends View {

    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private final Path mClipPath = new Path();
    private float mProgress;
    /**
     * Radians from 0 to 2π; they shift the sine wave sideways.
     */
    private float mWavePhase;
    private ValueAnimator mWaveAnimator;
    private ValueAnimator mProgressAnimator;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWavePaint.setColor(Color.parseColor("#99FCCD01"));
        mCirclePaint.setColor(Color.parseColor("#FFF8DC"));
    }

    /**
     * 进度 0~100
     */
    public void setProgress(int progress) {
        setProgressValue(progress);
    }

    protected void setProgressValue(float progress) {
        // Clamped: 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * 在 duration 毫秒内把进度从 from 涨到 to
     */
    public void showAnimation(int from, int to, int duration) {
        // Cancelling the running animation keeps two animators from fighting over the progress.
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
        mProgressAnimator = ValueAnimator.ofFloat(from, to);
        mProgressAnimator.setDuration(Math.max(0, duration));
        mProgressAnimator.addUpdateListener(animation -> setProgressValue((float) animation.getAnimatedValue()));
        mProgressAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One full period every 2000 ms with linear timing, so the wave flows at a steady speed; a
        // new animator starts on each attach.
        mWaveAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        mWaveAnimator.setDuration(2000);
        mWaveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mWaveAnimator.setInterpolator(new LinearInterpolator());
        mWaveAnimator.addUpdateListener(animation -> {
            mWavePhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mWaveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWaveAnimator != null) {
            mWaveAnimator.cancel();
            mWaveAnimator = null;
        }
        if (mProgressAnimator != null) {
            // Cancelled but kept, so a later showAnimation still cancels it first.
            mProgressAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = Math.min(width, height) / 2;
        float cx = width / 2;
        float cy = height / 2;
        canvas.save();
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Clipping to the circle lets the wave be drawn as a plain polygon down to the view's
        // bottom.
        canvas.clipPath(mClipPath);
        canvas.drawCircle(cx, cy, radius, mCirclePaint);
        // Progress 0 puts the water at the circle's bottom (cy+radius), 50 at the centre and 100
        // at the top (cy-radius).
        float waterTop = cy + radius - 2 * radius * mProgress / 100f;
        // Amplitude is 8% of the radius: a radius of 100 gives waves 8 px high on either side of
        // the level.
        float amplitude = radius * 0.08f;
        mWavePath.reset();
        mWavePath.moveTo(cx - radius, height);
        for (float x = cx - radius; x <= cx + radius; x += 4) {
            // The angle covers one full sine period across the diameter, offset by mWavePhase; a
            // point is sampled every 4 px.
            float y = (float) (waterTop + amplitude * Math.sin(2 * Math.PI * (x - cx + radius) / (2 * radius) + mWavePhase));
            mWavePath.lineTo(x, y);
        }
        // Closing down to the view's bottom edge fills everything under the wave, and the clip
        // trims it to the circle.
        mWavePath.lineTo(cx + radius, height);
        mWavePath.close();
        canvas.drawPath(mWavePath, mWavePaint);
        canvas.restore();
    }
}
