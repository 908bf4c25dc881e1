/*
 * Lays out children as a LinearLayout but can cap its own width with a maxWidth dimension read
 * from XML attributes. During measuring it replaces the parent's width spec with an AT_MOST spec
 * of that size whenever the cap is tighter than the width on offer.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.R;

public class MaxWidthRelativeLayout extends LinearLayout {
    /**
     * Cap in pixels. 0 means no cap, and the one-argument constructor leaves it at 0 because it
     * never calls init.
     */
    int maxWidthPx;

    public MaxWidthRelativeLayout(Context context) {
        super(context);
    }

    public MaxWidthRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxWidthRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Reads max_width_style_maxWidth with a default of 0, then recycles the TypedArray, which must
     * happen once the attributes have been read.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.max_width_style);
        maxWidthPx = array.getDimensionPixelSize(R.styleable.max_width_style_maxWidth, 0);
        array.recycle();

    }

    // Caps the measured width at maxWidthPx when it is set and smaller than the offered width.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidthSpec = widthMeasureSpec;
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Example: an offer of 1080px with maxWidthPx 600 becomes AT_MOST 600. With maxWidthPx
        // 1200, the original spec passes through unchanged, mode included. An UNSPECIFIED spec
        // with size 0 is also left alone.
        if (maxWidthPx > 0 && maxWidthPx < size) {
            maxWidthSpec = View.MeasureSpec.makeMeasureSpec(maxWidthPx, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(maxWidthSpec, heightMeasureSpec);
    }
}
