/*
 * Turns an EditText into a row of square boxes for numeric codes. onDraw does not call super, so
 * the text itself is never drawn; it paints one box per allowed digit and a dot in each filled
 * box. A length filter caps input at the box count, and a TextWatcher redraws on each change and
 * reports the code once it is full. onSelectionChanged pins the caret to the end, so typing and
 * deleting act on the last digit.
 */
package com.belvito.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.belvito.common.R;

/**
 * 密码 / 验证码输入框：一排方格（个数 app:pwdCount，默认 6），每输入一位数字在格子里画一个圆点，
 * 输满时回调 OnInputListener.onComplete。
 */
public class PwdView extends AppCompatEditText {

    /**
     * Box count from app:pwdCount, held at 1 or more so the layout math never divides by zero.
     */
    private final int mCount;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mSpace;
    private final float mCorner;
    private final float mDotRadius;
    private OnInputListener mOnInputListener;

    public PwdView(Context context) {
        this(context, null);
    }

    public PwdView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PwdView);
        mCount = Math.max(1, ta.getInt(R.styleable.PwdView_pwdCount, 6));
        ta.recycle();
        float density = context.getResources().getDisplayMetrics().density;
        mSpace = 8 * density;
        mCorner = 4 * density;
        mDotRadius = 5 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#DDDDDD"));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.parseColor("#232221"));
        // The boxes are the only visual, so the default background and caret are removed; long
        // press is disabled to suppress the selection and paste menu.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set in XML; LengthFilter truncates typed or pasted input
        // to mCount characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Fires each time the text reaches full length, for example on the sixth digit of
                // six. Deleting and retyping the last digit fires it again.
                if (s.length() == mCount && mOnInputListener != null) {
                    mOnInputListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // 光标始终在末尾
        CharSequence text = getText();
        // Any caret move away from the end is undone. setSelection calls back here with the end
        // position, and that call then reaches super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Box side is the smaller of the content height and the width each box gets after the
        // gaps. With 300 px width, 60 px height, 6 boxes and 8 px gaps, the side is (300 − 40) / 6
        // ≈ 43.3 px, centred vertically in the 60 px.
        float box = Math.min(height, (width - mSpace * (mCount - 1)) / mCount);
        float totalWidth = box * mCount + mSpace * (mCount - 1);
        // Centres the row horizontally when height limits the box size; otherwise totalWidth
        // equals width and startX is the left padding.
        float startX = getPaddingLeft() + (width - totalWidth) / 2;
        float top = getPaddingTop() + (height - box) / 2;
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < mCount; i++) {
            float left = startX + i * (box + mSpace);
            mRect.set(left, top, left + box, top + box);
            canvas.drawRoundRect(mRect, mCorner, mCorner, mBorderPaint);
            // One dot per entered character, filling boxes from left to right.
            if (i < length) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), mDotRadius, mDotPaint);
            }
        }
    }

    public interface OnInputListener {
        /**
         * 输满 pwdCount 位
         */
        void onComplete(String code);
    }
}
