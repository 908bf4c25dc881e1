/*
 * Draws a white-bordered selection frame over the view, with a translucent dark shade to its left
 * and right, and moves that frame horizontally by touch. mLeft is the frame's left edge in px, and
 * clamp keeps it within 0 to width minus frameWidth. Every real move redraws the view and reports
 * the frame's left and right edges. Each finger lift or cancel reports onScrollStateChange, even
 * when the frame did not move.
 */
package com.belvito.phonelive.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 选封面的滑块：盖在一排视频帧缩略图上，框出宽 minInterval 的一格，左右拖动选帧。
 * 拖动时把框的左右边（px，相对本控件）交给 OnScrollBorder，松手时回调 onScrollStateChange。
 */
public class ChoiceCover extends View {

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private int mMinInterval;
    private float mLeft;
    private float mLastX;
    private OnScrollBorderListener mOnScrollBorderListener;

    public ChoiceCover(Context context) {
        this(context, null);
    }

    public ChoiceCover(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChoiceCover(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mShadePaint.setColor(0x99000000);
    }

    /**
     * 选框宽度，即一张缩略图的宽度
     */
    public void setMinInterval(int minInterval) {
        mMinInterval = minInterval;
        // Re-clamped because a new width can push the frame's right edge past the view, e.g. on a
        // 300 px view with left 260, a width of 60 moves left back to 240.
        mLeft = clamp(mLeft);
        invalidate();
    }

    public void setOnScrollBorderListener(OnScrollBorderListener listener) {
        mOnScrollBorderListener = listener;
    }

    /**
     * Falls back to the full view width when no interval is set or it is wider than the view, e.g.
     * width 300 with interval 60 gives 60, while interval 0 or 400 gives 300 and the frame covers
     * the whole view.
     */
    private float frameWidth() {
        int width = getWidth();
        if (mMinInterval <= 0 || mMinInterval > width) {
            return width;
        }
        return mMinInterval;
    }

    /**
     * With width 300 and frame 60 the maximum is 240, so 250 becomes 240 and -10 becomes 0; before
     * layout the width is 0, so any value becomes 0.
     */
    private float clamp(float left) {
        float max = getWidth() - frameWidth();
        if (left > max) {
            left = max;
        }
        return left < 0 ? 0 : left;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float right = mLeft + frameWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, mLeft, height, mShadePaint);
        canvas.drawRect(right, 0, getWidth(), height, mShadePaint);
        // The stroke is centred on the rectangle's edges, so insetting by half its width keeps the
        // whole border inside the frame and inside the view.
        float half = mFramePaint.getStrokeWidth() / 2;
        canvas.drawRect(mLeft + half, half, right - half, height - half, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent views from taking over the gesture once the drag starts, so a
                // scrolling container cannot steal the horizontal move.
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastX = x;
                // 点在框外时，框直接移到手指处
                if (x < mLeft || x > mLeft + frameWidth()) {
                    // Centres the frame on the finger, e.g. frame 60 and x 200 give left 170
                    // before clamping, so a later drag moves the frame from there.
                    moveTo(x - frameWidth() / 2);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The move is relative to the last finger position, and mLastX is updated even
                // when clamping held the frame still, so the finger can drift off the frame at the
                // edges.
                moveTo(mLeft + x - mLastX);
                mLastX = x;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mOnScrollBorderListener != null) {
                    mOnScrollBorderListener.onScrollStateChange();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float left) {
        float newLeft = clamp(left);
        // Returning here when clamping leaves the position unchanged means the listener only ever
        // hears about real moves.
        if (newLeft == mLeft) {
            return;
        }
        mLeft = newLeft;
        invalidate();
        if (mOnScrollBorderListener != null) {
            mOnScrollBorderListener.OnScrollBorder(mLeft, mLeft + frameWidth());
        }
    }

    public interface OnScrollBorderListener {
        void OnScrollBorder(float left, float right);

        void onScrollStateChange();
    }
}
