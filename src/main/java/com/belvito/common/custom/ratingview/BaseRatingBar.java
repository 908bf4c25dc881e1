/*
 * Turns taps and drags into a whole-star rating, stored as a float and shown through setFillCount.
 * Touches and the public setRating both go through the private setRating, which clamps the value,
 * stores it and notifies the listener.
 */
package com.belvito.common.custom.ratingview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.belvito.common.R;
import com.belvito.common.custom.StarCountView;

/**
 * 五星评分条：点或滑到第几颗星就评几分（整星），分数变化时回调 OnRatingChangeListener；
 * app:brb_isIndicator="true" 时只显示不响应触摸。
 */
public class BaseRatingBar extends StarCountView {

    private static final int NUM_STARS = 5;

    private float mRating;
    private boolean mIsIndicator;
    private OnRatingChangeListener mOnRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        mIsIndicator = ta.getBoolean(R.styleable.BaseRatingBar_brb_isIndicator, false);
        ta.recycle();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        // Clamped to 0–5, and the fill count is the rounded value, so 3.6 shows 4 stars while
        // getRating returns 3.6. Only touch updates with an unchanged value are dropped, so calls
        // from code always notify.
        rating = Math.max(0f, Math.min(NUM_STARS, rating));
        if (rating == mRating && fromUser) {
            return;
        }
        mRating = rating;
        setFillCount(Math.round(rating));
        if (mOnRatingChangeListener != null) {
            mOnRatingChangeListener.onRatingChange(this, rating, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsIndicator || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag, then falls through to rate
                // the touch-down point.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                if (contentWidth > 0) {
                    float x = event.getX() - getPaddingLeft();
                    // The star under the finger, rounded up and clamped to 1–5: width 250 and x
                    // 120 give ceil(2.4) = 3; a zero width is skipped so nothing divides by it.
                    int stars = (int) Math.ceil(x / contentWidth * NUM_STARS);
                    setRating(Math.max(1, Math.min(NUM_STARS, stars)), true);
                }
                return true;
            default:
                // Other actions, such as cancel, are consumed without changing the rating.
                return true;
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
