/*
 * Implements swipe-left-to-reveal for RecyclerView rows as an item touch listener. On ACTION_DOWN,
 * onInterceptTouchEvent finds the touched row through Callback.findTargetView and may first close
 * a row that is already open. A horizontal move past touch slop then claims the gesture, and
 * onTouchEvent scrolls the row's content with scrollTo and settles it open or closed on release.
 * mTargetView carries state across gestures, keeping the last touched row so a later touch
 * elsewhere can close it. The mAnimator field holds the one settle animation, and starting a new
 * one cancels the previous.
 */
package com.belvito.common.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目左滑露出右侧隐藏区域（如“删除”按钮）：条目布局比列表宽，左滑时把条目内容
 * 横向滚动，最多滚 Callback.getHorizontalRange；松手时过半就展开，否则收回。同一时间只展开一条。
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {

    private static final int ANIM_DURATION = 200;

    private final Callback mCallback;
    /**
     * Minimum horizontal travel in px before a move counts as a swipe, taken from the system's
     * scaled touch slop.
     */
    private final int mTouchSlop;
    /**
     * Row taken by the last ACTION_DOWN that did not close another row; it can stay scrolled open
     * after its gesture ends.
     */
    private View mTargetView;
    private float mDownX;
    private float mDownY;
    /**
     * Reference x for incremental scrolling; it is reset on the move that starts the drag, so the
     * first drag step does not jump by the slop distance.
     */
    private float mLastX;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public ItemSlideHelper(Context context, Callback callback) {
        mCallback = callback;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // With swiping off, every event passes through and onTouchEvent is not reached, since it
        // only runs after an intercept returns true.
        if (!mCallback.useLeftScroll()) {
            return false;
        }
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastX = x;
                mDragging = false;
                View target = mCallback.findTargetView(x, y);
                if (mTargetView != null && mTargetView != target && mTargetView.getScrollX() != 0) {
                    // 点到别的条目：先把已展开的收回，并吃掉这次触摸
                    smoothScrollTo(mTargetView, 0);
                    // Clearing the target makes onTouchEvent return early for the rest of this
                    // gesture, so the intercepted touch neither drags nor clicks.
                    mTargetView = null;
                    return true;
                }
                // The visible content of an open row ends at rv width minus scrollX: with width
                // 1080 and 200 px open, a tap at x < 880 closes the row, while x >= 880 hits the
                // revealed area and passes through.
                if (mTargetView != null && mTargetView == target && mTargetView.getScrollX() != 0
                        && x < rv.getWidth() - mTargetView.getScrollX()) {
                    // 已展开的条目点在内容区：收回
                    smoothScrollTo(mTargetView, 0);
                    return true;
                }
                mTargetView = target;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mTargetView == null) {
                    return false;
                }
                float dx = x - mDownX;
                float dy = y - mDownY;
                // Claims the gesture only when horizontal travel exceeds the slop and beats the
                // vertical travel, so vertical list scrolling still reaches the RecyclerView.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = x;
                    // Stops ancestors such as a pager from taking over the swipe.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (mTargetView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = mCallback.getChildViewHolder(mTargetView);
        // Maximum scroll in px; 0 when no holder is found, which pins the row closed.
        int range = holder == null ? 0 : mCallback.getHorizontalRange(holder);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    // A finger moving left (x decreasing) raises scrollX and pulls the content
                    // left, clamped to [0, range]. With scrollX 50, last x 400 and current x 380,
                    // the new scrollX is 70.
                    int scrollX = (int) (mTargetView.getScrollX() + (mLastX - e.getX()));
                    mTargetView.scrollTo(Math.max(0, Math.min(range, scrollX)), 0);
                    mLastX = e.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // The row settles open only past halfway: with range 200, scrollX 101 opens
                    // and 100 closes. onLeftScroll fires as the animation starts, not when it
                    // ends.
                    boolean open = mTargetView.getScrollX() > range / 2;
                    smoothScrollTo(mTargetView, open ? range : 0);
                    if (open && holder != null) {
                        mCallback.onLeftScroll(holder);
                    }
                }
                mDragging = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void smoothScrollTo(View view, int x) {
        // Cancels the previous settle so two animators never drive scrollX at the same time.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(view.getScrollX(), x);
        mAnimator.setDuration(ANIM_DURATION);
        // The lambda captures the view, so it keeps moving that row even after mTargetView
        // changes.
        mAnimator.addUpdateListener(animation -> view.scrollTo((int) animation.getAnimatedValue(), 0));
        mAnimator.start();
    }

    public interface Callback {
        /**
         * 条目最多能左滑的距离（隐藏区域宽度，px）
         */
        int getHorizontalRange(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        View findTargetView(float x, float y);

        /**
         * 条目左滑展开后回调
         */
        void onLeftScroll(RecyclerView.ViewHolder holder);

        /**
         * 是否允许左滑
         */
        boolean useLeftScroll();
    }
}
