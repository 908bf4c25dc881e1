/*
 * Sets up a CommonRefreshView whose DataHelper supplies the adapter, fetches pages of
 * Mall.getBuyerOrderList and parses them into UserOrderBean items. Each request reads touid and
 * keywrod at call time, so callers set those public fields first and then call loadData,
 * refreshData or refreshData1. init must run before these calls; until mRefreshView is set they do
 * nothing.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.UserOrderBean;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.view.AbsViewHolder;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.BuyerOrderAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * One tab of a user's buyer orders (the user is touid, filtered by keywrod); each subclass names
 * the order status it lists. Pages load from the first one on loadData/refreshData; refreshData1
 * does the same with the loading indicator, for a new keyword.
 */
public abstract class AbsBuyerOrderViewHolder extends AbsViewHolder {

    /**
     * Read on every page request rather than copied at init, so a change applies to the next load.
     */
    public String touid;
    public String keywrod;
    private CommonRefreshView mRefreshView;
    /**
     * Created lazily on the first getAdapter call and reused afterwards.
     */
    private BuyerOrderAdapter mAdapter;

    public AbsBuyerOrderViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * The status sent as "type": "0" all, "1" to pay, "2" to send, "3" to receive, "4" to
     * comment, "5" refund.
     */
    protected abstract String getOrderType();

    @Override
    protected int getLayoutId() {
        return R.layout.view_buyer_order_admin;
    }

    @Override
    public void init() {
        mRefreshView = findViewById(R.id.refreshView);
        // The refresh view shows this layout when the list is empty.
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_buyer_order);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<UserOrderBean>() {
            @Override
            public RefreshAdapter<UserOrderBean> getAdapter() {
                // Created once, so every reload fills the same adapter instance.
                if (mAdapter == null) {
                    mAdapter = new BuyerOrderAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number supplied by the refresh view, and type comes from the
                // subclass; for example, "0" asks for all orders.
                HttpClient.getInstance().get("Mall.getBuyerOrderList", "getBuyerOrderList")
                        .params("uid", CommonAppConfig.getInstance().getUid())
                        .params("token", CommonAppConfig.getInstance().getToken())
                        .params("touid", touid)
                        .params("type", getOrderType())
                        .params("keyword", keywrod)
                        .params("p", p)
                        .execute(callback);
            }

            @Override
            public List<UserOrderBean> processData(String[] info) {
                // Arrays.toString joins the info strings as "[a, b]", which parses as a JSON array
                // when each entry is a JSON object. For example, two order objects give a two-item
                // list, and empty info gives "[]", an empty list.
                return JSON.parseArray(Arrays.toString(info), UserOrderBean.class);
            }

            // Left empty: nothing extra happens after a page loads or fails.
            @Override
            public void onRefreshSuccess(List<UserOrderBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<UserOrderBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    /**
     * Turns the loading indicator off before initData restarts the list.
     */
    public void loadData() {
        if (mRefreshView != null) {
            mRefreshView.setShowLoading(false);
            mRefreshView.initData();
        }
    }

    /**
     * Identical to loadData: same first-page reload without the indicator.
     */
    public void refreshData() {
        loadData();
    }

    /**
     * Same reload as loadData, but with the loading indicator shown.
     */
    public void refreshData1() {
        if (mRefreshView != null) {
            mRefreshView.setShowLoading(true);
            mRefreshView.initData();
        }
    }
}
