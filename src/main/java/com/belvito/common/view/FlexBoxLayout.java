/*
 * Works as a wrapping FlexboxLayout whose children come from a ListAdapter. It registers a
 * DataSetObserver on the current adapter and rebuilds all children whenever the data changes or is
 * invalidated.
 */
package com.belvito.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 自动换行的标签布局，标签由 ListAdapter 生成；数据变化时重新生成。
 */
public class FlexBoxLayout extends FlexboxLayout {

    private ListAdapter mAdapter;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }

        @Override
        public void onInvalidated() {
            reload();
        }
    };

    public FlexBoxLayout(Context context) {
        this(context, null);
    }

    public FlexBoxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // WRAP lets children flow onto a new line when the current one is full.
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the previous adapter stops its later changes from rebuilding this
        // layout.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        reload();
    }

    private void reload() {
        // Every child is removed on each reload, including any added by other means.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // convertView is always null, so each reload creates every child view again and none
            // are reused.
            View child = mAdapter.getView(i, null, this);
            addView(child);
        }
    }
}
