/*
 * Browses a category tree of help entries one level at a time. pid holds the current parent id,
 * and each load asks HelpGetList for the children of pid with the fixed page "1", since paging and
 * pull-to-refresh are off. Tapping a category "1" row descends: its id becomes pid, "id-name" is
 * pushed onto mBreadcrumb and the list reloads. A category "3" row opens HelpDetailActivity, and a
 * category "2" row does nothing. The toolbar back button and the hardware back key pop one level
 * through identical steps, and the activity finishes only at the root.
 */
package com.pelbelia.main.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.im.activity.BrandServerActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.HelpBean;
import com.pelbelia.main.databinding.ActivityHelplistBinding;
import com.pelbelia.main.databinding.ItemHelpBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线问答
 */
public class HelpListActivity extends AbsBindActivity<ActivityHelplistBinding> {
    private String citystr;
    private String mService_uid;
    /**
     * Never changes, so every request asks for page "1"; the page number that loadData receives is
     * ignored.
     */
    String page = "1";
    /**
     * "0" means the root level; it is read by loadData on every reload, so it must be set before
     * initData is called.
     */
    public String pid = "0";
    /**
     * Holds one "id-name" entry per level descended, with the last entry being the current level;
     * it is empty exactly when pid is "0".
     */
    private List<String> mBreadcrumb = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helplist;
    }

    @Override
    protected void main(ActivityHelplistBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("在线问答");
        mViewDataBinding.refreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        mViewDataBinding.linOnlineIcon.setOnClickListener(v -> {
            Intent intent = new Intent(HelpListActivity.this, BrandServerActivity.class);
            intent.putExtra("t", "秀员");
            intent.putExtra("type", "xy");
            startActivity(intent);

        });
        mViewDataBinding.refreshView.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false));
        mViewDataBinding.refreshView.setLoadMoreEnable(false);
        mViewDataBinding.refreshView.setRefreshEnable(false);
        mViewDataBinding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<HelpBean>() {
            @Override
            public RefreshAdapter<HelpBean> getAdapter() {
                return new BaseRecycleViewAdapter<HelpBean, ItemHelpBinding>(HelpListActivity.this.mContext, R.layout.item_help) {
                    @Override
                    public void onBindViewHolder(ItemHelpBinding viewBinding, HelpBean baen, int i) {
                        viewBinding.tvTitle.setText(baen.getGc_name());
                        viewBinding.getRoot().setOnClickListener(v -> {
                            // Order matters here: pid is updated before initData so the reload
                            // fetches the tapped category's children. Example: tapping id 7 named
                            // "Pay" pushes "7-Pay" and loads children of 7.
                            if (baen.getGc_category().equals("1")) {
                                pid = baen.getGc_id();
                                mBreadcrumb.add(pid + "-" + baen.getGc_name());
                                setTitle(baen.getGc_name());
                                mViewDataBinding.refreshView.initData();
                            } else if (baen.getGc_category().equals("2")) {
                            } else if (baen.getGc_category().equals("3")) {
                                // Only the id is passed, so the detail screen gets no "isshow"
                                // extra and uses its default of false.
                                startActivity(new android.content.Intent(mContext, HelpDetailActivity.class)
                                        .putExtra("gc_id", baen.getGc_id())
                                );
                            }
                        });
                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.HelpGetList(page, pid, callback);
            }

            @Override
            public List<HelpBean> processData(String[] info) {
                // info[0] must be a JSON object with "service_uid" and a "list" array of HelpBean
                // objects.
                JSONObject jsonObject = JSON.parseObject(info[0]);
                mService_uid = jsonObject.getString("service_uid");
                return JSON.parseArray(jsonObject.getString("list"), HelpBean.class);
            }

            // Nothing extra is done after a load or failure; all four result callbacks are left
            // empty.
            @Override
            public void onRefreshSuccess(List<HelpBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<HelpBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }

        });


        // The first load uses pid "0", the root level.
        mViewDataBinding.refreshView.initData();

    }

    @Override
    public void backClick(View view) {
        super.backClick(view);
        // Only btn_back1 drives level navigation; the id and title are recovered with split("-"),
        // which takes the text before the first '-' as the id and the text between the first and
        // second '-' as the title.
        if (view.getId() == R.id.btn_back1) {
            if (mBreadcrumb != null && mBreadcrumb.size() > 0) {
                // At depth one, going back returns to the root: pid is reset to "0" and the
                // default title is restored.
                if (mBreadcrumb.size() == 1) {
                    pid = "0";
                    mBreadcrumb.remove(mBreadcrumb.size() - 1);
                    setTitle("在线问答");
                    mViewDataBinding.refreshView.initData();
                } else {
                    // With depth n, entry n-2 is the parent; its id and name are restored and the
                    // current entry n-1 is removed. Example: [a, b, c] leaves [a, b] with
                    // pid b.
                    pid = mBreadcrumb.get(mBreadcrumb.size() - 2).split("-")[0];
                    // Both values are read from entry n-2 before entry n-1 is removed; initData
                    // only reads pid, so removing after it is safe.
                    setTitle(mBreadcrumb.get(mBreadcrumb.size() - 2).split("-")[1]);
                    mViewDataBinding.refreshView.initData();
                    mBreadcrumb.remove(mBreadcrumb.size() - 1);
                }

            } else {
                // An empty breadcrumb means the root is showing, so back closes the screen.
                if (pid.equals("0")) {
                    finish();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors backClick step for step so the hardware key and toolbar button behave the same.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBreadcrumb != null && mBreadcrumb.size() > 0) {
                if (mBreadcrumb.size() == 1) {
                    pid = "0";
                    mBreadcrumb.remove(mBreadcrumb.size() - 1);
                    setTitle("在线问答");
                    mViewDataBinding.refreshView.initData();
                } else {
                    pid = mBreadcrumb.get(mBreadcrumb.size() - 2).split("-")[0];
                    setTitle(mBreadcrumb.get(mBreadcrumb.size() - 2).split("-")[1]);
                    mViewDataBinding.refreshView.initData();
                    mBreadcrumb.remove(mBreadcrumb.size() - 1);
                }

            } else {
                if (pid.equals("0")) {
                    finish();
                }
            }
            // The key is consumed in every case, so the default back handling never runs for it;
            // other keys go to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
