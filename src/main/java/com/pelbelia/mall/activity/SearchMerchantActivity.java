/*
 * Lets the buyer find a merchant by keyword and hands the pick back to the caller. Both the
 * keyboard's search action and the search button run search. search trims the keyword, queries
 * "Mall.searchMerchant" with uid and token, and fills the adapter with the ShopInfo list. An empty
 * reply shows the empty view. A tap on a row reaches onItemClick through the adapter, which
 * returns the merchant's uid and closes the screen. onDestroy cancels a pending search by its tag.
 */
package com.pelbelia.mall.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.SearchMerchantAdapter;
import com.pelbelia.mall.bean.ShopInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Picks the merchant to pay through (pay type "4"): the buyer searches merchants by name or
 * number and taps one; the screen closes with result code 88 and the merchant's uid as
 * "merchantid".
 */
public class SearchMerchantActivity extends AbsActivity implements OnItemClickListener<ShopInfo> {

    /**
     * The caller must compare the returned resultCode with this value, not with RESULT_OK, which
     * is -1.
     */
    public static final int RESULT_MERCHANT = 88;

    private EditText mEtSearch;
    private View mEmpty;
    private SearchMerchantAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_merchant;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_search_merchant_title));
        mEtSearch = findViewById(R.id.et_search);
        mEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new SearchMerchantAdapter(mContext);
        // The activity itself is the click listener, so adapter taps arrive in onItemClick.
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Other actions return false and keep the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        String keyword = mEtSearch.getText().toString().trim();
        // A blank or all-space entry trims to "", so it shows the hint toast and sends no request.
        if (TextUtils.isEmpty(keyword)) {
            GlobalToastUtils.INSTANCE.showToast(R.string.mall_search_merchant_hint);
            return;
        }
        HttpClient.getInstance().get("Mall.searchMerchant", "searchMerchant")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("keyword", keyword)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Code 0 is success. Any other code only toasts the server message and
                        // leaves the previous results on screen.
                        if (code == 0) {
                            List<ShopInfo> list = JSON.parseArray(Arrays.toString(info), ShopInfo.class);
                            mAdapter.setList(list);
                            // A null parse result or an empty list shows the empty view. Otherwise
                            // the view is hidden.
                            mEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            GlobalToastUtils.INSTANCE.showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(ShopInfo bean, int position) {
        Intent intent = new Intent();
        // The key "merchantid" and RESULT_MERCHANT together form what the caller reads in
        // onActivityResult.
        intent.putExtra("merchantid", bean.getUid());
        setResult(RESULT_MERCHANT, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        MallHttpUtil.cancel("searchMerchant");
        super.onDestroy();
    }
}
