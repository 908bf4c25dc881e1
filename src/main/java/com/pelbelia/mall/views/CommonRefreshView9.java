/*
 * Connects the shared refresh list to a pluggable DataHelper that is backed by a BaseQuickAdapter.
 * The list's hooks are forwarded to the helper set by setDataHelper. These hooks are the adapter,
 * the page requests, the parsing of the response info, and the success and failure callbacks. A
 * pull-to-refresh calls loadDatas and other loads call loadData. refreshAdapterData replaces the
 * adapter's list with the parsed page, and insertAdapterData appends the page to it.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 商品列表用的刷新列表：适配器是 BaseQuickAdapter，下拉刷新时走 DataHelper.loadDatas，
 * 首次加载和加载更多走 loadData。
 */
public class CommonRefreshView9 extends CommonRefreshView {

    /**
     * Null until setDataHelper runs, and hasDataHelper reports that. The forwarding overrides use
     * it without a check, so it must be set before the list asks for its adapter or data.
     */
    private DataHelper mDataHelper9;

    public CommonRefreshView9(Context context) {
        super(context);
    }

    public CommonRefreshView9(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRefreshView9(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataHelper(DataHelper dataHelper) {
        mDataHelper9 = dataHelper;
    }

    @Override
    protected boolean hasDataHelper() {
        return mDataHelper9 != null;
    }

    /**
     * DataHelper's getAdapter type keeps this a BaseQuickAdapter. The casts in refreshAdapterData
     * and insertAdapterData depend on that.
     */
    @Override
    protected RecyclerView.Adapter<?> obtainAdapter() {
        return mDataHelper9.getAdapter();
    }

    /**
     * The page number p and the callback pass through unchanged; only the choice of request method
     * depends on pullRefresh.
     */
    @Override
    protected void requestData(int p, HttpCallback callback, boolean pullRefresh) {
        if (pullRefresh) {
            mDataHelper9.loadDatas(p, callback);
        } else {
            mDataHelper9.loadData(p, callback);
        }
    }

    @Override
    protected List processData(String[] info) {
        return mDataHelper9.processData(info);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void refreshAdapterData(List list) {
        ((BaseQuickAdapter) mAdapter).setList(list);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void insertAdapterData(List list) {
        ((BaseQuickAdapter) mAdapter).addData(list);
    }

    /**
     * The helper gets the list together with its size, so an empty page arrives as a count of 0.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onRefreshSuccess(List list) {
        mDataHelper9.onRefreshSuccess(list, list.size());
    }

    /**
     * The code and message are dropped here; the helper only learns that the refresh failed.
     */
    @Override
    protected void onRefreshFailure(Integer code, String msg) {
        mDataHelper9.onRefreshFailure();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onLoadMoreSuccess(List list) {
        mDataHelper9.onLoadMoreSuccess(list, list.size());
    }

    @Override
    protected void onLoadMoreFailure() {
        mDataHelper9.onLoadMoreFailure();
    }

    /**
     * Generic over the item type T so that the adapter, the parsed lists and the success callbacks
     * share one item type. The view holds the helper raw, which is why the unchecked casts above
     * are needed.
     */
    public interface DataHelper<T> {

        BaseQuickAdapter<T, ? extends BaseViewHolder> getAdapter();

        void loadData(int p, HttpCallback callback);

        /**
         * 下拉刷新时的请求
         */
        void loadDatas(int p, HttpCallback callback);

        List<T> processData(String[] info);

        void onRefreshSuccess(List<T> list, int listCount);

        void onRefreshFailure();

        void onLoadMoreSuccess(List<T> loadItemList, int loadItemCount);

        void onLoadMoreFailure();
    }
}
