/**
 * Stand-in for VerificationCodeView (com.tuo.customview, not served here): six boxes showing the
 * digits typed into an invisible EditText laid over them. The listener hears inputComplete after
 * each typed digit and deleteContent after each deletion; callers check the length themselves.
 */
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VerificationCodeView extends FrameLayout {

    public interface InputCompleteListener {

        void inputComplete();

        void deleteContent();
    }

    /**
     * The box count is fixed at six here, whereas the library's view reads it from its layout
     * attributes.
     */
    private static final int BOX_COUNT = 6;

    private final TextView[] mBoxes = new TextView[BOX_COUNT];
    private final EditText mEditText;
    private InputCompleteListener mListener;
    private int mLastLength;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    /**
     * attrs only reaches FrameLayout, so none of the library's custom attributes (box count,
     * sizes, backgrounds) has any effect in this stub.
     */
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int margin = dp(4);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < BOX_COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), 0xFFCCCCCC);
            box.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(44), 1);
            lp.setMargins(margin, 0, margin, 0);
            boxes.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < BOX_COUNT; i++) {
                    mBoxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                int length = s.length();
                int lastLength = mLastLength;
                mLastLength = length;
                if (mListener == null) {
                    return;
                }
                if (length > lastLength) {
                    mListener.inputComplete();
                } else if (length < lastLength) {
                    mListener.deleteContent();
                }
            }
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getInputContent() {
        return mEditText.getText().toString();
    }

    public void clearInputContent() {
        mEditText.setText("");
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mListener = listener;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
