/*
 * Shows the business categories fetched from the server as a checkable vertical list, pre-checks
 * those whose ids came in the intent's string list under "mallApplyManageClass", and returns the
 * checked beans to the caller under that same key. main starts the request and the callback builds
 * the adapter. submit reads the adapter's checked list, so submitting does nothing until a
 * successful response has arrived. The request is cancelled by its tag when the screen is
 * destroyed.
 */
package com.pelbelia.mall.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.ManageClassAdapter;
import com.pelbelia.mall.bean.ManageClassBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 修改经营类目
 */
public class ManageClassActivity extends AbsActivity implements View.OnClickListener {


    private RecyclerView mRecyclerView;
    private ManageClassAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_class;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_042));
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        findViewById(R.id.btn_submit).setOnClickListener(this);
        // May be null or empty when the caller passes no earlier selection; then nothing is
        // pre-checked.
        final List<String> idList = getIntent().getStringArrayListExtra("mallApplyManageClass");
        MallHttpUtil.getManageClass(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the element strings into one JSON array text, e.g.
                    // {"{\"id\":\"1\"}", "{\"id\":\"2\"}"} becomes [{"id":"1"}, {"id":"2"}], which
                    // fastjson parses into beans.
                    List<ManageClassBean> list = JSON.parseArray(Arrays.toString(info), ManageClassBean.class);
                    if (idList != null && idList.size() > 0) {
                        for (ManageClassBean bean : list) {
                            for (String id : idList) {
                                // A bean is checked if its id equals any passed id, and the break
                                // stops the scan at the first match; with ids [3, 5] and beans 1
                                // to 5, only beans 3 and 5 end up checked.
                                if (id.equals(bean.getId())) {
                                    bean.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                    if (mRecyclerView != null) {
                        mAdapter = new ManageClassAdapter(mContext, list);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            submit();
        }
    }

    private void submit() {
        // Null until a successful response has built the adapter, so an early tap is ignored.
        if (mAdapter == null) {
            return;
        }
        ArrayList<ManageClassBean> checkList = mAdapter.getCheckedList();
        // An empty selection shows a toast and keeps the screen open instead of returning a
        // result.
        if (checkList == null || checkList.size() <= 0) {
            showToast(R.string.mall_044);
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("mallApplyManageClass", checkList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        MallHttpUtil.cancel("getManageClass");
        super.onDestroy();
    }
}
