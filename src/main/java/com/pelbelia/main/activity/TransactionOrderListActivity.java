/*
 * Lists the transaction records of one merged order, whose id arrives in the launching intent from
 * forward. initView reads the id, shows it in the header and sets up a list with refresh and
 * load-more both disabled. The single request made from initData then fills the whole list, and
 * the loading layout switches to either its empty or its content state.
 */
package com.pelbelia.main.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.app.AppActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.ListUtils;
import com.belvito.common.view.LoadingLayout;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.TransactionRecordAdapter;
import com.pelbelia.main.bean.TransactionRecordVo;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

public class TransactionOrderListActivity extends AppActivity {


    /**
     * Starts the screen for a merged order id, passed under mallOrderId, which initView reads
     * back.
     */
    public static void forward(Context context, String mallOrderId) {
        Context mContext = context;
        Intent intent = new Intent(mContext, TransactionOrderListActivity.class);
        intent.putExtra("mallOrderId", mallOrderId);
        mContext.startActivity(intent);
    }

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingLayout loadingLayout;
    private TransactionRecordAdapter adapter;
    private TextView tv_order_num;

    private int status = -1;
    private String keyword = "";
    private String startTime = "";
    private String endTime = "";
    private String mOrderId;
    private String total_money;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_order_list;
    }

    @Override
    protected void initView() {
        mOrderId = getIntent()
                .getStringExtra("mallOrderId");

        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.recyclerView);
        loadingLayout = findViewById(R.id.loading_layout);
        tv_order_num= findViewById(R.id.tv_order_num);
        tv_order_num.setText("合并订单号："+mOrderId);
        // Both gestures are off, because requestData fetches every record in one unpaged call.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionRecordAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        requestData();
    }



    private void requestData() {
        MainHttpUtil.transactionOrderList(mOrderId,  new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {

                    // Arrays.toString joins the info strings as "[a, b]", which is parsed as a
                    // JSON array of records. An empty result shows the empty state, and a non-zero
                    // code leaves the screen unchanged.
                    List<TransactionRecordVo> records = JSON.parseArray(Arrays.toString(info), TransactionRecordVo.class);
                    adapter.refreshData(records);
                    if (ListUtils.listIsEmpty(records)){
                        loadingLayout.showEmpty();
                    }else {
                        loadingLayout.showContent();
                    }
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
