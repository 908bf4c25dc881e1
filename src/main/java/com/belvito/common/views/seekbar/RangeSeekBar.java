/*
 * Draws a track with two draggable thumbs that pick a sub-range of [mMin, mMax], with a text label
 * above each thumb. The values live in the two SeekBar objects. valueToX and xToValue convert
 * between values and pixels on a track that is inset by one thumb radius from each padded edge, so
 * thumbs are never clipped. On touch down the nearer thumb is picked, each move shifts it through
 * moveTo, and setProgress and drags both redraw and report through OnRangeChangedListener.
 */
package com.belvito.common.views.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * 双滑块区间选择条：在 [min, max] 里选出左右两个值，滑块上方显示当前值（可用格式或固定文字）。
 */
public class RangeSeekBar extends View {

    private final SeekBar mLeftSeekBar = new SeekBar(this);
    private final SeekBar mRightSeekBar = new SeekBar(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * These sizes are fixed in the constructor from display density: a 10dp thumb radius, a 3dp
     * track and a 22dp band above the thumbs for label text.
     */
    private final float mThumbRadius;
    private final float mTrackHeight;
    private final float mIndicatorHeight;
    private final int mTrackColor = Color.parseColor("#E5E5E5");
    private final int mProgressColor = Color.parseColor("#FCCD01");
    private final int mThumbBorderColor = Color.parseColor("#DDDDDD");
    private final int mTextColor = Color.parseColor("#232221");
    private float mMin = 0;
    private float mMax = 100;
    private DecimalFormat mDecimalFormat;
    private String mStringFormat;
    private OnRangeChangedListener mListener;
    /**
     * Holds the thumb grabbed by the current gesture, or null outside a drag; moveTo does nothing
     * while it is null.
     */
    private SeekBar mTouching;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 2 this gives a 20px radius, a 6px track and a 44px label band; text size uses
        // scaledDensity, so it follows the user's font scale.
        float density = context.getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        mTrackHeight = 3 * density;
        mIndicatorHeight = 22 * density;
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLeftSeekBar.value = mMin;
        mRightSeekBar.value = mMax;
    }

    public SeekBar getRightSeekBar() {
        return mRightSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /**
     * max is raised to min when smaller, so the range is never negative; the current thumb values
     * are then re-clamped into the new range and reported with isFromUser false.
     */
    public void setRange(float min, float max) {
        mMin = min;
        mMax = Math.max(min, max);
        setProgress(mLeftSeekBar.value, mRightSeekBar.value);
    }

    /**
     * Arguments may come in either order, so setProgress(80, 20) stores left 20 and right 80. Both
     * are clamped, so with a range of 0..100, setProgress(-5, 150) gives 0 and 100.
     */
    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        mLeftSeekBar.value = left;
        mRightSeekBar.value = right;
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, left, right, false);
        }
    }

    /**
     * 提示框里数值的格式，如 "0" 表示取整
     */
    public void setIndicatorTextDecimalFormat(String formatPattern) {
        mDecimalFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    /**
     * 提示框文字的格式，%s 处放数值，如 "%s岁"
     */
    public void setIndicatorTextStringFormat(String formatPattern) {
        mStringFormat = formatPattern;
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    private float lineLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float lineRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    /**
     * Maps a value linearly onto the track. With range 0..100, no padding, a 10px radius and a
     * 210px width, the track runs from 10 to 200, so value 25 lands at 10 + 0.25 * 190 = 57.5. An
     * empty range puts every value at the left end.
     */
    private float valueToX(float value) {
        float range = mMax - mMin;
        float fraction = range <= 0 ? 0 : (value - mMin) / range;
        return lineLeft() + fraction * (lineRight() - lineLeft());
    }

    /**
     * Reverses valueToX. Touches past either end clamp to mMin or mMax, and a view too narrow to
     * have a track yields mMin.
     */
    private float xToValue(float x) {
        float width = lineRight() - lineLeft();
        float fraction = width <= 0 ? 0 : (x - lineLeft()) / width;
        return clamp(mMin + fraction * (mMax - mMin));
    }

    /**
     * A fixed label on the thumb wins. Otherwise the value goes through the DecimalFormat if one
     * is set, else String.valueOf (25 becomes "25.0"), and then into the string format: with
     * pattern "0" and format "%s kg", 25.4 shows as "25 kg".
     */
    private String indicatorText(SeekBar seekBar) {
        if (seekBar.getIndicatorText() != null) {
            return seekBar.getIndicatorText();
        }
        String text = mDecimalFormat != null ? mDecimalFormat.format(seekBar.value) : String.valueOf(seekBar.value);
        return mStringFormat != null ? String.format(mStringFormat, text) : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the label band plus one thumb diameter plus vertical padding, for example 44 +
        // 40 = 84px at density 2 before padding; resolveSize lets an exact or smaller parent limit
        // take precedence.
        int h = (int) (mIndicatorHeight + mThumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The thumb centre line sits just below the label band. The track, the filled range and
        // the thumbs are drawn in that order, so each one paints over the one before.
        float cy = getPaddingTop() + mIndicatorHeight + mThumbRadius;
        float leftX = valueToX(mLeftSeekBar.value);
        float rightX = valueToX(mRightSeekBar.value);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mTrackColor);
        mRect.set(lineLeft(), cy - mTrackHeight / 2, lineRight(), cy + mTrackHeight / 2);
        canvas.drawRoundRect(mRect, mTrackHeight / 2, mTrackHeight / 2, mPaint);
        mPaint.setColor(mProgressColor);
        mRect.set(leftX, cy - mTrackHeight / 2, rightX, cy + mTrackHeight / 2);
        canvas.drawRect(mRect, mPaint);
        drawThumb(canvas, mLeftSeekBar, leftX, cy);
        drawThumb(canvas, mRightSeekBar, rightX, cy);
    }

    private void drawThumb(Canvas canvas, SeekBar seekBar, float cx, float cy) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, mThumbRadius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mTrackHeight / 3);
        mPaint.setColor(mThumbBorderColor);
        canvas.drawCircle(cx, cy, mThumbRadius, mPaint);
        // The baseline sits a third of the label band above the top of the thumb, so the centred
        // text stays inside the band.
        float baseline = cy - mThumbRadius - mIndicatorHeight / 3;
        canvas.drawText(indicatorText(seekBar), cx, baseline, mTextPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float leftDistance = Math.abs(x - valueToX(mLeftSeekBar.value));
                float rightDistance = Math.abs(x - valueToX(mRightSeekBar.value));
                // Distances are also equal when x falls exactly midway between two separate
                // thumbs; x is then right of the left thumb, so the right thumb is chosen.
                if (leftDistance == rightDistance) {
                    // 两个滑块重叠时，点在左边拖左滑块，否则拖右滑块
                    mTouching = x < valueToX(mLeftSeekBar.value) ? mLeftSeekBar : mRightSeekBar;
                } else {
                    mTouching = leftDistance < rightDistance ? mLeftSeekBar : mRightSeekBar;
                }
                // Keeps a scrolling parent from taking over once a drag starts; this is released
                // again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mTouching == mLeftSeekBar);
                }
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouching != null) {
                    moveTo(x);
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this, mTouching == mLeftSeekBar);
                    }
                }
                mTouching = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        if (mTouching == null) {
            return;
        }
        // Each thumb is blocked by the other. With the right thumb at 40, dragging the left one to
        // 60 leaves it at 40, so the two values never cross.
        float value = xToValue(x);
        if (mTouching == mLeftSeekBar) {
            mLeftSeekBar.value = Math.min(value, mRightSeekBar.value);
        } else {
            mRightSeekBar.value = Math.max(value, mLeftSeekBar.value);
        }
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftSeekBar.value, mRightSeekBar.value, true);
        }
    }
}
