/*
 * Shows the current user's order notices in a CommonRefreshView. main gives the view a DataHelper
 * that builds one adapter on first request and fetches page p from "Mall.getOrderMsgList" with the
 * user's uid and token. The helper turns each reply into OrderMsgBean rows. Its refresh and
 * load-more callbacks add nothing of their own. initData starts the first load once the helper is
 * in place, and onDestroy cancels the request by its tag.
 */
package com.pelbelia.mall.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.OrderMessageAdapter;
import com.pelbelia.mall.bean.OrderMsgBean;

import java.util.Arrays;
import java.util.List;

/**
 * Order notices (route "/mall/OrderMessageActivity", from the "goods order" conversation): a page
 * by page list; a tap on a notice opens its order.
 */
public class OrderMessageActivity extends AbsActivity {

    private CommonRefreshView mRefreshView;
    private OrderMessageAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_message;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_order_msg_title));
        mRefreshView = findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_refund_record);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<OrderMsgBean>() {
            @Override
            public RefreshAdapter<OrderMsgBean> getAdapter() {
                // The adapter is built once and reused, so every call returns the same instance.
                if (mAdapter == null) {
                    mAdapter = new OrderMessageAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number handed in by the refresh view. The second argument,
                // "getOrderMsgList", is the tag that onDestroy cancels.
                HttpClient.getInstance().get("Mall.getOrderMsgList", "getOrderMsgList")
                        .params("uid", CommonAppConfig.getInstance().getUid())
                        .params("token", CommonAppConfig.getInstance().getToken())
                        .params("p", p)
                        .execute(callback);
            }

            @Override
            public List<OrderMsgBean> processData(String[] info) {
                // Arrays.toString joins the strings as "[a, b]", so when each element is one JSON
                // object text the result parses as a JSON array. An empty info gives "[]" and an
                // empty list.
                return JSON.parseArray(Arrays.toString(info), OrderMsgBean.class);
            }

            @Override
            public void onRefreshSuccess(List<OrderMsgBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<OrderMsgBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        // This runs after setDataHelper and setLayoutManager, so the first load finds the helper
        // and its adapter already in place.
        mRefreshView.initData();
    }

    @Override
    protected void onDestroy() {
        // The string matches the tag given to get above. Keep the two equal if either changes.
        MallHttpUtil.cancel("getOrderMsgList");
        super.onDestroy();
    }
}
