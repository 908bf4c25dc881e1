/*
 * Lists a group's members with a search box that filters the loaded list on the device. initData
 * reads the group id and the owner and admin flags from the intent, shows the remove entry only to
 * owners or admins, builds a filterable adapter over members and requests the first page. The
 * response callback hands the parsed members to the adapter and sets the title count and the
 * loading state. Each change to the search text runs the adapter's filter, so typing narrows the
 * shown rows without a new request. The add and remove entries open MemberListActivity with modes
 * 1 and 2.
 */
package com.pelbelia.im.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseFilterableRecycleViewAdapter;
import com.belvito.common.app.AppActivity;
import com.belvito.common.databinding.ItemBaseUserBinding;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.view.WrapRecyclerView;
import com.pelbelia.im.R;
import com.pelbelia.im.bean.IMmemberBean;

import java.util.ArrayList;
import java.util.List;

public class GroupUserAllActivity extends AppActivity implements TextWatcher, TextView.OnEditorActionListener,
        OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    private View lin_remove;
    private WrapRecyclerView recyclerView;
    private EditText seachEdit;
    /**
     * Page sent with each request: onRefresh resets it to 1 and onLoadMore adds one before
     * requesting.
     */
    private int pageNumber = 1;
    private String groupId;
    /**
     * Sent as the keyword with each request; in this file it keeps its empty initial value,
     * because searching is done by the adapter's filter.
     */
    private String keyword = "";
    private BaseFilterableRecycleViewAdapter<IMmemberBean.MemberBean, ItemBaseUserBinding> mAdapter;

    boolean isOwner;
    boolean isAdmin;

    private List<IMmemberBean.MemberBean> members = new ArrayList<>();

    private View btn_clear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_alluser;
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        loadingLayout = findViewById(R.id.loadingLayout);
        lin_remove = findViewById(R.id.lin_remove);
        recyclerView = findViewById(R.id.recyclerView);
        seachEdit = findViewById(R.id.ed_seach);
        seachEdit.setHint("根据用户昵称或秀员号搜索");
        btn_clear = findViewById(R.id.btn_clear);
        seachEdit.setOnEditorActionListener(this);
        seachEdit.addTextChangedListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Both pull-to-refresh and load-more gestures are turned off, so the user cannot trigger
        // onRefresh or onLoadMore through this layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        setOnClickListener(R.id.lin_remove, R.id.lin_add, R.id.btn_clear);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lin_remove) {
            MemberListActivity.forward(this, groupId, 2);
        }
        if (v.getId() == R.id.lin_add) {
            MemberListActivity.forward(this, groupId, 1);
        }
        if (v.getId() == R.id.btn_clear) {
            KeyboardUtils.hideSoftInput(v);
            // Clearing the text fires afterTextChanged with an empty string, which restores the
            // full list and hides this button.
            seachEdit.setText("");
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("gid");
        isOwner = intent.getBooleanExtra("isr", false);
        isAdmin = intent.getBooleanExtra("isrs", false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (isOwner || isAdmin) {
            lin_remove.setVisibility(View.VISIBLE);
        } else {
            lin_remove.setVisibility(View.GONE);
        }
        // members is still empty here, so the title shows 0 until a response sets the loaded
        // count.
        setTitle("群成员(" + members.size() + ")");
        mAdapter = new BaseFilterableRecycleViewAdapter<IMmemberBean.MemberBean, ItemBaseUserBinding>(this, members, R.layout.item_base_user) {
            @Override
            public Filter getFilter() {
                // filters by nickname or member number
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        List<IMmemberBean.MemberBean> filteredList;
                        // An empty query shows the whole source list; afterTextChanged always
                        // passes a String, so the constraint is never null here.
                        if (constraint.toString().isEmpty()) {
                            filteredList = mSourceList;
                        } else {
                            filteredList = new ArrayList<>();
                            for (int i = 0; i < mSourceList.size(); i++) {
                                IMmemberBean.MemberBean m = mSourceList.get(i);
                                String name = m.getUser_nicename();
                                String xycode = m.getXycode();
                                // Members with both an empty nickname and an empty member number
                                // are never matched by a non-empty query.
                                if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(xycode)) {
                                    // Matching is a case-sensitive substring test on either field;
                                    // for the query "12", a member number "A123" matches while a
                                    // nickname "Bob" does not.
                                    if ((name != null && name.contains(constraint)) || (xycode != null && xycode.contains(constraint))) {
                                        filteredList.add(m);
                                    }
                                }
                            }
                        }
                        FilterResults filterResults = new FilterResults();
                        filterResults.values = filteredList;
                        return filterResults;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        // Runs on the UI thread after filtering; mSourceList is only read in
                        // performFiltering, so each new query filters from it anew.
                        mList = (List<IMmemberBean.MemberBean>) results.values;
                        notifyDataSetChanged();
                    }
                };
            }

            @Override
            public void onBindViewHolder(ItemBaseUserBinding binding, IMmemberBean.MemberBean bean, int i) {
                // is_owner 1 marks the owner and 3 an admin; any other value clears the label so a
                // recycled row does not keep an earlier member's role.
                int is_owner = bean.getIs_owner();
                if (is_owner == 1) {
                    binding.tvGly.setText("群主");
                } else if (is_owner == 3) {
                    binding.tvGly.setText("管理员");
                } else {
                    binding.tvGly.setText("");
                }
                ImgLoader.display(mContext, bean.getAvatar(), binding.ivA);
                // Sex 1 picks one icon and every other value picks the other.
                binding.sex.setImageResource(bean.getSex() == 1 ? R.mipmap.sexn_icons : R.mipmap.sexv_icons);
                binding.tvName.setText(bean.getUser_nicename());
                binding.tvXyh.setText("秀员号：" + bean.getXycode());
                binding.rootView.setOnClickListener(v -> {
                    // Skips the tap when DoubleUtils reports a fast repeat, so one quick double
                    // tap opens the user home only once.
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                    RouteUtil.forwardUserHome(GroupUserAllActivity.this, bean.getUid());
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(false);
        // The request starts after mAdapter is assigned, so the callback always finds the adapter.
        getMemberUserList();
    }

    private void getMemberUserList() {
        ImHttpUtil.getMemberUserList(pageNumber, groupId, keyword, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    if (code == 0) {
                        JSONObject object = JSON.parseObject(info[0]);
                        if (object.containsKey("members")) {
                            List<IMmemberBean.MemberBean> mmemberBeans = JSON.parseArray(object.getString("members"), IMmemberBean.MemberBean.class);
                            // The title count is the size of this response's member list.
                            mAdapter.refreshData(mmemberBeans);
                            setTitle("群成员(" + mmemberBeans.size() + ")");
                            // A success response without a members key changes neither the list,
                            // the title nor the loading state.
                            if (ListUtils.listIsEmpty(mmemberBeans))
                                loadingLayout.showEmpty();
                            else
                                loadingLayout.showContent();
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingLayout.showEmpty();
                    refreshLayout.finishRefresh();
                    showToast("加载失败");
                }
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Filtering runs on each change against the loaded members; no request is sent.
        mAdapter.getFilter().filter(s.toString());
        if (!TextUtils.isEmpty(s)) {
            btn_clear.setVisibility(View.VISIBLE);
        } else {
            btn_clear.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The search action only hides the keyboard and consumes the event, since the list is
        // already filtered as the text changes; other actions return false for default handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(textView);
            return true;
        }
        return false;
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page, for example from 1 to 2, and requests it; the response goes
        // through refreshData like the first page.
        pageNumber++;
        getMemberUserList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to the first page before requesting again.
        pageNumber = 1;
        getMemberUserList();
    }
}
