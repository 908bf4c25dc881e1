/*
 * Shows a paged list of pending-settlement records with a total, and lets the user filter it by
 * keyword, by month and by an action category. CommonRefreshView4 drives the loading: each filter
 * change (search submit, clear, category tap, date pick, a RESULT_OK return) calls initData, and
 * loadData reads the shared fields action, date and mKeyword to build the request. processData
 * parses the response, updates the total and the help-icon rule text, and fills the category list
 * once. The categories show in a three-column grid inside the collapsible mSaixuan panel. Users
 * whose cached admin_type is "1" query for the uid passed as "touid"; others use the call without
 * a uid.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.custom.CommonRefreshView4;
import com.belvito.common.dialog.DatePickerDialog;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.common.view.SyLinearLayoutManager;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.SettledGoldAdapter1;
import com.pelbelia.mall.bean.ActionsBean;
import com.pelbelia.mall.bean.BuyerRefundRecordBean;
import com.pelbelia.mall.databinding.ItemTvconte1Binding;

import java.util.Calendar;
import java.util.List;

/**
 * 待结算
 */
public class SettledGoldActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Starts the screen without "touid", so touid is null once main reads the extra.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, SettledGoldActivity.class));
    }

    /**
     * The uid is sent to the server only when the current user's admin_type is "1".
     */
    public static void forward(Context context, String uid) {
        context.startActivity(new Intent(context, SettledGoldActivity.class).putExtra("touid",uid));
    }
    private TextView mTotal;
    private TextView mBalance;
    private SettledGoldAdapter1 mAdapter;
    /**
     * Last "profit" value from a response, written to both mTotal and mBalance.
     */
    private String mBalanceVal = "";
    /**
     * Rule text from "desc"; tapping the help icon does nothing until a response has set it.
     */
    private String mTips = "";
    private String touid;
    /**
     * Stays false when no cached user info exists, so the call without a uid is used.
     */
    private boolean isadmintype;
    private AppCompatEditText mEtSearch;
    private AppCompatImageView mImgDelete;
    /**
     * Mirrors the search box; an empty string means no keyword filter.
     */
    private String mKeyword = "";
    private CommonRefreshView4 mRefreshView;
    private ImageView mIv_all;
    private TextView mTv_all;
    private View mSaixuan;
    private RecyclerView mMFl_conten;
    /**
     * Categories from the first response that carried them; the selected state is stored on each
     * bean.
     */
    private List<ActionsBean> mActions;
    /**
     * Category value sent with each request; null until the user taps a category.
     */
    private String action;
    private BaseRecycleViewAdapter<ActionsBean, ItemTvconte1Binding> mBaseRecycleViewAdapter;
    private TextView mTv_data;
    /**
     * Month filter built as year + "-" + 1-based month with no zero padding, so the third month
     * becomes "…-3"; empty means all months.
     */
    private String date;
    private Calendar calendar;
    /**
     * year, month and day preselect the date picker; month stays 0-based as Calendar and the
     * picker use it.
     */
    private int year;
    private int month;
    private int day;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_account1;
    }

    @Override
    protected void main() {
        setTitle("待结算");
        setRightIcon(R.mipmap.icon_question_settled);
        // Guards against a missing right-icon view.
        if (getRightImg() != null) {
            getRightImg().setOnClickListener(view -> {
                if (!TextUtils.isEmpty(mTips)) {
                    DialogUitl.showRuleDesc(this, mTips);
                }
            });
        }
        touid = getIntent().getStringExtra("touid");
        if (CacheUtil.INSTANCE.getUserInfo()!=null){
            isadmintype = TextUtils.equals("1", CacheUtil.INSTANCE.getUserInfo().admin_type);
        }
        mTotal = findViewById(R.id.total);
        mBalance = findViewById(R.id.balance);
        mSaixuan = findViewById(R.id.saixuan);
        mMFl_conten=findViewById(R.id.fl_conten);
        mTv_all = findViewById(R.id.tv_all);
        mTv_all.setOnClickListener(this);
        mIv_all = findViewById(R.id.iv_all);
        mTv_data = findViewById(R.id.tv_data);
        mTv_data.setOnClickListener(this);
        mIv_all.setOnClickListener(this);
        mEtSearch = findViewById(R.id.et_search);
        findViewById(R.id.lin_all).setOnClickListener(this);
        mImgDelete = findViewById(R.id.img_delete);
        mImgDelete.setOnClickListener(this);
        mRefreshView = findViewById(R.id.refreshView);
        findViewById(R.id.iv_data).setOnClickListener(this);

        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_refund_record);
        // Only keeps mKeyword and the clear icon in step with the text; typing does not reload,
        // the search key does.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mKeyword = s.toString();
                    mImgDelete.setVisibility(View.VISIBLE);
                } else {
                    mKeyword = "";
                    mImgDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Consumes search, done and go; with an empty keyword it only shows a toast, so an emptied
        // box reloads only through the delete icon.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_GO) {
                if (!TextUtils.isEmpty(mKeyword)) {
                    KeyboardUtils.hideSoftInput(v);
                    if (mRefreshView!=null){
                        mRefreshView.initData();
                    }
                } else {
                    ToastUtil.show(WordUtil.getString(com.pelbelia.im.R.string.content_empty));
                }
                return true;
            }
            return false;
        });
        // Any scroll-state change collapses the open filter panel and resets its arrow.
        mRefreshView.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mSaixuan.getVisibility()==View.VISIBLE){
                    mSaixuan.setVisibility(View.GONE);
                    mIv_all.setImageResource(R.drawable.ic_arrow_down_right_black);
                }
            }
        });
        mRefreshView.setLayoutManager(new SyLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView4.DataHelper<BuyerRefundRecordBean>() {
            @Override
            public RefreshAdapter<BuyerRefundRecordBean> getAdapter() {
                // Created lazily and reused across refreshes.
                if (mAdapter == null) {
                    mAdapter = new SettledGoldAdapter1(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page index supplied by the refresh view; action, date and mKeyword are
                // read at call time, so they must be set before initData.
                if (isadmintype){
                    MallHttpUtil.UserGetProfitPreList(touid, p, action, date, mKeyword, callback);
                }else {
                    MallHttpUtil.UserGetProfitPreList(p, action, date, mKeyword, callback);
                }
            }

            @Override
            public List<BuyerRefundRecordBean> processData(String[] info) {
                try {
                    // Only info[0] is read; any exception while parsing, including a missing or
                    // empty "actions" array, makes this return null.
                    JSONObject obj = JSON.parseObject(info[0]);
                    if (obj.containsKey("profit")) {
                        mBalanceVal = obj.getString("profit");
                    }
                    if (obj.containsKey("desc")) {
                        mTips = obj.getString("desc");
                    }
                    // Categories are loaded only while the list is empty, so later pages keep the
                    // user's selection; the first entry is marked selected by default. This relies
                    // on mBaseRecycleViewAdapter, which main assigns after the first initData
                    // call.
                    if (mActions == null || mActions.size() == 0) {
                        mActions = JSON.parseArray(obj.getString("actions"), ActionsBean.class);
                        mActions.get(0).setIsselcet(true);
                        mBaseRecycleViewAdapter.refreshData(mActions);
                    }
                    if (mTotal != null) {
                        mTotal.setText(mBalanceVal);
                    }
                    if (mBalance != null) {
                        mBalance.setText(StringUtil.contact(WordUtil.getString(R.string.money_symbol), mBalanceVal));
                    }
                    // Rows for this page come from the "list" array.
                    return JSON.parseArray(obj.getString("list"), BuyerRefundRecordBean.class);
                } catch (Exception e) {
                }
                return null;
            }

            // Success and failure callbacks add nothing beyond the refresh view's own handling.
            @Override
            public void onRefreshSuccess(List<BuyerRefundRecordBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<BuyerRefundRecordBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Today's date seeds the picker until the user picks one.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        // Starts unfiltered by month: label "全部" with an empty date.
        mTv_data.setText("全部");
        date = "";
        // First load runs before the category grid's adapter exists.
        mRefreshView.initData();
        mMFl_conten.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBaseRecycleViewAdapter = new BaseRecycleViewAdapter<ActionsBean, ItemTvconte1Binding>(mContext, R.layout.item_tvconte1) {
            @Override
            public void onBindViewHolder(ItemTvconte1Binding binding, ActionsBean bean, int position) {
                binding.itemTag.setText(bean.getActions_key());
                if (bean.isIsselcet()){
                    binding.itemTag.setTextColor(Color.parseColor("#FCCD01"));
                    binding.itemTag.setBackgroundResource(R.drawable.ye_checked_bg);
                }else {
                    binding.itemTag.setTextColor(Color.parseColor("#FF333333"));
                    binding.itemTag.setBackgroundResource(R.drawable.ye_no_bg);
                }
                // Sets action, marks only this position selected, reloads from the start,
                // collapses the panel and shows the chosen label.
                binding.itemTag.setOnClickListener(v -> {
                    action = bean.getActions_value();
                    for (int i = 0; i < mActions.size(); i++) {
                        mActions.get(i).setIsselcet(i == position);
                    }
                    mBaseRecycleViewAdapter.refreshData(mActions);
                    mRefreshView.initData();
                    mSaixuan.setVisibility(View.GONE);
                    mIv_all.setImageResource(R.drawable.ic_arrow_down_right_black);
                    mTv_all.setText(bean.getActions_key());
                });
            }
        };
        mMFl_conten.setAdapter(mBaseRecycleViewAdapter);
    }
    /**
     * Any request returning RESULT_OK reloads the list, whatever the request code.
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
        // Cancels pending requests tagged "getBuyerAccountInfo" before the screen goes away.
        MallHttpUtil.cancel("getBuyerAccountInfo");
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int i = v.getId();
        // Clears the text (the watcher also hides the icon) and reloads without a keyword.
        if (i == R.id.img_delete) {
            mEtSearch.setText("");
            mKeyword = "";
            if (mRefreshView!=null){
                mRefreshView.initData();
            }
        }
        if (i == R.id.tv_data||i==R.id.iv_data) {
            // The picker reports a 0-based month, so month 0 becomes month1 1, date "…-1" and
            // label "…年1月". The day is kept only to preselect the picker next time; filtering is
            // by month.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.MyAlertButton, (datePicker, year, month, day) -> {
                int month1 = month + 1;
                date=year+"-"+month1;
                mTv_data.setText(String.format("%s年%s月", year, month1));
                mRefreshView.initData();
                this.year=year;
                this.month=month;
                this.day=day;
            },year,month,day);
            datePickerDialog.show();
            // 设置dialog大小
            Window window = datePickerDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER; // 设置对齐方式为居中
                window.setAttributes(lp);
            }
        }
        // Toggles the filter panel from any of the three views; both branches set the same arrow
        // image.
        if (i == R.id.tv_all || i == R.id.iv_all|| i == R.id.lin_all) {
            if (mSaixuan.getVisibility()==View.VISIBLE){
                mSaixuan.setVisibility(View.GONE);
                mIv_all.setImageResource(R.drawable.ic_arrow_down_right_black);
            }else {
                mSaixuan.setVisibility(View.VISIBLE);
                mIv_all.setImageResource(R.drawable.ic_arrow_down_right_black);
            }
        }
    }

}
