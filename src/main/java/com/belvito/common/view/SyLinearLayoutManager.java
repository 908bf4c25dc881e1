/*
 * A LinearLayoutManager subclass that only forwards its constructor arguments and changes no
 * layout behaviour.
 */
package com.belvito.common.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 结算金列表用的 LinearLayoutManager。
 */
public class SyLinearLayoutManager extends LinearLayoutManager {

    public SyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
