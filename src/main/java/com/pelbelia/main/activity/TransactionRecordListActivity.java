/*
 * Shows a paged list of transaction records, filtered by status, keyword and date range, and lets
 * the user claim an outstanding amount. requestData is the single loader: it sends pageNumber with
 * the current filter fields, then replaces the list on page 1 or appends on later pages.
 * Pull-to-refresh, the filter dialog, a successful claim and a "receive_ylj_success" bus event
 * each reset pageNumber to 1 before loading, while load-more increments it first. Each successful
 * response refreshes total_money, which controls the claim button and the amount shown in the
 * claim prompt.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.belvito.common.app.AppActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.views.titlebar.TitleBar;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.TransactionRecordAdapter;
import com.pelbelia.main.bean.TransactionRecordBean;
import com.pelbelia.main.bean.TransactionRecordVo;
import com.pelbelia.main.dialog.YljCustomDialog;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

/**
 * 交易记录
 */
public class TransactionRecordListActivity extends AppActivity implements OnRefreshLoadMoreListener,
        YljCustomDialog.OnCustomChooseClickListener {

    /**
     * Visible only while the last successful response reported total_money above zero; tapping it
     * starts the claim dialogs.
     */
    private AppCompatTextView tv_ok_btn;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TransactionRecordAdapter adapter;
    private LoadingLayout loadingLayout;

    /**
     * One-based page sent by requestData; shared by refresh, load-more and the response callbacks,
     * which step it back on failure.
     */
    private int pageNumber=1;
    /**
     * Stays -1 unless a "status" extra or the filter dialog sets it; it is sent unchanged with
     * every request.
     */
    private int status=-1;
    /**
     * Keyword and the two date bounds start empty and are replaced only by onCustomChooseClick.
     */
    private String keyword="";
    private String startTime="";
    private String endTime="";
    /**
     * Overwritten on every successful response, including appended pages, so it always reflects
     * the latest page returned.
     */
    private double total_money;//余额

    public static void forward(Context context) {
        Intent intent = new Intent(context, TransactionRecordListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra written here is the one initView reads into status before the first request.
     */
    public static void forward(Context context,int status) {
        Intent intent = new Intent(context, TransactionRecordListActivity.class);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_record;
    }

    @Override
    protected void initView() {
        // Checking hasExtra keeps the -1 default when the activity is opened through
        // forward(Context).
        if (getIntent().hasExtra("status")){
            status = getIntent().getIntExtra("status",-1);
        }
        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.recyclerView);
        loadingLayout = findViewById(R.id.loading_layout);
        tv_ok_btn = findViewById(R.id.tv_ok_btn);
        // This activity answers both gestures; each ends in requestData with a different
        // pageNumber.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionRecordAdapter(getContext());
        recyclerView.setAdapter(adapter);
        setOnClickListener(R.id.tv_ok_btn);
    }

    /**
     * 点击右上角的图标 弹出按钮条件筛选弹窗
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        // The dialog reports its chosen filters back through onCustomChooseClick.
        YljCustomDialog fragment = new YljCustomDialog();
        fragment.setOnCustomChooseClickListener(this);
        fragment.show(getSupportFragmentManager(), "fk");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok_btn) {
            String msg = "养老金已支持领取到钱包余额中,是否立即领取？";
            // The confirm button claims through transactionReceiveBalance; the other button opens
            // a second prompt whose OK claims through transactionReceive instead.
            DialogUitl.showSimpleDialog(this, msg, "领取到余额", "领取到养老账户", true, new DialogUitl.SimpleCallback2() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    MainHttpUtil.transactionReceiveBalance("",0, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // A successful claim reloads from page 1 so the list and total_money
                            // update; on this path msg is toasted whatever the code is.
                            if (code == 0) {
                                pageNumber = 1;
                                requestData();
                            }
                            if (!TextUtils.isEmpty(msg)) {
                                showToast(msg);
                            }
                        }
                    });
                }

                @Override
                public void onCancelClick() {
                    // total_money is a double concatenated into HTML, so 12.5 shows as "12.5元" and
                    // 100 as "100.0元".
                    String tip = "您有  <font color='#FF2A1D'>" + total_money + "元</font>  养老金待领取";
                    DialogUitl.showVerifiedDialog(getActivity(), tip, "立即领取", "稍后领取", true, new DialogUitl.OkAndCancelOnclickCallback() {
                        @Override
                        public void onOkClick() {
                            MainHttpUtil.transactionReceive("",0,new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    // Unlike the balance claim, this path toasts only when the
                                    // code is non-zero.
                                    if (code == 0) {
                                        pageNumber = 1;
                                        requestData();
                                    } else if (!TextUtils.isEmpty(msg)) {
                                        showToast(msg);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                }
            });
        }
    }

    @Override
    protected void initData() {
        // The first page loads before the bus observer is registered.
        requestData();
        // The observer is bound to this activity's lifecycle and reloads from the first page with
        // the current filters when a claim succeeds elsewhere.
        LiveEventBus.get("receive_ylj_success", Boolean.class).observe(this, received -> {
            pageNumber = 1;
            requestData();
        });
    }

    private void requestData() {
        MainHttpUtil.transactionRecord(pageNumber,status,keyword,startTime,endTime,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // info[0] carries the page as JSON, parsed by fastjson into the bean holding
                    // total_money and lists.
                    TransactionRecordBean bean = JSON.parseObject(info[0], TransactionRecordBean.class);
                    total_money = bean.getTotal_money();
                    tv_ok_btn.setVisibility(total_money > 0 ? View.VISIBLE : View.GONE);
                    List<TransactionRecordVo> lists = bean.getLists();
                     // A page above 1 is a load-more: rows are appended, and an empty page
                     // disables further load-more, e.g. page 3 returning no rows.
                     if (pageNumber > 1) {
                        adapter.insertList(lists);
                         refreshLayout.finishLoadMore();
                         refreshLayout.setNoMoreData(ListUtils.listIsEmpty(lists));
                     } else {
                         // Page 1 replaces all rows and switches between the empty and content
                         // views.
                         adapter.refreshData(lists);
                         if (ListUtils.listIsEmpty(lists)) {
                             loadingLayout.showEmpty();
                         } else {
                             loadingLayout.showContent();
                         }
                       }
                     // Called on both branches so a pending pull-to-refresh indicator stops.
                     refreshLayout.finishRefresh();
                } else {
                    // Non-zero codes are treated like a network error; pageNumber never drops
                    // below 1.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The empty view appears only when no rows are shown, so a failed load-more
                    // leaves earlier pages visible.
                    if (adapter == null || adapter.getList().isEmpty()) {
                        loadingLayout.showEmpty();
                    }
                }
            }
            @Override
            public void onError() {
                // Same cleanup as the non-zero-code branch above.
                super.onError();
                if (pageNumber > 1) {
                    pageNumber--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (adapter == null || adapter.getList().isEmpty()) {
                    loadingLayout.showEmpty();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request and rolled back if it fails, so a failed page is retried
        // on the next load-more.
        pageNumber++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNumber = 1;
        requestData();
    }

    @Override
    public void onCustomChooseClick(int status, String keyword, String sDate, String eDate) {
        // The parameter shadows the field, hence this.status; new filters replace the old ones
        // entirely and the list restarts at page 1.
        this.status=status;
        this.keyword=keyword;
        this.startTime=sDate;
        this.endTime=eDate;

        pageNumber = 1;
        requestData();
    }
}
