/*
 * Changes only how a request is routed: on pull refresh, if the inherited mDataHelper also
 * implements the nested DataHelper, loadDatas is called; load-more, first loads and helpers that
 * implement only CommonRefreshView.DataHelper all fall through to the base requestData.
 */
package com.belvito.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.belvito.common.network.httpold.HttpCallback;

/**
 * 下拉刷新时走 DataHelper.loadDatas 的刷新列表，其余（首次加载、加载更多）走 loadData。
 */
public class CommonRefreshView6 extends CommonRefreshView {

    public CommonRefreshView6(Context context) {
        super(context);
    }

    public CommonRefreshView6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRefreshView6(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void requestData(int p, HttpCallback callback, boolean pullRefresh) {
        if (pullRefresh && mDataHelper instanceof DataHelper) {
            ((DataHelper<?>) mDataHelper).loadDatas(p, callback);
        } else {
            super.requestData(p, callback, pullRefresh);
        }
    }

    /**
     * Extends the base interface, so one helper object serves both the base calls and loadDatas.
     */
    public interface DataHelper<T> extends CommonRefreshView.DataHelper<T> {
        /**
         * 下拉刷新时的请求
         */
        void loadDatas(int p, HttpCallback callback);
    }
}
