/*
 * Supplies the colours, sizes, back arrow and TextView instances that TitleBar reads in its
 * constructor; a subclass can override any of them to change the look. Sizes are given in sp or dp
 * and TitleBar converts them. The back arrow is a small Drawable that strokes a "<" in the left
 * and right text colour.
 */
package com.belvito.common.views.titlebar.style;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 浅色标题栏样式：白底、深色文字，左侧是深色返回箭头。三个 new*View 决定标题栏用什么 TextView，
 * 可在子类里换成别的 TextView。
 */
public class LightBarStyle {

    public TextView newTitleView(Context context) {
        return new TextView(context);
    }

    public TextView newLeftView(Context context) {
        return new TextView(context);
    }

    public TextView newRightView(Context context) {
        return new TextView(context);
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public int getTitleColor() {
        return Color.parseColor("#232221");
    }

    /**
     * 标题字号（sp）
     */
    public float getTitleSize() {
        return 17;
    }

    public int getLeftRightColor() {
        return Color.parseColor("#232221");
    }

    /**
     * 左右文字字号（sp）
     */
    public float getLeftRightSize() {
        return 14;
    }

    /**
     * 标题栏高度（dp）
     */
    public float getBarHeight() {
        return 44;
    }

    /**
     * 左侧返回箭头
     */
    public Drawable getBackDrawable(Context context) {
        // The arrow takes its colour from getLeftRightColor, so a subclass that overrides that
        // colour recolours the arrow too.
        return new BackArrowDrawable(context.getResources().getDisplayMetrics().density, getLeftRightColor());
    }

    /**
     * 画出来的“<”形返回箭头
     */
    private static class BackArrowDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final int mSize;

        BackArrowDrawable(float density, int color) {
            // Intrinsic size is 20dp square, rounded to whole pixels, drawn with a 2dp
            // round-capped stroke.
            mSize = (int) (20 * density + 0.5f);
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * density);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // The points are fractions of the bounds: from (65%, 20%) to the tip at (30%, 50%) and
            // back to (65%, 80%). In a 40px square that is (26, 8), (12, 20) and (26, 32).
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left;
            float top = getBounds().top;
            mPath.reset();
            mPath.moveTo(left + w * 0.65f, top + h * 0.2f);
            mPath.lineTo(left + w * 0.3f, top + h * 0.5f);
            mPath.lineTo(left + w * 0.65f, top + h * 0.8f);
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because only the stroke is painted and the rest of the
            // bounds stays clear.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
