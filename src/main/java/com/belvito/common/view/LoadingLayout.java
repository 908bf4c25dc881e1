/*
 * Switches a frame layout between its inflated content, a lazily built loading overlay and a
 * lazily built empty message. Children present when inflation finishes are remembered as content
 * and shown or hidden together. The overlays are added later, on top, and are not part of that
 * list. showLoading and showEmpty also make the layout itself visible, while showContent leaves
 * the layout's own visibility as it is. Each overlay fills the layout and consumes clicks.
 */
package com.belvito.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载状态布局：包住内容布局，可切换成 加载中 / 空数据 / 内容 三种状态。
 * 没有子布局时就是一层盖在页面上的加载遮罩。
 */
public class LoadingLayout extends FrameLayout {

    private final List<View> mContentViews = new ArrayList<>();
    private View mLoadingView;
    private View mEmptyView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children inflated from XML count as content. Views added later with addView,
        // including the overlays, are not tracked.
        mContentViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
    }

    private View getLoadingView() {
        if (mLoadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            mLoadingView = wrap(progressBar, lp);
            // Added last, so it draws above the content children.
            addView(mLoadingView);
        }
        return mLoadingView;
    }

    private View getEmptyView() {
        if (mEmptyView == null) {
            TextView textView = new TextView(getContext());
            textView.setText("暂无数据");
            textView.setTextColor(Color.parseColor("#999999"));
            // setTextSize(float) takes sp, so this is 14 sp.
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            mEmptyView = wrap(textView, lp);
            addView(mEmptyView);
        }
        return mEmptyView;
    }

    /**
     * 状态视图铺满整个布局，并吃掉点击，免得点到下面的内容
     */
    private View wrap(View child, FrameLayout.LayoutParams childLp) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A clickable frame consumes touches, so the content underneath cannot be tapped while an
        // overlay is showing.
        frame.setClickable(true);
        frame.addView(child, childLp);
        return frame;
    }

    private void setContentVisible(boolean visible) {
        for (View view : mContentViews) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void showLoading() {
        // The layout is made visible first in case it was hidden, for example when it is used as
        // an overlay with no content.
        setVisibility(VISIBLE);
        setContentVisible(false);
        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
        }
        // The loading overlay is built on first use; the empty view is hidden only if it already
        // exists.
        getLoadingView().setVisibility(VISIBLE);
    }

    public void showEmpty() {
        setVisibility(VISIBLE);
        setContentVisible(false);
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
        getEmptyView().setVisibility(VISIBLE);
    }

    public void showContent() {
        // With no content children, this only hides the overlays and leaves an empty,
        // non-clickable layer visible.
        setContentVisible(true);
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
        }
    }
}
