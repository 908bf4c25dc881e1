/*
 * Lays out a vertical LinearLayout with a banner bar on top and a SmartRefreshLayout holding the
 * RecyclerView below it, then sets up the inherited state views and refresh listener. The bar
 * starts hidden; callers reach it and its image through getLing and getIv_banner to fill and show
 * it. Pull-refresh requests go to loadDatas when the inherited helper implements the nested
 * DataHelper, otherwise to the base requestData.
 */
package com.belvito.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.network.httpold.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 列表上方带一条横幅（默认隐藏）的刷新列表；下拉刷新时走 DataHelper.loadDatas。
 */
public class CommonRefreshView7 extends CommonRefreshView {

    private LinearLayout mLing;
    private ImageView mIvBanner;

    public CommonRefreshView7(Context context) {
        super(context);
    }

    public CommonRefreshView7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRefreshView7(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        mLing = new LinearLayout(context);
        // Hidden, and so taking no space, until a caller makes it visible.
        mLing.setVisibility(GONE);
        mIvBanner = new ImageView(context);
        mIvBanner.setScaleType(ImageView.ScaleType.FIT_XY);
        // With FIT_XY and adjustViewBounds under a WRAP_CONTENT height, the image fills the full
        // width and its height follows the picture's aspect ratio.
        mIvBanner.setAdjustViewBounds(true);
        mLing.addView(mIvBanner, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        root.addView(mLing, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSmartRefreshLayout = new SmartRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mSmartRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the list whatever height the banner leaves: in a 1000 px
        // root with a 200 px banner, the list gets 800 px.
        root.addView(mSmartRefreshLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initStateViews(context);
        initRefreshListener();
    }

    /**
     * 列表上方的横幅栏
     */
    public LinearLayout getLing() {
        return mLing;
    }

    /**
     * 横幅栏里的图片
     */
    public ImageView getIv_banner() {
        return mIvBanner;
    }

    public void setSHowloading(boolean showLoading) {
        setShowLoading(showLoading);
    }

    @Override
    protected void requestData(int p, HttpCallback callback, boolean pullRefresh) {
        if (pullRefresh && mDataHelper instanceof DataHelper) {
            ((DataHelper<?>) mDataHelper).loadDatas(p, callback);
        } else {
            super.requestData(p, callback, pullRefresh);
        }
    }

    public interface DataHelper<T> extends CommonRefreshView.DataHelper<T> {
        /**
         * 下拉刷新时的请求
         */
        void loadDatas(int p, HttpCallback callback);
    }
}
