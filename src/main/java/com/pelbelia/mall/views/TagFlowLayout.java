/*
 * Builds one child per TagAdapter item and tracks which positions are selected. setAdapter
 * registers the layout as the adapter's change listener and runs changeAdapter; the adapter's
 * notifications run changeAdapter again. Each rebuild drops all views and the current selection,
 * then selects the adapter's pre-checked positions again. A click runs doSelect first and then
 * calls the OnTagClickListener.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局：标签由 TagAdapter 生成。点击标签切换它的选中状态（最多选 maxSelectCount 个，
 * 为 1 时点别的标签会换选中项，-1 不限），再回调 OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    /**
     * Any value of 0 or below, including the default -1, means no limit, since doSelect caps the
     * count only when this is above zero.
     */
    private int mSelectedMax = -1;
    /**
     * Selected positions double as child indexes, because changeAdapter adds one child per
     * position, in order.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * adapter must not be null here: the listener is set on it before changeAdapter reaches its
     * null check.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    /**
     * Returns a copy, so callers cannot change the layout's selection through it.
     */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        if (mTagAdapter == null) {
            return;
        }
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final int position = i;
            // The lambda needs an effectively final copy of the loop index, so each tag's listener
            // keeps its own position.
            tagView.setOnClickListener(v -> {
                doSelect(v, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
            // Pre-selection goes through setChildChecked, so the adapter's onSelected fires for it
            // just as it does for a click.
            if (preChecked.contains(i)) {
                setChildChecked(i, tagView);
            }
        }
    }

    private void setChildChecked(int position, View view) {
        view.setSelected(true);
        mSelectedView.add(position);
        mTagAdapter.onSelected(position, view);
    }

    private void setChildUnChecked(int position, View view) {
        view.setSelected(false);
        mSelectedView.remove(position);
        mTagAdapter.unSelected(position, view);
    }

    private void doSelect(View view, int position) {
        if (mSelectedView.contains(position)) {
            setChildUnChecked(position, view);
            return;
        }
        // With a limit of 1, a click on another tag moves the selection: the old position is
        // unselected through its child index, then the new one is selected. With a larger limit,
        // for example 3 with three already selected, the click changes nothing, yet the click
        // listener still runs afterwards.
        if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int pre = mSelectedView.iterator().next();
            setChildUnChecked(pre, getChildAt(pre));
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        setChildChecked(position, view);
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
