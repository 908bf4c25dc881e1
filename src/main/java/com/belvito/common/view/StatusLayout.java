/*
 * Covers its area with a centred spinner and, being clickable, consumes touches so the views
 * beneath get no taps while it is shown. show and hide only switch visibility, and GONE also takes
 * it out of layout.
 */
package com.belvito.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 盖在页面上的加载状态层：show 显示加载圈并挡住下面的点击，hide 隐藏。
 */
public class StatusLayout extends FrameLayout {

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this, taps would pass through the overlay to the page below.
        setClickable(true);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
