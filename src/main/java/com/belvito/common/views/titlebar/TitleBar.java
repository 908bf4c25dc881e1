/*
 * Builds a bar from three TextViews supplied by a LightBarStyle: a back button on the left, a
 * single-line centred title, and a right action that shows text or an icon. The style is read once
 * in the constructor, from the static default or from a plain LightBarStyle when none is set, so
 * later setDefaultStyle calls only affect bars created afterwards. Clicks on the side views pass
 * through onClick to the listener, and onMeasure fixes the bar height and narrows the title so it
 * stays clear of both sides.
 */
package com.belvito.common.views.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.belvito.common.R;
import com.belvito.common.views.titlebar.style.LightBarStyle;

/**
 * 标题栏：左边返回、中间标题、右边文字或图标，样式取自 setDefaultStyle 设置的全局样式
 * （应用启动时设置一次）。左右点击回调 OnTitleBarListener。
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static LightBarStyle sDefaultStyle;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final int mBarHeight;
    private OnTitleBarListener mListener;

    /**
     * 设置所有标题栏的默认样式
     */
    public static void setDefaultStyle(LightBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LightBarStyle style = sDefaultStyle != null ? sDefaultStyle : new LightBarStyle();
        float density = context.getResources().getDisplayMetrics().density;
        // The 15dp side padding and the bar height are rounded to the nearest pixel; a 44dp bar at
        // density 2.625 is 115.5 + 0.5, which gives 116px.
        int padding = (int) (15 * density + 0.5f);
        mBarHeight = (int) (style.getBarHeight() * density + 0.5f);

        mLeftView = style.newLeftView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, 0, padding, 0);
        mLeftView.setTextColor(style.getLeftRightColor());
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getLeftRightSize());
        Drawable back = style.getBackDrawable(context);
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(back, null, null, null);

        mTitleView = style.newTitleView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setTextColor(style.getTitleColor());
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTitleSize());

        mRightView = style.newRightView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setPadding(padding, 0, padding, 0);
        mRightView.setTextColor(style.getLeftRightColor());
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getLeftRightSize());

        // The title is added first, so the side views added after it draw above it where they
        // overlap.
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        if (attrs != null) {
            // 布局里写的标题和右边文字（app:title、app:rightTitle）
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            mTitleView.setText(array.getText(R.styleable.TitleBar_title));
            mRightView.setText(array.getText(R.styleable.TitleBar_rightTitle));
            array.recycle();
        }

        // A background set in the layout is kept; the style colour only fills in when none was
        // given.
        if (getBackground() == null) {
            setBackgroundColor(style.getBackgroundColor());
        }
        mLeftView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度没指定（wrap_content）时用样式里的标题栏高度
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Any spec that is not exact, including AT_MOST from a parent, is replaced, so the
            // style height plus padding is used even when the parent offers less.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mBarHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 标题不压住左右两边
        int side = Math.max(mLeftView.getMeasuredWidth(), mRightView.getMeasuredWidth());
        int maxTitleWidth = getMeasuredWidth() - 2 * side;
        if (maxTitleWidth > 0 && mTitleView.getMeasuredWidth() > maxTitleWidth) {
            mTitleView.measure(MeasureSpec.makeMeasureSpec(maxTitleWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mTitleView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        // Clicks from any other view are ignored, and with no listener set every click is dropped.
        if (v == mLeftView) {
            mListener.onLeftClick(this);
        } else if (v == mRightView) {
            mListener.onRightClick(this);
        }
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitle(@StringRes int id) {
        setTitle(getResources().getString(id));
    }

    public void setRightTitle(CharSequence text) {
        mRightView.setText(text);
    }

    public void setRightTitleColor(int color) {
        mRightView.setTextColor(color);
    }

    /**
     * 右侧文字字号（sp）
     */
    public void setRightTitleSize(float size) {
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setRightIcon(@DrawableRes int id) {
        // Resource id 0 removes the right icon; any other id is loaded and placed to the right of
        // the text.
        Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public TextView getRightView() {
        return mRightView;
    }
}
