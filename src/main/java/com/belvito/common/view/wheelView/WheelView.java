/*
 * Draws a vertical picker of adapter strings: five rows around a centre row, plus one extra row
 * above and below so rows sliding in are drawn. Drags go straight to doScroll. Flings start the
 * Scroller, and computeScroll feeds the Scroller's deltas into the same doScroll. doScroll keeps
 * the leftover pixel offset in mScrollingOffset and turns whole rows into setCurrentItem changes,
 * which notify listeners. When motion stops, justify animates the leftover offset to the nearest
 * row; mJustifying tells computeScroll whether a finished scroll was a fling (align next) or the
 * alignment itself (snap).
 */
package com.belvito.common.view.wheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直滚动，显示 5 行，中间一行是选中项（用选中颜色，后面带 label），上下拖动或快速滑动，
 * 停下时对齐到整行；cyclic 时首尾相接。选中项变化时回调 OnWheelChangedListener。
 */
public class WheelView extends View {

    /**
     * Besides the drawn rows, this sets the measured height: five row heights plus padding.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * 文字大小（px）
     */
    public int TEXT_SIZE;

    private WheelAdapter mAdapter;
    private int mCurrentItem;
    private boolean mCyclic;
    private String mLabel;
    private int mSelectColor = Color.parseColor("#232221");
    private final int mNormalColor = Color.parseColor("#A1A8B3");
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private final GestureDetector mGestureDetector;
    private final Scroller mScroller;
    /**
     * Pixel shift of the rows from the current item's resting place, positive toward later items.
     * After each doScroll its magnitude is below one row height.
     */
    private float mScrollingOffset;
    /**
     * The Scroller reports absolute positions starting from 0 for both flings and alignment, so
     * this is reset to 0 before each one starts.
     */
    private int mLastScrollY;
    private boolean mJustifying;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 16 sp converted to pixels with the font scale.
        TEXT_SIZE = (int) (16 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
        mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        mScroller = new Scroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any fling or alignment that is still running.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which advances toward later
                // items, matching doScroll's sign.
                doScroll(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mLastScrollY = 0;
                mJustifying = false;
                // Velocity is negated so an upward fling (negative velocityY) yields rising Y, the
                // same sign doScroll uses. The huge bounds leave the travel practically unlimited.
                mScroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
        // With long press off, holding the finger still during a drag is not turned into a long
        // press.
        mGestureDetector.setIsLongpressEnabled(false);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        int count = getItemsCount();
        // Pulls the index into the new range, for example index 8 with a new count of 5 becomes 4,
        // and a count of 0 gives 0. This bypasses setCurrentItem, so no listener is told.
        if (mCurrentItem >= count) {
            mCurrentItem = Math.max(0, count - 1);
        }
        mScrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        mSelectColor = selectColor;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (mCyclic) {
                // The double modulo also wraps negatives: with count 10, -3 becomes 7. Without
                // cycling the index is clamped, so -3 becomes 0 and 12 becomes 9.
                index = ((index % count) + count) % count;
            } else {
                index = Math.max(0, Math.min(count - 1, index));
            }
        }
        // The same index only redraws and does not notify listeners.
        if (index == mCurrentItem) {
            invalidate();
            return;
        }
        int old = mCurrentItem;
        mCurrentItem = index;
        invalidate();
        // Iterating over a copy lets a listener add listeners during the callback without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int getItemHeight() {
        // A row is 2.2 times the text size, for example 48 px text gives 105 px rows.
        return (int) (TEXT_SIZE * 2.2f);
    }

    private void doScroll(float delta) {
        int itemHeight = getItemHeight();
        int count = getItemsCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        // offset 为正表示往后面的项滚
        mScrollingOffset += delta;
        // The cast truncates toward zero. With 100 px rows, an offset of 250 gives 2 steps with 50
        // left over, and -250 gives -2 steps with -50 left over.
        int steps = (int) (mScrollingOffset / itemHeight);
        int target = mCurrentItem + steps;
        if (mCyclic) {
            // Example: current 1, steps -3, count 10 gives -2, which wraps to 8.
            target = ((target % count) + count) % count;
        } else if (target < 0) {
            // Steps are cut to the rows that actually exist, so the amount subtracted from the
            // offset matches the move made.
            steps = -mCurrentItem;
            target = 0;
        } else if (target >= count) {
            steps = count - 1 - mCurrentItem;
            target = count - 1;
        }
        mScrollingOffset -= steps * itemHeight;
        if (!mCyclic && ((target == 0 && mScrollingOffset < 0) || (target == count - 1 && mScrollingOffset > 0))) {
            // 不循环时到头不再多滚
            mScrollingOffset = 0;
        }
        setCurrentItem(target);
        invalidate();
    }

    /**
     * 停下后对齐到最近的整行
     */
    private void justify() {
        int itemHeight = getItemHeight();
        if (Math.abs(mScrollingOffset) < 1) {
            mScrollingOffset = 0;
            invalidate();
            return;
        }
        // If the leftover is under half a row, the wheel scrolls back by it; otherwise it goes on
        // to the neighbour. With 100 px rows, an offset of 30 scrolls back 30. An offset of 70
        // gives a distance of -30, so the offset rises to 100 and doScroll turns it into one step.
        int distance = (int) mScrollingOffset;
        if (Math.abs(mScrollingOffset) > itemHeight / 2f) {
            distance = mScrollingOffset > 0 ? (int) (mScrollingOffset - itemHeight) : (int) (mScrollingOffset + itemHeight);
        }
        mLastScrollY = 0;
        mJustifying = true;
        // The Scroller's Y moves by -distance over 200 ms. computeScroll passes each change
        // through doScroll, just as a drag would.
        mScroller.startScroll(0, 0, 0, -distance, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int currY = mScroller.getCurrY();
            // Only the change since the last frame is applied, because the Scroller reports
            // absolute positions.
            doScroll(currY - mLastScrollY);
            mLastScrollY = currY;
            if (mScroller.isFinished()) {
                if (!mJustifying) {
                    justify();
                } else {
                    // 对齐结束：把剩下的小数误差并到最近的整行
                    mJustifying = false;
                    // Rounding takes up what truncation left behind: with 100 px rows, -60 becomes
                    // -1 step and 40 becomes none.
                    int steps = Math.round(mScrollingOffset / getItemHeight());
                    mScrollingOffset = 0;
                    setCurrentItem(mCurrentItem + steps);
                }
            }
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed even when the view is disabled or empty, so they never reach views
        // underneath.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops parents such as scroll containers from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        mGestureDetector.onTouchEvent(event);
        // Aligns only when the release did not start a fling. A fling's end is aligned in
        // computeScroll instead.
        if ((event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)
                && mScroller.isFinished()) {
            justify();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows plus padding; resolveSize may cut this down to fit the parent's
        // constraint.
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        mTextPaint.setTextSize(TEXT_SIZE);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shift from a row's centre to its baseline, so text is vertically centred on y.
        float textOffset = -(fm.ascent + fm.descent) / 2;
        // With half equal to 3, rows -3 to 3 are drawn, one beyond the two visible on each side,
        // so rows scrolling in are already drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = mAdapter.getItem(index);
            if (text == null) {
                continue;
            }
            // Example: i = 1, 100 px rows and an offset of 30 put that row 70 px below the centre.
            float y = centerY + i * itemHeight - mScrollingOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            // Mid-scroll, a neighbour within half a row of the centre counts as selected and gets
            // the label.
            boolean selected = distance < 0.5f;
            if (selected && mLabel != null && !mLabel.isEmpty()) {
                text = text + mLabel;
            }
            mTextPaint.setColor(selected ? mSelectColor : mNormalColor);
            // setColor resets alpha, so alpha is set after it. The fade runs over 3.5 rows with a
            // floor of 30%: distance 1 gives about 182, and 2.45 or more gives 76.
            mTextPaint.setAlpha((int) (255 * Math.max(0.3f, 1 - distance / (half + 0.5f))));
            canvas.drawText(text, centerX, y + textOffset, mTextPaint);
        }
        // The two lines bracket the centre row, one half row above and one below.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mLinePaint);
    }
}
