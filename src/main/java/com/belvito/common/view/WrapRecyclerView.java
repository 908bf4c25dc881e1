/*
 * A RecyclerView subclass whose three constructors only forward their arguments to RecyclerView;
 * it adds no fields or overrides, so scrolling, layout and adapters work exactly as in the base
 * class.
 */
package com.belvito.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 页面里的普通列表（与 LoadingLayout 搭配显示加载 / 空状态），行为同 RecyclerView。
 */
public class WrapRecyclerView extends RecyclerView {

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
