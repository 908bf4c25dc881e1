/*
 * Reads and sets whether a layout runs in reverse order.
 */
package com.belvito.common.view.auto;

public interface IScrollInfo {
    boolean getReverseLayout();

    void setReverseLayout(boolean mReverseLayout);
}
