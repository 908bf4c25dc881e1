/*
 * Draws a vertical pill-shaped bar by hand: a light track, then secondary and primary progress
 * filled upward from the bottom, each as a rounded rectangle sized by its share of max. onDraw
 * does not call super, so the ProgressBar's own drawables are never drawn.
 */
package com.belvito.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 竖向进度条：从下往上填充，primary 进度用亮色，secondary 进度用浅色。
 */
public class VerticalProgressBar extends ProgressBar {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public VerticalProgressBar(Context context) {
        this(context, null);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style is the determinate one, so progress, secondary progress and max
        // take effect.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // A corner radius of half the width turns both ends into semicircles.
        float radius = (right - left) / 2;
        mPaint.setColor(Color.parseColor("#F6F7FA"));
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // At least 1, so a zero max cannot cause a division by zero.
        int max = Math.max(1, getMax());
        // Secondary progress is drawn first, so primary paints over it where the two overlap.
        drawLevel(canvas, getSecondaryProgress(), max, Color.parseColor("#FFE88A"), left, top, right, bottom, radius);
        drawLevel(canvas, getProgress(), max, Color.parseColor("#FCCD01"), left, top, right, bottom, radius);
    }

    private void drawLevel(Canvas canvas, int progress, int max, int color, float left, float top, float right, float bottom, float radius) {
        if (progress <= 0) {
            return;
        }
        // Clamped to 1 so progress above max fills only up to the top; with height 200 and
        // progress 30 of 100, the bottom 60 px are filled.
        float level = Math.min(1f, (float) progress / max);
        mPaint.setColor(color);
        mRect.set(left, bottom - (bottom - top) * level, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
