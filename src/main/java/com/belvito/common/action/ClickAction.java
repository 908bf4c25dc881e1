/*
 * Binds one click listener, by default the implementer itself, to views found by id or passed in
 * directly; onClick does nothing unless overridden.
 */
package com.belvito.common.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 *    desc   : 点击事件意图
 */
public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    default void setOnClickListener(@IdRes int... ids) {
        setOnClickListener(this, ids);
    }

    default void setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            // Ids with no matching view are skipped silently.
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    default void setOnClickListener(View... views) {
        for (View view : views) {
            // There is no null check here, so every view passed in must be non-null.
            view.setOnClickListener(this);
        }
    }

    /**
     * 默认不处理点击，需要的子类自行覆写
     */
    @Override
    default void onClick(View view) {
    }
}
