/*
 * Builds a refresh list whose RecyclerView sits inside a NestedScrollView (id ns_cont) under a
 * SmartRefreshLayout, and sends every data step to the DataHelper given through setDataHelper
 * instead of the inherited helper. requestData routes pull-refresh requests to loadDatas and the
 * others to loadData. Parsing, success and failure callbacks are forwarded to the same helper, and
 * list updates cast mAdapter to RefreshAdapter1. setDataHelper has to run before initDatas,
 * because obtainAdapter and the forwarding overrides dereference mDataHelper1 directly.
 */
package com.belvito.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;
import com.belvito.common.adapter.RefreshAdapter1;
import com.belvito.common.network.httpold.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 列表放在 NestedScrollView（id ns_cont）里的刷新列表，适配器用 RefreshAdapter1。
 * initData 走 DataHelper.loadData，initDatas 和下拉刷新走 loadDatas。
 */
public class CommonRefreshView1 extends CommonRefreshView {

    /**
     * Kept apart from the inherited helper; hasDataHelper answers only from this field, so a
     * helper set on the base alone counts as absent here.
     */
    private DataHelper mDataHelper1;

    public CommonRefreshView1(Context context) {
        super(context);
    }

    public CommonRefreshView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRefreshView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context) {
        mSmartRefreshLayout = new SmartRefreshLayout(context);
        NestedScrollView scrollView = new NestedScrollView(context);
        scrollView.setId(R.id.ns_cont);
        // fillViewport stretches the RecyclerView to the scroll view's height when the list is
        // shorter, so the scroll area still fills the refresh layout.
        scrollView.setFillViewport(true);
        scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        mRecyclerView = new RecyclerView(context);
        // With nested scrolling off and a WRAP_CONTENT height, the NestedScrollView does all the
        // scrolling and the RecyclerView measures to its full content height.
        mRecyclerView.setNestedScrollingEnabled(false);
        scrollView.addView(mRecyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSmartRefreshLayout.addView(scrollView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSmartRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initStateViews(context);
        initRefreshListener();
    }

    public void setDataHelper(DataHelper dataHelper) {
        mDataHelper1 = dataHelper;
    }

    /**
     * 从第一页开始，用 DataHelper.loadDatas 加载
     */
    public void initDatas() {
        if (!ensureAdapter()) {
            return;
        }
        // Resets to page 1, hides the failure view and clears the no-more-data flag so load-more
        // can run again after an earlier end; passing pullRefresh true sends this first request to
        // loadDatas.
        mPage = 1;
        mLoadFailureView.setVisibility(GONE);
        mSmartRefreshLayout.setNoMoreData(false);
        requestData(mPage, mRefreshCallback, true);
    }

    @Override
    protected boolean hasDataHelper() {
        return mDataHelper1 != null;
    }

    @Override
    protected RecyclerView.Adapter<?> obtainAdapter() {
        return mDataHelper1.getAdapter();
    }

    @Override
    protected void requestData(int p, HttpCallback callback, boolean pullRefresh) {
        if (pullRefresh) {
            mDataHelper1.loadDatas(p, callback);
        } else {
            mDataHelper1.loadData(p, callback);
        }
    }

    @Override
    protected List processData(String[] info) {
        return mDataHelper1.processData(info);
    }

    /**
     * The cast holds only when mAdapter is the RefreshAdapter1 returned by the helper's
     * getAdapter.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void refreshAdapterData(List list) {
        ((RefreshAdapter1) mAdapter).refreshData(list);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void insertAdapterData(List list) {
        ((RefreshAdapter1) mAdapter).insertList(list);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onRefreshSuccess(List list) {
        // The count passed on is list.size(), so the helper gets the list and its length, e.g. 20
        // items gives 20.
        mDataHelper1.onRefreshSuccess(list, list.size());
    }

    @Override
    protected void onRefreshFailure(Integer code, String msg) {
        // The error code and message stop here; the helper's callback takes no arguments.
        mDataHelper1.onRefreshFailure();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onLoadMoreSuccess(List list) {
        mDataHelper1.onLoadMoreSuccess(list, list.size());
    }

    @Override
    protected void onLoadMoreFailure() {
        mDataHelper1.onLoadMoreFailure();
    }

    public interface DataHelper<T> {

        RefreshAdapter1<T> getAdapter();

        void loadData(int p, HttpCallback callback);

        /**
         * initDatas 和下拉刷新时的请求
         */
        void loadDatas(int p, HttpCallback callback);

        List<T> processData(String[] info);

        void onRefreshSuccess(List<T> list, int listCount);

        void onRefreshFailure();

        void onLoadMoreSuccess(List<T> loadItemList, int loadItemCount);

        void onLoadMoreFailure();
    }
}
