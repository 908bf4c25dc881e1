/*
 * Keeps a single line of text scrolling sideways without end. The constructor sets single-line
 * marquee ellipsizing, and the view always reports itself as focused, so the marquee keeps running
 * even when real focus is elsewhere.
 */
package com.belvito.common.view.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字：文字超出宽度时自动横向滚动。
 */
public class MarqueeView extends AppCompatTextView {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee loop forever instead of stopping after a fixed
        // number of passes.
        setMarqueeRepeatLimit(-1);
        // A TextView marquee only runs while the view is selected or focused, so selecting it here
        // starts the scroll.
        setSelected(true);
    }

    /**
     * 不需要拿到焦点也一直滚动
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
