/*
 * Adds no behaviour to CommonRefreshView: each constructor only forwards to the matching base
 * constructor, so layout, requests and the DataHelper all come from the base.
 */
package com.belvito.common.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 结算金列表用的刷新列表，行为与 CommonRefreshView 相同（DataHelper 也沿用它的）。
 */
public class CommonRefreshView4 extends CommonRefreshView {

    public CommonRefreshView4(Context context) {
        super(context);
    }

    public CommonRefreshView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRefreshView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
