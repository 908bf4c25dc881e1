/**
 * Stand-in for AndroidPicker's WheelView (cn.qqtheme.framework, not served here): a vertical wheel
 * of text items. The selected item sits in the middle between two divider lines in the focus
 * colour; dragging moves the items and the wheel settles on the nearest one, then tells the
 * listener. Items are shown by WheelItem.getName(), other objects by toString().
 */
package cn.qqtheme.framework.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import cn.qqtheme.framework.entity.WheelItem;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /** Told the index of the item the wheel settled on after the user moved it. */
    public interface OnItemSelectListener<T> {
        void onSelected(int index);
    }

    /** Colour of the two lines around the selected item; ratio is the share of the width left free at the two ends. */
    public static class DividerConfig {
        private int color = 0xFFDDDDDD;
        private float ratio;

        public void setColor(int color) {
            this.color = color;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }
    }

    private final List<String> mLabels = new ArrayList<>();
    private int mSelectedIndex;
    private int mTextColorNormal = 0xFFBBBBBB;
    private int mTextColorFocus = 0xFF333333;
    private boolean mCycleDisable;
    private int mGravity = Gravity.CENTER;
    private int mVisibleItemCount = 5;
    private DividerConfig mDividerConfig = new DividerConfig();
    private OnItemSelectListener<?> mListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    /** How far the items are dragged past the selected one, in pixels (positive: towards later items). */
    private float mOffset;
    private float mLastY;
    private int mIndexAtTouchDown;
    private ValueAnimator mSettleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
    }

    public void setItems(List<?> items) {
        setItems(items, 0);
    }

    public void setItems(List<?> items, int index) {
        mLabels.clear();
        if (items != null) {
            for (Object item : items) {
                String label = item instanceof WheelItem ? ((WheelItem) item).getName() : String.valueOf(item);
                mLabels.add(label == null ? "" : label);
            }
        }
        mOffset = 0;
        setSelectedIndex(index);
        requestLayout();
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = mLabels.isEmpty() ? 0 : Math.max(0, Math.min(index, mLabels.size() - 1));
        invalidate();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColor(int normalColor, int focusColor) {
        mTextColorNormal = normalColor;
        mTextColorFocus = focusColor;
        invalidate();
    }

    public void setCycleDisable(boolean cycleDisable) {
        mCycleDisable = cycleDisable;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    /** Rows shown at once; made odd so that one row is in the middle. */
    public void setVisibleItemCount(int count) {
        mVisibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public void setDividerConfig(DividerConfig config) {
        mDividerConfig = config;
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener<?> listener) {
        mListener = listener;
    }

    private float itemHeight() {
        return mTextPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (String label : mLabels) {
            maxWidth = Math.max(maxWidth, mTextPaint.measureText(label));
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * mVisibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int size = mLabels.size();
        if (size > 0) {
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            float baselineShift = -(metrics.ascent + metrics.descent) / 2;
            float x;
            if ((mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                x = getPaddingLeft();
            } else if ((mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                x = getWidth() - getPaddingRight();
            } else {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                x = getWidth() / 2f;
            }
            int half = mVisibleItemCount / 2 + 1;
            for (int k = -half; k <= half; k++) {
                int index = mSelectedIndex + k;
                if (isCyclic()) {
                    index = ((index % size) + size) % size;
                } else if (index < 0 || index >= size) {
                    continue;
                }
                float y = centerY + k * itemHeight - mOffset;
                boolean focus = Math.abs(y - centerY) < itemHeight / 2;
                mTextPaint.setColor(focus ? mTextColorFocus : mTextColorNormal);
                canvas.drawText(mLabels.get(index), x, y + baselineShift, mTextPaint);
            }
        }
        float inset = getWidth() * mDividerConfig.ratio / 2;
        mDividerPaint.setColor(mDividerConfig.color);
        canvas.drawLine(inset, centerY - itemHeight / 2, getWidth() - inset, centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(inset, centerY + itemHeight / 2, getWidth() - inset, centerY + itemHeight / 2, mDividerPaint);
    }

    private boolean isCyclic() {
        return !mCycleDisable && mLabels.size() > mVisibleItemCount;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLabels.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettleAnimator != null) {
                    mSettleAnimator.cancel();
                }
                mLastY = event.getY();
                mIndexAtTouchDown = mSelectedIndex;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += mLastY - event.getY();
                mLastY = event.getY();
                moveSelection();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the selection by whole rows while the drag passes half a row, stopping at the ends unless cyclic. */
    private void moveSelection() {
        float itemHeight = itemHeight();
        int size = mLabels.size();
        while (mOffset > itemHeight / 2) {
            if (!isCyclic() && mSelectedIndex >= size - 1) {
                mOffset = Math.min(mOffset, itemHeight / 2);
                break;
            }
            mSelectedIndex = (mSelectedIndex + 1) % size;
            mOffset -= itemHeight;
        }
        while (mOffset < -itemHeight / 2) {
            if (!isCyclic() && mSelectedIndex <= 0) {
                mOffset = Math.max(mOffset, -itemHeight / 2);
                break;
            }
            mSelectedIndex = (mSelectedIndex - 1 + size) % size;
            mOffset += itemHeight;
        }
    }

    /**
     * Settling only eases the wheel back to the nearest row from wherever the finger let go, so a
     * fast swipe gets no momentum here, whereas the library's wheel keeps scrolling on its own
     * after a fling before it stops.
     */
    private void settle() {
        mSettleAnimator = ValueAnimator.ofFloat(mOffset, 0);
        mSettleAnimator.setDuration(150);
        mSettleAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mSettleAnimator.start();
        if (mSelectedIndex != mIndexAtTouchDown && mListener != null) {
            mListener.onSelected(mSelectedIndex);
        }
    }
}
