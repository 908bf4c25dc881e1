/*
 * Shows a paged list of balance records under the current coin balance, either for the signed-in
 * user or, for an admin, for the user id passed to forward. main sets the titles and hands a
 * DataHelper to the refresh view, which calls loadData for each page and processData for each
 * response. processData also writes the balance header and keeps the raw balance for the cash
 * button. A RESULT_OK from any started activity reloads the list from the start.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.HtmlConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.BuyerRefundRecordAdapter1;
import com.pelbelia.mall.bean.BuyerRefundRecordBean;

import java.util.List;

public class ShowBinActivity extends AbsActivity implements View.OnClickListener {

    private TextView mTotal;
    private CommonRefreshView mRefreshView;
    private BuyerRefundRecordAdapter1 mAdapter;
    /**
     * Raw user_coin string from the latest response; null until the first page arrives, and passed
     * on unchanged by the cash button.
     */
    private String mBalanceVal;
    private TextView tv_wdxb, tv_xbjl;
    /**
     * Target user id from the intent; null when the activity is opened through the one-argument
     * forward.
     */
    private String touid;
    /**
     * True only when cached user info exists and its admin_type is "1"; it decides which request
     * loadData sends.
     */
    private boolean isadmintype;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, ShowBinActivity.class));
    }

    /**
     * Opens another user's records; main uses touid only when the signed-in user is an admin.
     */
    public static void forward(Context context, String touid) {
        context.startActivity(new Intent(context, ShowBinActivity.class).putExtra("touid", touid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_showb;
    }

    @Override
    protected void main() {
        setTitle(String.format(WordUtil.getString(R.string.mall_2941), CommonAppConfig.getInstance().getCoinName()));
        touid = getIntent().getStringExtra("touid");
        if (CacheUtil.INSTANCE.getUserInfo() != null)
            isadmintype = TextUtils.equals("1", CacheUtil.INSTANCE.getUserInfo().admin_type);
        mTotal = findViewById(R.id.total);
        tv_wdxb = findViewById(R.id.tv_wdxb);
        tv_xbjl = findViewById(R.id.tv_xbjl);
        tv_xbjl.setText(String.format(WordUtil.getString(R.string.mall_2941), CommonAppConfig.getInstance().getCoinName()));
        tv_wdxb.setText(String.format(WordUtil.getString(R.string.mall_2931), CommonAppConfig.getInstance().getCoinName()));
        mRefreshView = findViewById(R.id.refreshView);
        // Shown by the refresh view when a load returns no items.
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_refund_record);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<BuyerRefundRecordBean>() {
            @Override
            public RefreshAdapter<BuyerRefundRecordBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new BuyerRefundRecordAdapter1(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Admins fetch the records of touid and everyone else fetches their own; p is the
                // page number supplied by the refresh view.
                if (isadmintype)
                    MallHttpUtil.getShowBInfo(touid, p, callback);
                else
                    MallHttpUtil.getShowBInfo(p, callback);
            }

            @Override
            public List<BuyerRefundRecordBean> processData(String[] info) {
                // Expects info[0] to be an object with a user_coin string and a list array; every
                // page response rewrites the balance header.
                JSONObject obj = JSON.parseObject(info[0]);
                mBalanceVal = obj.getString("user_coin");
                if (mTotal != null) {
                    mTotal.setText(renderBalanceText(mBalanceVal));
                }
                return JSON.parseArray(obj.getString("list"), BuyerRefundRecordBean.class);
            }

            // No extra work is needed after a load, because processData has already set the
            // header.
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

    /**
     * Keeps the integer part at the view's size and shrinks the decimal part to 12dp. Example:
     * "128" becomes "128.00" with ".00" small, while "3.5" keeps its text and only ".5" is small.
     * Null or empty input is returned unchanged.
     */
    private CharSequence renderBalanceText(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        if (!text.contains(".")) {
            text = text + ".00";
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
        // Finds the first dot, which always exists here because one is appended above if it is
        // missing.
        int start = text.indexOf(".");
        int end = sb.length();
        sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_cash_record) {
            WebViewActivity.forward(mContext, HtmlConfig.MALL_CASH_RECORD);
        } else if (i == R.id.btn_cash) {
            // Passes the balance as last received, which is null if no page has loaded yet.
            BuyerCashActivity.forward(mContext, mBalanceVal);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; initData reloads from the first page so the balance and the
        // list reflect the change.
        if (resultCode == RESULT_OK) {
            if (mRefreshView != null) {
                mRefreshView.initData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests under the getBuyerAccountInfo tag as the activity goes away.
        MallHttpUtil.cancel("getBuyerAccountInfo");
        super.onDestroy();
    }

}
