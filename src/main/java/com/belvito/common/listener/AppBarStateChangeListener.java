/*
 * Turns AppBarLayout offset updates into three states and calls the subclass only when the state
 * changes, keeping the last state in mCurrentState.
 */
package com.belvito.common.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 展开 / 折叠状态监听：只在状态改变时回调 {@link #onStateChanged}
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        /** 完全展开 */
        EXPANDED,
        /** 完全折叠 */
        COLLAPSED,
        /** 中间状态 */
        IDLE
    }

    /**
     * Starts at IDLE, so the first update reports EXPANDED or COLLAPSED, but a first IDLE is never
     * reported.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        // Example with a total scroll range of 300: an offset of 0 is EXPANDED, -120 is IDLE and
        // -300 is COLLAPSED. Because 0 is checked first, a bar with no scroll range counts as
        // EXPANDED.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (mCurrentState != state) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
