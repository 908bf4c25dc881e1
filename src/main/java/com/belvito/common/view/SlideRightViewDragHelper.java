/*
 * Lets the user drag the first inflated child to the right within the padded bounds, then animates
 * it back to the left padding on release. ViewDragHelper handles the capture, clamping and
 * settling. computeScroll drives the settle animation frame by frame and, once it ends after a
 * release, reports the child's final bounds through OnReleasedListener. setTouchable(false) turns
 * off both interception and dragging.
 */
package com.belvito.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 向右滑动的滑块：里面的第一个子 View 可以被手指向右拖（不出边界），松手后滑回起点，
 * 停稳后回调 OnReleasedListener，给出子 View 的位置。setTouchable(false) 时不能拖。
 */
public class SlideRightViewDragHelper extends FrameLayout {

    private final ViewDragHelper mDragHelper;
    private boolean mTouchable = true;
    private OnReleasedListener mOnReleasedListener;
    /**
     * Set only in onFinishInflate; when the layout is built in code instead of inflated, it stays
     * null and no child can be captured.
     */
    private View mDragView;
    private int mStartLeft;
    /**
     * True from release until the settle animation ends, so the listener fires once per release
     * and not on every idle computeScroll.
     */
    private boolean mSettling;

    public SlideRightViewDragHelper(Context context) {
        this(context, null);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return mTouchable && child == mDragView;
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                // The return point is always the left padding, not the place where the drag began.
                mStartLeft = getPaddingLeft();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps the child inside the padding: with width 300, no padding and a child 60
                // wide, left is clamped to 0..240.
                int max = getWidth() - getPaddingRight() - child.getWidth();
                return Math.max(getPaddingLeft(), Math.min(max, left));
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // Returning the current top locks vertical movement.
                return child.getTop();
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // ViewDragHelper's touch-slop check needs a positive range here before it will
                // start a horizontal drag.
                return getWidth() - child.getWidth();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // settleCapturedViewAt only starts the animation; computeScroll has to keep
                // calling continueSettling, which is why invalidate follows.
                mDragHelper.settleCapturedViewAt(mStartLeft, releasedChild.getTop());
                mSettling = true;
                invalidate();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mDragView = getChildAt(0);
        }
    }

    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    public void setOnReleasedListener(OnReleasedListener listener) {
        mOnReleasedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mTouchable && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchable) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the later events of the gesture coming here, so the helper sees the
        // whole drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) moves the child one step and returns false once settling is done.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (mSettling) {
            mSettling = false;
            if (mOnReleasedListener != null && mDragView != null) {
                mOnReleasedListener.onReleased(mDragView.getLeft(), mDragView.getTop(), mDragView.getRight(), mDragView.getBottom());
            }
        }
    }

    public interface OnReleasedListener {
        /**
         * 松手并滑回起点后子 View 的位置
         */
        void onReleased(int left, int top, int right, int bottom);
    }
}
