/*
 * Builds a horizontal settings row in code: a single-line title on the left, and a right TextView
 * that fills the remaining width, aligns its text to the end, ellipsizes, and can show an end
 * icon. Initial text and icon come from styled attributes, and the setters return this so calls
 * can be chained.
 */
package com.belvito.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.belvito.common.R;

/**
 * 设置项一行：左边标题，右边内容文字和右侧小图标（如箭头）。
 * XML 里可用 app:bar_leftText、app:bar_rightText、app:bar_rightDrawable 设初值。
 */
public class SettingBar extends LinearLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // 15 dp rounded to pixels: at density 2.75, 41.25 + 0.5 truncates to 41.
        int padding = (int) (15 * density + 0.5f);
        // Default side padding is applied only when neither side was set, so padding given in XML
        // is kept.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        // Sets a 50 dp minimum height, rounded to pixels the same way.
        setMinimumHeight((int) (50 * density + 0.5f));

        mLeftView = new TextView(context);
        mLeftView.setTextColor(Color.parseColor("#232221"));
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftView.setSingleLine();
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mRightView = new TextView(context);
        mRightView.setTextColor(Color.parseColor("#A1A8B3"));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mRightView.setSingleLine();
        mRightView.setEllipsize(TextUtils.TruncateAt.END);
        mRightView.setCompoundDrawablePadding((int) (4 * density + 0.5f));
        // Zero width with weight 1 lets the right view take all the space the title leaves, so
        // long right text ellipsizes instead of pushing the title.
        LayoutParams rightLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        // The same 15 dp padding doubles as the gap between the title and the right text.
        rightLp.leftMargin = padding;
        addView(mRightView, rightLp);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        // An attribute that is not set yields null, which leaves the TextView empty.
        mLeftView.setText(ta.getText(R.styleable.SettingBar_bar_leftText));
        mRightView.setText(ta.getText(R.styleable.SettingBar_bar_rightText));
        int rightDrawable = ta.getResourceId(R.styleable.SettingBar_bar_rightDrawable, 0);
        // The array is recycled once the resource id is read; the id alone is enough for
        // setRightDrawable.
        ta.recycle();
        if (rightDrawable != 0) {
            setRightDrawable(rightDrawable);
        }
    }

    public SettingBar setLeftText(@StringRes int id) {
        // The resource id is resolved through this view's resources, then handled by the
        // CharSequence overload.
        return setLeftText(getResources().getString(id));
    }

    public SettingBar setLeftText(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public SettingBar setLeftTextColor(int color) {
        mLeftView.setTextColor(color);
        return this;
    }

    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }

    public SettingBar setRightDrawable(@DrawableRes int id) {
        // An id of 0 clears the icon instead of loading a resource.
        Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
        // Intrinsic bounds show the icon at its natural size in the end slot, spaced by the
        // compound padding.
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    /**
     * Gives callers the right TextView directly for styling beyond what the setters cover.
     */
    public TextView getRightView() {
        return mRightView;
    }
}
