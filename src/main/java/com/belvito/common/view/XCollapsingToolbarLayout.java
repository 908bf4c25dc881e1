/*
 * Reports changes in scrim visibility by overriding setScrimsShown: the base behaviour runs first,
 * then the listener hears only real changes of state.
 */
package com.belvito.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 能监听渐变遮罩（scrim）显示 / 隐藏的 CollapsingToolbarLayout：折叠到出现遮罩时回调 shown=true，
 * 展开到遮罩消失时回调 shown=false。
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    private OnScrimsListener mListener;
    /**
     * Starts false, so a first call with shown=false reports nothing.
     */
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(@NonNull Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // Calling super first keeps the scrim animation the same whether or not a listener is set.
        super.setScrimsShown(shown, animate);
        // Repeated calls with the same value are dropped, so the listener fires once per switch.
        if (mScrimsShown == shown) {
            return;
        }
        mScrimsShown = shown;
        if (mListener != null) {
            mListener.onScrimsStateChange(this, shown);
        }
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        mListener = listener;
    }

    public interface OnScrimsListener {
        /**
         * 遮罩显示或隐藏
         */
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }
}
