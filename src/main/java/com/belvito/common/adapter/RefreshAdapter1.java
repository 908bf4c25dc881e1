/*
 * Adds no members to RefreshAdapter; both constructors pass straight through, so only the type
 * differs.
 */
package com.belvito.common.adapter;

import android.content.Context;

import java.util.List;

/**
 * 嵌在 NestedScrollView 里的刷新列表（CommonRefreshView1）使用的适配器，行为同 {@link RefreshAdapter}
 */
public abstract class RefreshAdapter1<T> extends RefreshAdapter<T> {

    public RefreshAdapter1(Context context) {
        super(context);
    }

    public RefreshAdapter1(Context context, List<T> list) {
        super(context, list);
    }
}
