/**
 * Stand-in for MagicIndicator's WrapPagerIndicator (not served here): a filled pill around the
 * selected title's text, padded by the horizontal and vertical padding, sliding to the next title
 * while the pager scrolls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {

    private int mHorizontalPadding;
    private int mVerticalPadding;
    private List<Rect> mTextBounds = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds, List<Rect> textBounds) {
        mTextBounds = textBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTextBounds.isEmpty()) {
            return;
        }
        int current = Math.min(Math.max(position, 0), mTextBounds.size() - 1);
        int next = Math.min(current + 1, mTextBounds.size() - 1);
        Rect from = mTextBounds.get(current);
        Rect to = mTextBounds.get(next);
        mRect.left = from.left + (to.left - from.left) * positionOffset - mHorizontalPadding;
        mRect.right = from.right + (to.right - from.right) * positionOffset + mHorizontalPadding;
        mRect.top = from.top - mVerticalPadding;
        mRect.bottom = from.bottom + mVerticalPadding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRect.isEmpty()) {
            return;
        }
        // The corner radius here is always half the height. MagicIndicator's WrapPagerIndicator
        // uses this only as a default and also offers setRoundRadius.
        float radius = mRect.height() / 2;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    public void setFillColor(int fillColor) {
        mPaint.setColor(fillColor);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        mVerticalPadding = verticalPadding;
    }
}
