/*
 * The whole list is built in code: the refresh layout holding the RecyclerView, then the empty,
 * failure and loading overlays stacked above it in that order. mPage is shared by both callbacks:
 * initData and refresh reset it to 1, loadMore raises it before its request, and a failed or empty
 * page lowers it again. Subclasses can reroute each step through the protected hooks near the
 * bottom while keeping the two callbacks.
 */
package com.belvito.common.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.network.httpold.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 带下拉刷新、上拉加载更多的列表：分页请求由 DataHelper 发出，返回的 info 交给 DataHelper 解析成列表，
 * 第一页替换适配器的数据，之后的页追加；没有数据时显示空布局，请求失败时显示点击重试。
 */
public class CommonRefreshView extends FrameLayout {

    protected SmartRefreshLayout mSmartRefreshLayout;
    public RecyclerView mRecyclerView;
    protected FrameLayout mEmptyContainer;
    protected View mLoadFailureView;
    protected View mLoadingView;

    protected DataHelper mDataHelper;
    /**
     * Set once by ensureAdapter and never replaced, so passing a new DataHelper after the first
     * load keeps the old adapter.
     */
    protected RecyclerView.Adapter<?> mAdapter;
    @LayoutRes
    private int mEmptyLayoutId;
    /**
     * Built lazily by showEmpty and cleared whenever the empty settings change, so the next empty
     * state builds it again.
     */
    private View mEmptyView;
    private String mEmptyText = "暂无数据";
    /**
     * 当前请求的页码，从 1 开始
     */
    protected int mPage = 1;
    /**
     * Only initData reads this; pull refresh and load more never show the center spinner.
     */
    private boolean mShowLoading = true;

    public CommonRefreshView(Context context) {
        this(context, null);
    }

    public CommonRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs inside the constructor, before a subclass's own field initializers, so an
        // override must not rely on them.
        initView(context);
    }

    /**
     * 建出刷新布局和列表，子类可改成自己的结构，但要给 mSmartRefreshLayout、mRecyclerView 赋值
     */
    protected void initView(Context context) {
        mSmartRefreshLayout = new SmartRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mSmartRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added first, so the state views added after it draw above the list in the FrameLayout.
        addView(mSmartRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initStateViews(context);
        initRefreshListener();
    }

    protected void initStateViews(Context context) {
        mEmptyContainer = new FrameLayout(context);
        mEmptyContainer.setVisibility(GONE);
        // Added before the failure text and the spinner, so both of those draw above the empty
        // view.
        addView(mEmptyContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView failure = new TextView(context);
        failure.setText("加载失败，点击重试");
        failure.setTextColor(Color.parseColor("#999999"));
        failure.setTextSize(14);
        failure.setGravity(Gravity.CENTER);
        failure.setVisibility(GONE);
        // A retry goes through initData, which starts again at page 1.
        failure.setOnClickListener(v -> initData());
        mLoadFailureView = failure;
        addView(failure, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        mLoadingView = progressBar;
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected void initRefreshListener() {
        // Load more stays off while the list is shorter than the screen, so a short first page
        // does not pull page 2 by itself.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(layout -> refresh());
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> loadMore());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    /**
     * 没有设置空布局时，列表为空显示的文字
     */
    public void setEmptyViewTextContent(String text) {
        mEmptyText = text;
        // With a custom layout set, the text is not used and the built view is kept; otherwise the
        // old text view is dropped so the next empty state shows the new text.
        if (mEmptyLayoutId == 0) {
            mEmptyView = null;
            mEmptyContainer.removeAllViews();
        }
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        // Adds rather than replaces, so calling this twice stacks two decorations.
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    public void setEmptyLayoutId(@LayoutRes int emptyLayoutId) {
        mEmptyLayoutId = emptyLayoutId;
        mEmptyView = null;
        mEmptyContainer.removeAllViews();
    }

    public void setRefreshEnable(boolean enable) {
        mSmartRefreshLayout.setEnableRefresh(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        mSmartRefreshLayout.setEnableLoadMore(enable);
    }

    /**
     * 第一页加载时是否在列表中间显示加载圈
     */
    public void setShowLoading(boolean showLoading) {
        mShowLoading = showLoading;
    }

    /**
     * Returns the current page number, not a total number of pages.
     */
    public int getPageCount() {
        return mPage;
    }

    public void setDataHelper(DataHelper dataHelper) {
        mDataHelper = dataHelper;
    }

    /**
     * 第一次调用时向 DataHelper 要适配器并挂到列表上
     */
    protected boolean ensureAdapter() {
        // Without a DataHelper, or without an adapter from it, the load is dropped.
        if (!hasDataHelper()) {
            return false;
        }
        if (mAdapter == null) {
            mAdapter = obtainAdapter();
            // A null adapter is not cached, so the next call asks the DataHelper again.
            if (mAdapter == null) {
                return false;
            }
            mRecyclerView.setAdapter(mAdapter);
        }
        return true;
    }

    /**
     * 从第一页开始加载
     */
    public void initData() {
        if (!ensureAdapter()) {
            return;
        }
        mPage = 1;
        if (mShowLoading) {
            mLoadingView.setVisibility(VISIBLE);
        }
        // The failure text is hidden before the request, while the empty container keeps its last
        // state until the response arrives.
        mLoadFailureView.setVisibility(GONE);
        // Clears no-more-data so load more works again after an earlier last page.
        mSmartRefreshLayout.setNoMoreData(false);
        requestData(mPage, mRefreshCallback, false);
    }

    /**
     * 下拉刷新，子类可换成另一种请求
     */
    protected void refresh() {
        if (!ensureAdapter()) {
            // The refresh is still finished here, so the pull header closes even when nothing is
            // requested.
            mSmartRefreshLayout.finishRefresh();
            return;
        }
        mPage = 1;
        mSmartRefreshLayout.setNoMoreData(false);
        requestData(mPage, mRefreshCallback, true);
    }

    protected void loadMore() {
        if (!ensureAdapter()) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        // Raised before the request; the callback lowers it again if the page fails or comes back
        // empty.
        mPage++;
        requestData(mPage, mLoadMoreCallback, false);
    }

    /*
     * 以下方法把列表流程和 DataHelper / 适配器连起来，带自己 DataHelper 的子类改写它们
     */

    protected boolean hasDataHelper() {
        return mDataHelper != null;
    }

    protected RecyclerView.Adapter<?> obtainAdapter() {
        return mDataHelper.getAdapter();
    }

    /**
     * @param pullRefresh 是否由下拉刷新发起
     */
    protected void requestData(int p, HttpCallback callback, boolean pullRefresh) {
        // pullRefresh is not used here; it lets a subclass tell a pull from a first load, since
        // initData passes false and refresh passes true.
        mDataHelper.loadData(p, callback);
    }

    /**
     * May return null; both callbacks replace null with an empty list.
     */
    protected List processData(String[] info) {
        return mDataHelper.processData(info);
    }

    /**
     * Both adapter hooks cast to RefreshAdapter, so an adapter of any other type fails here with a
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    protected void refreshAdapterData(List list) {
        ((RefreshAdapter) mAdapter).refreshData(list);
    }

    @SuppressWarnings("unchecked")
    protected void insertAdapterData(List list) {
        ((RefreshAdapter) mAdapter).insertList(list);
    }

    @SuppressWarnings("unchecked")
    protected void onRefreshSuccess(List list) {
        // Passes the list size as the count; 20 items give a listCount of 20.
        mDataHelper.onRefreshSuccess(list, list.size());
    }

    /**
     * @param code 服务器返回的 code；为 null 表示请求本身失败
     */
    protected void onRefreshFailure(Integer code, String msg) {
        // With a server code both failure callbacks fire, the coded one first and then the plain
        // one; a request error, which comes with a null code, fires only the plain one.
        if (code != null) {
            mDataHelper.onRefreshFailure(code, msg);
        }
        mDataHelper.onRefreshFailure();
    }

    @SuppressWarnings("unchecked")
    protected void onLoadMoreSuccess(List list) {
        mDataHelper.onLoadMoreSuccess(list, list.size());
    }

    protected void onLoadMoreFailure() {
        mDataHelper.onLoadMoreFailure();
    }

    /**
     * 一次请求结束（成功或失败都会调用）
     */
    protected void onRequestFinish() {
        // The callbacks' onFinish runs without a hasDataHelper check, so the null test is made
        // here instead.
        if (mDataHelper != null) {
            mDataHelper.onFinish();
        }
    }

    protected void showEmpty(boolean empty) {
        if (empty) {
            // The empty view is built once and reused until setEmptyLayoutId or
            // setEmptyViewTextContent clears it.
            if (mEmptyView == null) {
                if (mEmptyLayoutId != 0) {
                    // Inflated against the container without attaching it, so its root layout
                    // params apply; addView below attaches it.
                    mEmptyView = LayoutInflater.from(getContext()).inflate(mEmptyLayoutId, mEmptyContainer, false);
                } else {
                    TextView textView = new TextView(getContext());
                    textView.setText(mEmptyText);
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setTextSize(14);
                    textView.setGravity(Gravity.CENTER);
                    textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    mEmptyView = textView;
                }
                mEmptyContainer.addView(mEmptyView);
            }
            mEmptyContainer.setVisibility(VISIBLE);
        } else {
            mEmptyContainer.setVisibility(GONE);
        }
    }

    @SuppressWarnings("unchecked")
    protected final HttpCallback mRefreshCallback = new HttpCallback() {
        {
            setShowLoading(false);
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // Drops the response if the DataHelper was removed while the request was running.
            if (!hasDataHelper()) {
                return;
            }
            // A non-zero code counts as a failure but, unlike onError, leaves the list and the
            // failure text as they were.
            if (code != 0) {
                onRefreshFailure(code, msg);
                return;
            }
            List list = processData(info);
            if (list == null) {
                list = new ArrayList();
            }
            // A successful refresh hides the failure text even when an earlier request showed it.
            mLoadFailureView.setVisibility(GONE);
            if (mAdapter != null) {
                refreshAdapterData(list);
            }
            // The empty state follows the new first page: no items show it, and any items hide it.
            showEmpty(list.isEmpty());
            onRefreshSuccess(list);
        }

        @Override
        public void onError() {
            if (!hasDataHelper()) {
                return;
            }
            // The failure text replaces the empty view only when there is nothing to show; an
            // error over existing items keeps them and only closes the header.
            if (mAdapter == null || mAdapter.getItemCount() == 0) {
                mEmptyContainer.setVisibility(GONE);
                mLoadFailureView.setVisibility(VISIBLE);
            }
            onRefreshFailure(null, null);
        }

        @Override
        public void onFinish() {
            // Runs after both outcomes, so the spinner and the pull header are closed here rather
            // than in onSuccess or onError.
            super.onFinish();
            mLoadingView.setVisibility(GONE);
            mSmartRefreshLayout.finishRefresh();
            onRequestFinish();
        }
    };

    @SuppressWarnings("unchecked")
    protected final HttpCallback mLoadMoreCallback = new HttpCallback() {
        {
            setShowLoading(false);
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (!hasDataHelper()) {
                return;
            }
            if (code != 0) {
                // Lowers the page again, so the next pull asks for the same page.
                mPage--;
                mSmartRefreshLayout.finishLoadMore(false);
                onLoadMoreFailure();
                return;
            }
            List list = processData(info);
            if (list == null) {
                list = new ArrayList();
            }
            if (list.isEmpty()) {
                // 没有更多了，页码退回去，下次上拉还请求这一页
                mPage--;
                // Also blocks further load more until refresh or initData clears no-more-data.
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (mAdapter != null) {
                    insertAdapterData(list);
                }
                mSmartRefreshLayout.finishLoadMore();
            }
            // Called for empty pages too, with a loadItemCount of 0.
            onLoadMoreSuccess(list);
        }

        @Override
        public void onError() {
            // Unlike onSuccess, the page rollback and the footer finish run even without a
            // DataHelper, so the footer closes in every error case.
            mPage--;
            mSmartRefreshLayout.finishLoadMore(false);
            if (hasDataHelper()) {
                onLoadMoreFailure();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Load more has no spinner to hide, so this only passes the finish on.
            onRequestFinish();
        }
    };

    /**
     * T ties the adapter items to the parsed pages, so processData has to return items that the
     * adapter's refreshData and insertList accept.
     */
    public interface DataHelper<T> {

        RefreshAdapter<T> getAdapter();

        /**
         * 请求第 p 页，结果交给 callback
         */
        void loadData(int p, HttpCallback callback);

        /**
         * Returning null counts as an empty page.
         */
        List<T> processData(String[] info);

        /**
         * This view passes list.size() as listCount.
         */
        void onRefreshSuccess(List<T> list, int listCount);

        /**
         * Called for request errors, and also after the coded overload when the server returns a
         * non-zero code.
         */
        void onRefreshFailure();

        void onLoadMoreSuccess(List<T> loadItemList, int loadItemCount);

        /**
         * Called after the page number has already been lowered again.
         */
        void onLoadMoreFailure();

        /**
         * 服务器返回了非 0 的 code
         */
        default void onRefreshFailure(int code, String msg) {
        }

        /**
         * 请求结束（成功或失败之后）
         */
        default void onFinish() {
        }
    }
}
