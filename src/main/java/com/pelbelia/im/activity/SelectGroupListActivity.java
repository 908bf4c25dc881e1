/*
 * Lets the user pick up to 20 groups from a paged, searchable list fetched from the server, then
 * hands the picks to Global and to listeners of the "choose_groups_success" event. Tapping a row
 * toggles its isSelect flag and adds or removes a LatelyForwardBean in mSelectBean, which backs a
 * horizontal strip of chips; tapping a chip removes that pick again. loadData fetches pages of
 * rows and re-applies the check marks from mSelectBean after every load, so picks survive search
 * and paging. The confirm button joins the picks and, when Global's relation flag is set, first
 * sends them to the server before finishing.
 */
package com.pelbelia.im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.CreateChatBean;
import com.belvito.common.bean.LatelyForwardBean;
import com.belvito.common.databinding.ActivitySelectGroupBinding;
import com.belvito.common.databinding.ItemSelectGroupBinding;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.GsonConvertUtil;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.SpUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.adapter.SelectGroupAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectGroupListActivity extends AbsBindActivity<ActivitySelectGroupBinding> implements TextWatcher {
    /**
     * Default for mType when no "type" extra is given; only this value makes loadData send
     * Global's chat type as the filter, any other value sends 0.
     */
    private static final int TYPE_MY_ATTENTION = 0;
    private static final int TYPE_GROUP = 2;//班级
    /**
     * Upper bound on mSelectBean; the row click handler refuses a new pick once the size reaches
     * this, while the labels hard-code the same 20 in their text.
     */
    private static final int MAX_SELECT_NUM = 20;

    private SelectGroupAdapter mAdapter;
    private int mType;

    private BaseRecycleViewAdapter<LatelyForwardBean, ItemSelectGroupBinding> mSelectAdapter;
    /**
     * Current picks in pick order. Each entry's id is the key that removeIf and the check-mark
     * restore in loadData match against.
     */
    private List<LatelyForwardBean> mSelectBean = new ArrayList<>();
    private List<LatelyForwardBean> mLatelyForwardData = new ArrayList<>();//最近转发数据
    /**
     * Holds the trimmed search text. It is updated on every keystroke, while loadData sends the
     * last submitted copy kept in mSearchKeyword.
     */
    private String keywrod = "";
    /**
     * Keyword actually sent by loadData; it changes only when a search is submitted, and it is
     * reset to empty when the box is cleared after one.
     */
    private String mSearchKeyword = "";

    /**
     * True while a submitted search filters the list, so emptying the box knows it must reload the
     * unfiltered list.
     */
    private boolean isEndClickSearch;//已点击搜索
    /**
     * Decides which row field identifies a pick in the row click handler; main sets it to
     * TYPE_GROUP before the first load.
     */
    private int mDataType=0;
    /**
     * 1-based page sent by loadData; page 1 replaces the list, any higher page appends to it.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_group;
    }

    /**
     * Starts the screen without a type extra, so mType stays TYPE_MY_ATTENTION.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, SelectGroupListActivity.class));
    }

    /**
     * The type extra only matters in loadData, where TYPE_MY_ATTENTION selects Global's chat type
     * as the filter.
     */
    public static void forward(Context context, int type) {
        Intent intent = new Intent(context, SelectGroupListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void main(ActivitySelectGroupBinding binding) {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("type")) {
            mType = intent.getIntExtra("type", TYPE_MY_ATTENTION);
        }

        // Restores the per-user recent-forward list stored as JSON under a key ending in the
        // current uid; a parse failure is printed and leaves the list empty.
        String str = SpUtil.getInstance().getStringValue("lately_forward_data_"+ CommonAppConfig.getInstance().getUid());
        if (!TextUtils.isEmpty(str)){
            try {
                List<LatelyForwardBean> latelyForwardBeans = GsonConvertUtil.fromJson(str, new TypeToken<List<LatelyForwardBean>>(){}.getType());
                if (latelyForwardBeans!=null && latelyForwardBeans.size()>0){
                    mLatelyForwardData.addAll(latelyForwardBeans);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Adapters and listeners are all wired before the first loadData at the end of main,
        // because its callback writes into mAdapter and the refresh layout.
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //选择列表
        mAdapter = new SelectGroupAdapter();
        mAdapter.setOnItemClickListener2(new SelectGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CreateChatBean createChatBean) {
                try {
                    // The position is read before any change so that only this row is redrawn with
                    // notifyItemChanged below.
                    int itemPosition = mAdapter.getItemPosition(createChatBean);

                    // Deselect: group rows are matched by group_jg_gid and other rows by id, the
                    // same field each was stored under when picked.
                    if (createChatBean.isSelect) {
                        createChatBean.isSelect = false;
                        if (mDataType == TYPE_GROUP) {
                            removeIf(createChatBean.group_jg_gid);
                        } else {
                            removeIf(createChatBean.id);
                        }
                    } else {
                        // Checked before adding: with 20 picks already held, a 21st tap only shows
                        // a toast and the row stays unchecked.
                        if (mSelectBean.size()==MAX_SELECT_NUM){
                            showToast("最多选择20人");
                            return;
                        }
                        // Any stale entry with the same key is removed first, so a row picked
                        // again never appears twice in mSelectBean.
                        if (mDataType == TYPE_GROUP) {
                            removeIf(createChatBean.group_jg_gid);
                        } else {
                            removeIf(createChatBean.id);
                        }
                        createChatBean.isSelect = true;

                        LatelyForwardBean selectedBean=new LatelyForwardBean();
                        // Non-group rows are keyed by id with type "1"; group rows are keyed by
                        // group_jg_gid with type "2" and isGroup set. Both keep group_jg_gid as
                        // rele_group_id for the confirm step.
                        if (mDataType != TYPE_GROUP){
                            selectedBean.id = createChatBean.id;
                            selectedBean.img=createChatBean.group_avatar;
                            selectedBean.type="1";
                            selectedBean.isGroup=false;
                            selectedBean.name=createChatBean.group_name;
                            selectedBean.rele_group_id=createChatBean.group_jg_gid;
                        }else {
                            selectedBean.id = createChatBean.group_jg_gid;
                            selectedBean.img=createChatBean.group_avatar;
                            selectedBean.type="2";
                            selectedBean.isGroup=true;
                            selectedBean.name=createChatBean.group_name;
                            selectedBean.rele_group_id=createChatBean.group_jg_gid;
                        }

                        mSelectBean.add(selectedBean);
                    }

                    // Syncs the chip strip and the counter label; for example, after a third pick
                    // the label shows 3 out of 20.
                    mSelectAdapter.refreshData(mSelectBean);
                    mViewDataBinding.tvRight.setText(String.format("完成(%s/20)", mSelectBean.size()));
                    mAdapter.notifyItemChanged(itemPosition);
                    mViewDataBinding.recyclerView1.setVisibility(View.VISIBLE);
                }catch (Exception e){}
            }
        });
        mViewDataBinding.recyclerView.setAdapter(mAdapter);

        //关闭下拉刷新
        mViewDataBinding.refreshLayout.setEnableRefresh(false);
        // Only paging is enabled here; page 1 is loaded from main and again on search submit or on
        // clearing a submitted search.
        mViewDataBinding.refreshLayout.setEnableLoadMore(true);
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request is sent. A rejected or failed
                // request rolls it back, so the next load-more asks for the same page again.
                mCurrentPage++;
                loadData();
            }
        });

        initListener();
        initSelectData();
        //默认加载群列表
        mViewDataBinding.loadingLayout.showLoading();
        mDataType=TYPE_GROUP;
        // mDataType must be set before this call, because the row click handler reads it to choose
        // the key field.
        loadData();
    }

    private void initListener() {
        mViewDataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Does nothing without picks. The loop collects pick ids into Global and rele_group_ids
        // into a comma list; with "a" and "b" the builder holds "a,b," and the substring drops the
        // trailing comma to send "a,b".
        mViewDataBinding.tvRight.setOnClickListener(v -> {
            if (mSelectBean != null && mSelectBean.size()>0){
                List<String> stringList=new ArrayList<>();
                StringBuilder stringBuilder=new StringBuilder();
                for (int i = 0; i < mSelectBean.size(); i++) {
                    LatelyForwardBean latelyForwardBean = mSelectBean.get(i);
                    stringList.add(latelyForwardBean.id);
                    stringBuilder.append(latelyForwardBean.rele_group_id).append(",");
                }

                //选择的群
                Global.instance().setChooseGroups(stringList);

                // When the relation flag is set, the picks are first linked on the server; the
                // event, the flag reset and finish run only inside onSuccess.
                if (Global.instance().isRelation_from()){
                    CommonHttpUtil.ImGroupReleG(stringBuilder.substring(0,stringBuilder.toString().length()-1), Global.instance().getGroup_id(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            LiveEventBus.get("choose_groups_success").post(true);
                            Global.instance().setRelation_from(false);
                            finish();
                        }
                    });
                }else {
                    LiveEventBus.get("choose_groups_success").post(true);
                    finish();
                }
            }
        });

        //搜索结果监听
        mViewDataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Submitting an empty box only hides the keyboard; a non-empty keyword becomes
            // mSearchKeyword and paging restarts at page 1.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v);
                if (!TextUtils.isEmpty(keywrod)) {
                    isEndClickSearch = true;
                    mSearchKeyword = keywrod;
                    mCurrentPage = 1;
                    loadData();
                }
                return true;
            }
            return false;
        });

        mViewDataBinding.etSearch.addTextChangedListener(this);
        // 搜索框清除点击事件
        mViewDataBinding.btnClear.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // setText fires onTextChanged, which already reloads the full list and clears
            // isEndClickSearch when a search was active, so the block below runs only if that did
            // not happen.
            mViewDataBinding.etSearch.setText("");
            keywrod = "";
            if (isEndClickSearch) {
                mCurrentPage = 1;
                loadData();
                isEndClickSearch = false;
            }
        });
    }

    /**
     * 初始化已选择的数据
     */
    private void initSelectData() {
        // Horizontal strip showing the current picks, built from mSelectBean.
        mViewDataBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        //已选择列表
        mSelectAdapter = new BaseRecycleViewAdapter<LatelyForwardBean, ItemSelectGroupBinding>(mContext, R.layout.item_select_group) {
            @Override
            public void onBindViewHolder(ItemSelectGroupBinding binding, LatelyForwardBean latelyForwardBean, int position) {
                if (latelyForwardBean != null) {
                    if (!TextUtils.isEmpty(latelyForwardBean.img)) {
                        ImgLoader.display(mContext, latelyForwardBean.img, binding.ivA);
                    }else {
                        ImgLoader.display(mContext, R.mipmap.group, binding.ivA);
                    }

                    binding.tvGroupName.setText(latelyForwardBean.name);
                    // Tapping a chip un-checks the matching row in the main list, matched on
                    // group_jg_gid, then drops the pick; at zero picks the label loses its count
                    // and the strip hides.
                    binding.getRoot().setOnClickListener(v -> {
                        if (mSelectBean != null && mSelectBean.size()>0){
                            List<CreateChatBean> mData = mAdapter.getData();
                            if (mAdapter != null && mData.size()>0){
                                for (CreateChatBean createChatBean : mData) {
                                    if (mDataType == TYPE_GROUP) {
                                        if (TextUtils.equals(createChatBean.group_jg_gid, latelyForwardBean.id)) {
                                            createChatBean.isSelect = false;
                                            break;
                                        }
                                    } else {
                                        if (TextUtils.equals(createChatBean.group_jg_gid, latelyForwardBean.id)) {
                                            createChatBean.isSelect = false;
                                            break;
                                        }
                                    }
                                }

                                // Setting the same list again redraws the rows, so the cleared
                                // check mark shows.
                                mAdapter.setList(mData);
                            }

                            removeIf(latelyForwardBean.id);
                            mSelectAdapter.refreshData(mSelectBean);
                            if (mSelectBean.size() > 0) {
                                mViewDataBinding.tvRight.setText(String.format("完成(%s/20)", mSelectBean.size()));
                            } else {
                                mViewDataBinding.tvRight.setText("完成");
                                mViewDataBinding.recyclerView1.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        };
        mViewDataBinding.recyclerView1.setAdapter(mSelectAdapter);
        // After each full refresh of the chip list, the confirm button stays enabled only while
        // picks exist, and the strip scrolls to the newest chip or hides when empty.
        mSelectAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                mViewDataBinding.tvRight.setEnabled(!mSelectAdapter.getList().isEmpty());
                //滚动到最底部
                if (mSelectAdapter.getList() != null && mSelectAdapter.getList().size()>0){
                    mViewDataBinding.recyclerView1.smoothScrollToPosition(mSelectAdapter.getList().size()-1);
                    mViewDataBinding.recyclerView1.setVisibility(View.VISIBLE);
                }else {
                    mViewDataBinding.recyclerView1.setVisibility(View.GONE);
                }
            }
        });

        // mSelectBean is still empty here, since picks come only from row taps, so the label
        // starts without a count and the button starts disabled.
        mSelectAdapter.setList(mSelectBean);
        if (mSelectBean.size() > 0) {
            mViewDataBinding.tvRight.setText(String.format("完成(%s/20)", mSelectBean.size()));
        } else {
            mViewDataBinding.tvRight.setText("完成");
        }
        mViewDataBinding.tvRight.setEnabled(!mSelectBean.isEmpty());
        if (mSelectBean != null && mSelectBean.size()>0){
            mViewDataBinding.recyclerView1.smoothScrollToPosition(mSelectBean.size()-1);
        }
    }

    private void loadData() {
        // Sends the page, a filter that is Global's chat type for TYPE_MY_ATTENTION and 0
        // otherwise, the submitted keyword and Global's group id.
        CommonHttpUtil.ImGroupA(mCurrentPage, mType == TYPE_MY_ATTENTION?Global.instance().getChat_type():0, mSearchKeyword, Global.instance().getGroup_id(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    try {
                        // Arrays.toString wraps the JSON object strings in brackets with comma
                        // separators, so an info array of two object strings parses as a
                        // two-element JSON array.
                        List<CreateChatBean> createChatBeans = JSON.parseArray(Arrays.toString(info), CreateChatBean.class);
                        // Later pages append and set no-more-data when a page comes back empty;
                        // page 1 replaces the list, clears no-more-data and switches the loading
                        // layout to empty or content.
                        if (mCurrentPage > 1) {
                            mAdapter.addData(createChatBeans);
                            mViewDataBinding.refreshLayout.finishLoadMore();
                            mViewDataBinding.refreshLayout.setNoMoreData(ListUtils.listIsEmpty(createChatBeans));
                        } else {
                            mAdapter.setList(createChatBeans);
                            mViewDataBinding.refreshLayout.setNoMoreData(false);
                            if (ListUtils.listIsEmpty(createChatBeans)) {
                                mViewDataBinding.loadingLayout.showEmpty();
                            } else {
                                mViewDataBinding.loadingLayout.showContent();
                            }
                        }

                        //恢复已选中的勾选状态
                        if (mSelectBean != null && mSelectBean.size()>0){
                            List<CreateChatBean> mData = mAdapter.getData();
                            for (LatelyForwardBean latelyForwardBean : mSelectBean) {
                                for (CreateChatBean createChatBean : mData) {
                                    if (TextUtils.equals(latelyForwardBean.id, createChatBean.group_jg_gid)){
                                        createChatBean.isSelect=true;
                                    }
                                }
                            }
                        }

                        mAdapter.notifyDataSetChanged();
                        mViewDataBinding.refreshLayout.finishRefresh();
                    } catch (Exception e) {
                    }
                } else if (mCurrentPage > 1) {
                    mCurrentPage--;
                    mViewDataBinding.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onError() {
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                    mViewDataBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Removes at most the first entry with a matching id; breaking right after the remove keeps
     * the for-each iterator from advancing over the changed list. An id with no match leaves the
     * list unchanged.
     */
    private void removeIf(String id){
        for (LatelyForwardBean latelyForwardBean : mSelectBean) {
            if (TextUtils.equals(latelyForwardBean.id, id)!=false){
                mSelectBean.remove(latelyForwardBean);
                break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing only stores the live text; loading waits for the search action, except that
        // emptying the box after a submitted search reloads the unfiltered list once.
        keywrod = s.toString().trim();
        mViewDataBinding.btnClear.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(keywrod)) {
            if (isEndClickSearch) {
                mSearchKeyword = keywrod;
                mCurrentPage = 1;
                loadData();
                isEndClickSearch = false;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
