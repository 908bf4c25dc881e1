/*
 * Shows a paged list of courses from CourseM, filtered by the "type" extra and a search keyword,
 * with pull-to-refresh and load-more. The activity is its own refresh listener and text watcher:
 * typing only stores the trimmed keyword and toggles the clear button, while the search action, a
 * refresh or a load-more runs initData with the current keyword and pageNumber. The is_group and
 * groupId extras are passed only to SelectorCourseAdapter.
 */
package com.pelbelia.im.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.ListUtils;
import com.belvito.common.view.LoadingLayout;
import com.pelbelia.im.R;
import com.pelbelia.im.adapter.SelectorCourseAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 选择课程列表
 */

public class SelectorCourseActivity extends AppActivity implements OnRefreshLoadMoreListener, TextWatcher {

    private SmartRefreshLayout refreshLayout;
    private String groupId;
    private int type;
    private boolean is_group;
    /**
     * 1-based; page 1 replaces the adapter data, and later pages append to it.
     */
    private int pageNumber = 1;
    private View memberContent;
    private ImageView btn_clear;
    /**
     * Trimmed text of the search box, sent with every request, including refresh and load-more.
     */
    private String keyword = "";
    private EditText ed_seach;
    private RecyclerView recyclerView;
    private LoadingLayout loadingLayout;
    private SelectorCourseAdapter courseViewListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_course_list;
    }

    @Override
    protected void initView() {

        groupId = getIntent().getStringExtra("groupId");
        type = getIntent().getIntExtra("type", 0);
        is_group = getIntent().getBooleanExtra("is_group", false);

        memberContent = findViewById(R.id.memberContent);
        ed_seach = findViewById(R.id.ed_seach);
        btn_clear = findViewById(R.id.btn_clear);
        setOnClickListener(R.id.btn_clear);
        ed_seach.addTextChangedListener(this);
        memberContent.setBackgroundResource(R.drawable.shape_ffffff_100);


        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.recyclerView);
        loadingLayout = findViewById(R.id.loading_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        courseViewListAdapter = new SelectorCourseAdapter(getContext(), is_group,groupId);
        recyclerView.setAdapter(courseViewListAdapter);

        loadingLayout.showLoading();
        loadingLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F6F7FA));


        //监听回车搜索
        ed_seach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty keyword is ignored; otherwise paging restarts and the no-more-data flag
                // is cleared, so load-more works again for the new results.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v);
                    if (!TextUtils.isEmpty(keyword)) {
                        pageNumber = 1;
                        refreshLayout.setNoMoreData(false);
                        initData();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_clear) {
            // Clearing only empties the box; the list keeps its filtered rows until the next
            // refresh or search, which then sends the empty keyword.
            ed_seach.setText("");
        }
    }

    @Override
    protected void initData() {
        CommonHttpUtil.CourseM(type, keyword, pageNumber, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    List<CourseBean> dataList = JSON.parseArray(Arrays.toString(info), CourseBean.class);
                    // Later pages append and mark no-more-data when a page is empty; page 1
                    // replaces the data and switches the loading layout to empty or content.
                    if (pageNumber > 1) {
                        courseViewListAdapter.insertList(dataList);
                        refreshLayout.finishLoadMore();
                        refreshLayout.setNoMoreData(ListUtils.listIsEmpty(dataList));
                    } else {
                        courseViewListAdapter.refreshData(dataList);
                        if (ListUtils.listIsEmpty(dataList)) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }
                    // This runs after load-more as well, which is harmless. A code other than 0
                    // finishes the spinners without changing the list.
                    refreshLayout.finishRefresh();
                } else {
                    // Both spinners are ended as failed, since one callback serves refresh and
                    // load-more. A failed page 1 shows empty only when the adapter holds nothing,
                    // as on a first load, and otherwise keeps the old rows visible.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                    if (pageNumber > 1) {
                        pageNumber--;
                    } else if (courseViewListAdapter.getItemCount() == 0) {
                        loadingLayout.showEmpty();
                    } else {
                        loadingLayout.showContent();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request. A rejected request rolls it back, so the next
        // load-more asks for the same page again.
        pageNumber++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 1 with whatever keyword the box currently holds.
        pageNumber = 1;
        initData();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stores the keyword without loading; the clear button is visible only for non-blank text.
        keyword = s.toString().trim();
        btn_clear.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
