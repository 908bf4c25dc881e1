/*
 * Callback for a tap on one tag, with its adapter position.
 */
package com.belvito.common.views.flow;

import android.view.View;

/**
 * FlowTagLayout 里的标签被点击
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
