/**
 * Stand-in for ShadowLayout (com.lihang, not served here): a FrameLayout that draws a white rounded
 * card with a soft shadow in the shadow colour behind its children, unless the shadow is hidden, and
 * a thin border in the stroke colour once one is set.
 */
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Draws, under its children, a white card inset and rounded by a fixed 5dp, with a shadow unless
 * hidden and a 1dp border once a stroke colour is set. Unlike the com.lihang library, this stub
 * reads no custom XML attributes.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowRadius;
    private int mShadowColor = 0x2A000000;
    private boolean mShadowHidden;
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mHasStroke;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadowRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        mPaint.setColor(Color.WHITE);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        setWillNotDraw(false);
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
        invalidate();
    }

    public void setShadowHidden(boolean shadowHidden) {
        mShadowHidden = shadowHidden;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        mStrokePaint.setColor(strokeColor);
        mHasStroke = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mShadowHidden) {
            mPaint.setShadowLayer(mShadowRadius, 0, 0, mShadowColor);
            mRect.set(mShadowRadius, mShadowRadius, getWidth() - mShadowRadius, getHeight() - mShadowRadius);
            canvas.drawRoundRect(mRect, mShadowRadius, mShadowRadius, mPaint);
        }
        if (mHasStroke) {
            mRect.set(mShadowRadius, mShadowRadius, getWidth() - mShadowRadius, getHeight() - mShadowRadius);
            canvas.drawRoundRect(mRect, mShadowRadius, mShadowRadius, mStrokePaint);
        }
        super.onDraw(canvas);
    }
}
