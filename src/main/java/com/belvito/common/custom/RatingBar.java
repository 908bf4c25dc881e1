/*
 * Adds no behaviour of its own: it is StarCountView under another name, with the same five-star
 * display, setFillCount and three constructors.
 */
package com.belvito.common.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 评价列表里的星级条：五颗星，setFillCount 点亮前几颗。
 */
public class RatingBar extends StarCountView {

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
