/*
 * Shows a balance and a paged record list, both from one request. Each page response passes
 * through processData, which updates the balance text, keeps the balance, tips and selectlist for
 * BuyerCashActivity, and returns the page's records. When the user is an admin and a touid was
 * given, the request is a direct Mall.getBuyerAccountInfo call for that user; otherwise it goes
 * through MallHttpUtil. The list loads on start and again when BuyerCashActivity returns
 * RESULT_OK.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.HtmlConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.BuyerRefundRecordAdapter2;
import com.pelbelia.mall.bean.BuyerRefundRecordBean;

import java.util.List;

/**
 * 账户余额：余额和收支明细（点一条看详情），可去提现。管理员看 "touid" 那位用户的账户，其他人看自己的。
 */
public class BuyerAccountActivity extends AbsActivity implements View.OnClickListener {

    private TextView mTotal;
    private CommonRefreshView mRefreshView;
    private BuyerRefundRecordAdapter2 mAdapter;
    /**
     * Values from the latest response, handed to BuyerCashActivity as they stand; mBalanceVal is
     * null until the first response arrives.
     */
    private String mBalanceVal;
    private String mTips = "";
    /**
     * The raw JSON text of the response's selectlist, or "" when it is absent or empty.
     */
    private String mSelectList = "";
    private String touid;
    private boolean isadmintype;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, BuyerAccountActivity.class));
    }

    /**
     * The touid extra is used only when the current user's admin_type is "1".
     */
    public static void forward(Context context, String touid) {
        context.startActivity(new Intent(context, BuyerAccountActivity.class).putExtra("touid", touid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_account;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_buyer_account_title));
        touid = getIntent().getStringExtra("touid");
        // Without cached user info the admin flag stays false, so any touid is ignored.
        if (CacheUtil.INSTANCE.getUserInfo() != null) {
            isadmintype = TextUtils.equals("1", CacheUtil.INSTANCE.getUserInfo().admin_type);
        }
        mTotal = findViewById(R.id.total);
        findViewById(R.id.btn_cash).setOnClickListener(this);
        findViewById(R.id.btn_cash_record).setOnClickListener(this);
        mRefreshView = findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_refund_record);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<BuyerRefundRecordBean>() {
            @Override
            public RefreshAdapter<BuyerRefundRecordBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new BuyerRefundRecordAdapter2(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Both conditions are needed. An admin without a touid, or a touid given to a
                // non-admin, falls through to MallHttpUtil.
                if (isadmintype && !TextUtils.isEmpty(touid)) {
                    // Sent with the tag "getBuyerAccountInfo", the same tag that onDestroy
                    // cancels; the page number goes in the "type" parameter.
                    HttpClient.getInstance().get("Mall.getBuyerAccountInfo", "getBuyerAccountInfo")
                            .params("uid", CommonAppConfig.getInstance().getUid())
                            .params("token", CommonAppConfig.getInstance().getToken())
                            .params("touid", touid)
                            .params("type", p)
                            .execute(callback);
                } else {
                    MallHttpUtil.getBuyerAccountInfo(p, callback);
                }
            }

            @Override
            public List<BuyerRefundRecordBean> processData(String[] info) {
                // {"user_balance":{"balance","tips"},"selectlist":[..],"list":[..]}
                JSONObject obj = JSON.parseObject(info[0]);
                // Every page response carries the balance, so the header is refreshed on each page
                // load, not only the first.
                JSONObject userBalance = obj.getJSONObject("user_balance");
                if (userBalance != null) {
                    mBalanceVal = userBalance.getString("balance");
                    mTips = userBalance.getString("tips");
                    if (mTotal != null) {
                        mTotal.setText(mBalanceVal);
                    }
                }
                JSONArray selectList = obj.getJSONArray("selectlist");
                // Kept as a string because it is passed on as one to BuyerCashActivity.forward.
                mSelectList = selectList == null || selectList.size() <= 0 ? "" : selectList.toJSONString();
                return JSON.parseArray(obj.getString("list"), BuyerRefundRecordBean.class);
            }

            // Left empty because the balance has already been applied in processData.
            @Override
            public void onRefreshSuccess(List<BuyerRefundRecordBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<BuyerRefundRecordBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        mRefreshView.initData();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_cash_record) {
            WebViewActivity.forward(mContext, HtmlConfig.MALL_CASH_RECORD);
        } else if (i == R.id.btn_cash) {
            // Passes whatever the last processData stored; tapping before the first response sends
            // a null balance.
            BuyerCashActivity.forward(mContext, mBalanceVal, mTips, mSelectList);
        }
    }

    /**
     * A withdrawal made (BuyerCashActivity, started for a result, answers RESULT_OK): the balance
     * and the list are read again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels by the tag the balance request carries on the admin path.
        MallHttpUtil.cancel("getBuyerAccountInfo");
        super.onDestroy();
    }
}
