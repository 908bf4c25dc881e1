/*
 * Lets the user pick chat targets from four paged server lists: friends, people they follow, fans
 * and groups. The picks are then returned to the caller, either directly in live mode or after a
 * forward confirmation dialog. Intent extras set the mode, an optional preselection and the
 * content to preview. main() builds the tab strip, the vertical candidate list and the horizontal
 * strip of picks, then loads page 1 of the friends list. mSelectBean is the shared selection: row
 * taps and strip taps change it, and every page load reads it to re-mark rows already picked.
 * loadData() dispatches on mDataType to one of four fetchers that share mCurrentPage and keywrod.
 * A confirmed forward also merges the picks into a per-user recent list in preferences before the
 * result is set and the screen closes.
 */
package com.pelbelia.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.CreateChatBean;
import com.belvito.common.bean.LatelyForwardBean;
import com.belvito.common.databinding.ActivityCreateChatBinding;
import com.belvito.common.databinding.ItemSecletForwardUserBinding;
import com.belvito.common.event.ShareCompleteEvent;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.GsonConvertUtil;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.SpUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.adapter.CreateChatAdapter;
import com.pelbelia.im.dialog.ForwardMessageDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 创建聊聊会话
 */

public class CreateChatActivity extends AbsBindActivity<ActivityCreateChatBinding> {

    /**
     * Cap on picks outside live mode; a row tap is refused when exactly this many picks are
     * already held.
     */
    private static final int MAX_SELECT_NUM = 99; // 最大选择人数

    /**
     * Values of mDataType that choose the fetcher in loadData(). They differ from tab positions,
     * which map 0 to TYPE_FRIEND, 1 to TYPE_MY_ATTENTION, 2 to TYPE_FOLLOW_ME and 3 to TYPE_GROUP.
     */
    private static final int TYPE_MY_ATTENTION = 0;
    private static final int TYPE_FOLLOW_ME = 1;
    private static final int TYPE_GROUP = 2;
    private static final int TYPE_FRIEND = 3;
    /**
     * Candidate rows for the current tab; each row's isSelect flag is set and cleared here to
     * mirror mSelectBean.
     */
    private CreateChatAdapter mAdapter;
    /**
     * Horizontal strip of the current picks; tapping an entry removes that pick and unmarks its
     * row.
     */
    private BaseRecycleViewAdapter<LatelyForwardBean, ItemSecletForwardUserBinding> mSelectAdapter;
    /**
     * Current picks in pick order, possibly replaced wholesale by the select_list extra. Group
     * picks carry the group's jg_gid as id and type "2"; user picks carry the user id and type
     * "1".
     */
    private List<LatelyForwardBean> mSelectBean = new ArrayList<>();
    /**
     * Recent forward targets read from preferences at start; picks are prepended to it when a
     * forward is confirmed, and the trimmed list is written back.
     */
    private List<LatelyForwardBean> mLatelyForwardData = new ArrayList<>();
    /**
     * Trimmed search text, updated on every keystroke; the user fetchers send it only when
     * non-empty, while the group fetcher always sends it.
     */
    private String keywrod = "";
    /**
     * Source shown in the list; it starts on friends to match tab 0.
     */
    private int mDataType = TYPE_FRIEND;
    /**
     * Page requested by the next fetch. Load-more increments it before fetching, and the fetchers
     * decrement it when a later page is empty or fails; tab switches, searches and clears reset it
     * to 1.
     */
    private int mCurrentPage = FIRST_PAGE;

    /**
     * 消息转发的内容
     */
    private List<String> mContent;
    /**
     * 消息转发的类型
     */
    private int mType;
    /**
     * Set when a non-empty search is submitted, so that emptying the search box afterwards reloads
     * the unfiltered list once.
     */
    private boolean isEndClickSearch;

    /**
     * Tab titles; the group title is added only with multiple choice on and live mode off, so
     * position 3 exists only then.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();

    /**
     * Position of the last tapped tab; it is only written in this class.
     */
    private int mTabIndex = 0;
    /**
     * Passed to CreateChatAdapter and, together with mIsFormLive, decides whether the group tab
     * exists.
     */
    private boolean mIsChooseMultiple = true;
    private static final int FIRST_PAGE = 1;
    /**
     * Live mode: no pick cap, the done button stays enabled with no picks, and done returns the
     * picks as JSON without a dialog.
     */
    private boolean mIsFormLive = false;
    /**
     * Read from the extras and echoed back unchanged in the live-mode result.
     */
    private int mFromIndex = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_chat;
    }

    /**
     * Extras are read first because initTab() and the adapters depend on mIsChooseMultiple and
     * mIsFormLive. initSelectData() runs before any row can be tapped, which matters because the
     * row listener calls mSelectAdapter.
     */
    @Override
    protected void main(ActivityCreateChatBinding binding) {
        setTitle("选择");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("forward_message_data")) {
                mContent = extras.getStringArrayList("forward_message_data");
            }
            if (extras.containsKey("type")) {
                mType = extras.getInt("type");
            }
            // Defaults when absent: multiple choice on, live mode off, index 0.
            mIsChooseMultiple = extras.getBoolean("isChooseMultiple", true);
            mIsFormLive = extras.getBoolean("is_from_live", false);
            mFromIndex = extras.getInt("from_index", 0);
            // In live mode done works before any pick, so an empty selection can be returned.
            if (mIsFormLive) {
                mViewDataBinding.tvRight.setEnabled(true);
            }

            // select_list is a JSON array of LatelyForwardBean used as the starting selection; a
            // missing or empty string keeps the empty list.
            if (extras.containsKey("select_list")) {
                String selectSource = extras.getString("select_list");
                if (!TextUtils.isEmpty(selectSource)) {
                    mSelectBean = JSON.parseArray(selectSource, LatelyForwardBean.class);
                }
            }
        }
        // Recent targets are stored per user under lately_forward_data_ followed by the uid; the
        // confirm handler writes the same key.
        String jsonData = SpUtil.getInstance().getStringValue("lately_forward_data_" + CommonAppConfig.getInstance().getUid());

        if (!TextUtils.isEmpty(jsonData)) {
            // A parse failure is only logged and leaves mLatelyForwardData empty.
            try {
                List<LatelyForwardBean> latelyForwardBeans = (List<LatelyForwardBean>) GsonConvertUtil.fromJson(jsonData, new TypeToken<List<LatelyForwardBean>>() {
                }.getType());
                if (latelyForwardBeans != null && latelyForwardBeans.size() > 0) {
                    mLatelyForwardData.addAll(latelyForwardBeans);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // initTab() only registers click handlers that use mAdapter, so creating mAdapter
        // afterwards works as long as no tab is tapped before main() returns.
        initTab();
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CreateChatAdapter(mIsChooseMultiple);
        mAdapter.setEmptyView(R.layout.no_data);
        mViewDataBinding.recyclerView.setAdapter(mAdapter);

        // Toggles the tapped row. Selection identity is jg_gid on the group tab and id on the
        // other tabs, both for finding the old pick and for building the new one.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CreateChatBean createChatBean = mAdapter.getData().get(position);
            if (createChatBean != null) {
                // Already picked: clear the flag and drop the matching pick.
                if (mAdapter.getData().get(position).isSelect) {
                    createChatBean.isSelect = false;
                    if (mDataType == TYPE_GROUP) {
                        removeIf(createChatBean.jg_gid);
                    } else {
                        removeIf(createChatBean.id);
                    }
                } else {
                    // Outside live mode, with 99 picks held the toast is shown and nothing
                    // changes.
                    if (mSelectBean.size() == MAX_SELECT_NUM && !mIsFormLive) {
                        showToast("最多选择" + MAX_SELECT_NUM + "人");
                        return;
                    }
                    // Any existing pick with the same id is removed before adding, so an id is
                    // never held twice, for example a preselected entry whose row arrived
                    // unmarked.
                    if (mDataType == TYPE_GROUP) {
                        removeIf(createChatBean.jg_gid);
                    } else {
                        removeIf(createChatBean.id);
                    }
                    createChatBean.isSelect = true;
                    LatelyForwardBean latelyForwardBean = new LatelyForwardBean();
                    if (mDataType == TYPE_GROUP) {
                        latelyForwardBean.id = createChatBean.jg_gid;
                        latelyForwardBean.img = createChatBean.jg_gAvatar;
                        latelyForwardBean.type = "2";
                        latelyForwardBean.isGroup = true;
                        latelyForwardBean.name = createChatBean.jg_gNmae;
                    } else {
                        latelyForwardBean.id = createChatBean.id;
                        latelyForwardBean.img = createChatBean.avatar;
                        latelyForwardBean.type = "1";
                        latelyForwardBean.isGroup = false;
                        latelyForwardBean.name = createChatBean.user_nicename;
                    }
                    mSelectBean.add(latelyForwardBean);
                }
                // The label shows the count: with 3 picks it reads 完成(3/99) normally and 完成(3) in
                // live mode.
                mSelectAdapter.refreshData(mSelectBean);
                if (mIsFormLive) {
                    mViewDataBinding.tvRight.setText(String.format("完成(%s)", mSelectBean.size()));
                } else {
                    mViewDataBinding.tvRight.setText(String.format("完成(%s/" + MAX_SELECT_NUM + ")", mSelectBean.size()));
                }
                // Only the tapped row is redrawn; the strip was refreshed just above.
                mAdapter.notifyItemChanged(position);
            }
        });
        //只开启上拉加载
        mViewDataBinding.refreshLayout.setEnableRefresh(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(true);
        // Load-more advances the page and refetches the current tab; the fetcher then appends rows
        // or rolls the page back.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentPage++;
                loadData();
            }
        });
        initListener();

        initSelectData();
        // First page of the friends tab, with no keyword.
        loadData();
    }

    /**
     * Builds the tab strip without a ViewPager: each title's click drives the indicator by hand,
     * resets paging, clears the rows and loads the chosen source.
     */
    private void initTab() {
        mTitleList.add("好友");
        mTitleList.add("关注");
        mTitleList.add("粉丝");
        if (mIsChooseMultiple && !mIsFormLive) {
            mTitleList.add("群组");
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Every title gets the same style; the captured index decides which source its
                // click loads.
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(CreateChatActivity.this);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#A1A8B3"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FCCD01"));
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTabIndex = index;
                        // With no ViewPager attached, the indicator is fed the callbacks of a page
                        // change: settling (2), selected, scrolled with zero offset, then idle
                        // (0).
                        mViewDataBinding.magicIndicator.onPageScrollStateChanged(2);
                        mViewDataBinding.magicIndicator.onPageSelected(index);
                        mViewDataBinding.magicIndicator.onPageScrolled(index, 0, 0);
                        mViewDataBinding.magicIndicator.onPageScrollStateChanged(0);
                        // 切换列表时从第一页开始加载
                        mCurrentPage = FIRST_PAGE;
                        // Each branch clears isEndClickSearch and the rows before loading. keywrod
                        // is kept, so the new tab is fetched with the current search text, and
                        // later emptying the box does not trigger a reload by itself.
                        if (index == 0) {
                            isEndClickSearch = false;
                            mDataType = TYPE_FRIEND;
                            mAdapter.setList(null);
                            loadData();
                        }
                        if (index == 1) {
                            isEndClickSearch = false;
                            mDataType = TYPE_MY_ATTENTION;
                            mAdapter.setList(null);
                            loadData();
                        }
                        if (index == 2) {
                            isEndClickSearch = false;
                            mDataType = TYPE_FOLLOW_ME;
                            mAdapter.setList(null);
                            loadData();
                        }
                        if (index == 3) {
                            isEndClickSearch = false;
                            mDataType = TYPE_GROUP;
                            mAdapter.setList(null);
                            loadData();
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is drawn behind the selected title with 14dp horizontal and 6dp
                // vertical padding, using the selected yellow at 0x1A alpha.
                WrapPagerIndicator indicator = new WrapPagerIndicator(CreateChatActivity.this);
                indicator.setFillColor(Color.parseColor("#1AFCCD01"));
                indicator.setHorizontalPadding(SizeUtils.dp2px(14));
                indicator.setVerticalPadding(SizeUtils.dp2px(6));
                return indicator;
            }
        });
        commonNavigator.setAdjustMode(true);

        mViewDataBinding.magicIndicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();

    }

    /**
     * Wires the done button, the keyboard search action, the search text watcher and the clear
     * button.
     */
    private void initListener() {
        mViewDataBinding.tvRight.setOnClickListener(v -> {
            // Live mode: returns the picks as a JSON string plus from_index with result code 101
            // and closes at once.
            if (mIsFormLive) {
                Intent data = new Intent();
                data.putExtra("from_index", mFromIndex);
                data.putExtra("forward_select_conversation_key", JSON.toJSONString(mSelectBean));
                setResult(101, data);
                finish();
            } else {
                // Outside live mode, done needs at least one pick and opens a confirmation dialog;
                // the dialog's click handler sets the result and finishes.
                if (mSelectBean != null && mSelectBean.size() > 0) {
                    ForwardMessageDialog forwardMessageDialog = new ForwardMessageDialog();
                    forwardMessageDialog.setJsonArray(mSelectBean);
                    forwardMessageDialog.setOnClickListener(view -> {
                        // The result map keys each picked id to whether it is a group. Each pick
                        // is also prepended to the recent list, so after the loop the last pick
                        // sits at index 0.
                        HashMap<String, Boolean> map = new HashMap<>();
                        for (LatelyForwardBean bean : mSelectBean) {
                            map.put(bean.id, bean.isGroup);
                            mLatelyForwardData.add(0, new LatelyForwardBean(bean.isGroup ? "2" : "1", bean.id));
                        }
                        // Recent targets are put at the front, then duplicates by "id" are
                        // removed, and at most 10 are kept. The 10 are taken from the head of the
                        // deduplicated list, so with 14 entries, items 0 to 9 are kept. The
                        // result is stored per user under the key suffixed with the uid.
                        if (mLatelyForwardData != null && mLatelyForwardData.size() > 0) {
                            //数据去重
                            List<LatelyForwardBean> uniqueForwardList =
                                    ListUtils.listDuplicateRemoval("id", mLatelyForwardData);
                            List<LatelyForwardBean> savedForwardList = new ArrayList<>();
                            if (uniqueForwardList.size() > 10) {
                                savedForwardList.addAll(uniqueForwardList.subList(0, 10));
                            } else {
                                savedForwardList.addAll(uniqueForwardList);
                            }
                            JSONArray savedJsonArray = JSONArray.parseArray(JSON.toJSONString(savedForwardList));
                            SpUtil.getInstance().setStringValue("lately_forward_data_" + CommonAppConfig.getInstance().getUid(), JSON.toJSONString(savedJsonArray));
                        }

                        // Unlike live mode, this result carries the id-to-isGroup map instead of
                        // JSON, under the same key and result code 101.
                        Intent data = new Intent();
                        data.putExtra("forward_select_conversation_key", map);
                        setResult(101, data);
                        showToast("发送成功");
                        // A ShareCompleteEvent is posted on the default EventBus before finishing,
                        // so registered subscribers learn that the forward went through.
                        EventBus.getDefault().post(new ShareCompleteEvent());
                        finish();
                    });
                    // Dialog preview: type 1 shows the first item as an image. Otherwise the items
                    // are joined with "/" (["a","b","c"] gives "a/b/c"), and with no content a
                    // placeholder text is shown.
                    if (mContent != null && mContent.size() > 0) {
                        if (mType == 1) {
                            forwardMessageDialog.setImageContent(mContent.get(0));
                        } else {
                            if (mContent.size() == 1) {
                                forwardMessageDialog.setMessageContent(mContent.get(0));
                            } else {
                                StringBuilder joinedContent = new StringBuilder();
                                for (int i = 0; i < mContent.size(); i++) {
                                    if (i == mContent.size() - 1) {
                                        joinedContent.append(mContent.get(i));
                                    } else {
                                        joinedContent.append(mContent.get(i));
                                        joinedContent.append("/");
                                    }
                                }
                                forwardMessageDialog.setMessageContent(joinedContent.toString());
                            }
                        }
                    } else {
                        forwardMessageDialog.setMessageContent("[消息转发]");
                    }
                    forwardMessageDialog.show(getSupportFragmentManager(), "forward_dialog");
                } else {
                    showToast("请选择发送对象");
                }
            }
        });
        // The search key fetches only when the keyword is non-empty, restarting at page 1 and
        // marking a search as active. It returns true for the search action so the action is
        // consumed either way.
        mViewDataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v);
                if (!TextUtils.isEmpty(keywrod)) {
                    isEndClickSearch = true;
                    mCurrentPage = FIRST_PAGE;
                    loadData();
                }
                return true;
            }
            return false;
        });
        mViewDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // No fetch happens per keystroke. The one exception is when the box becomes empty
                // after a submitted search: page 1 is reloaded unfiltered and the flag is cleared,
                // so this happens once.
                keywrod = charSequence.toString().trim();
                mViewDataBinding.btnClear.setVisibility(TextUtils.isEmpty(charSequence.toString().trim()) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(keywrod) && isEndClickSearch) {
                    mCurrentPage = FIRST_PAGE;
                    loadData();
                    isEndClickSearch = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Clearing resets the keyword and page and reloads unfiltered, whether or not a search was
        // submitted.
        mViewDataBinding.btnClear.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            mViewDataBinding.etSearch.setText(null);
            keywrod = "";
            mCurrentPage = FIRST_PAGE;
            loadData();
            isEndClickSearch = false;
        });
    }

    /**
     * Builds the horizontal strip of picks; an entry without an img shows the group placeholder
     * image.
     */
    private void initSelectData() {
        mViewDataBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelectAdapter = new BaseRecycleViewAdapter<LatelyForwardBean, ItemSecletForwardUserBinding>(mContext, R.layout.item_seclet_forward_user) {
            @Override
            public void onBindViewHolder(ItemSecletForwardUserBinding binding, LatelyForwardBean bean, int position) {
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.img)) {
                        ImgLoader.display(mContext, bean.img, binding.ivA);
                    } else {
                        ImgLoader.display(mContext, R.mipmap.group, binding.ivA);
                    }
                    // Tapping a pick clears the flag on the matching row of the current tab
                    // (jg_gid on the group tab, id elsewhere), redraws the list and removes the
                    // pick. The label is then updated, falling back to plain 完成 when no picks
                    // remain.
                    binding.getRoot().setOnClickListener(v -> {
                        if (mSelectBean != null && mSelectBean.size() > 0) {
                            List<CreateChatBean> createChatBeans = mAdapter.getData();
                            if (mAdapter != null && createChatBeans.size() > 0) {
                                for (int i = 0; i < createChatBeans.size(); i++) {
                                    if (mDataType == TYPE_GROUP) {
                                        if (TextUtils.equals(createChatBeans.get(i).jg_gid, bean.id)) {
                                            createChatBeans.get(i).isSelect = false;
                                            break;
                                        }
                                    } else {
                                        if (TextUtils.equals(createChatBeans.get(i).id, bean.id)) {
                                            createChatBeans.get(i).isSelect = false;
                                            break;
                                        }
                                    }

                                }
                                // Passing the adapter's own data list back through setList redraws
                                // every row after the flag change.
                                mAdapter.setList(createChatBeans);
                            }
                            removeIf(bean.id);
                            mSelectAdapter.refreshData(mSelectBean);
                            if (mSelectBean.size() > 0) {
                                if (mIsFormLive) {
                                    mViewDataBinding.tvRight.setText(String.format("完成(%s)", mSelectBean.size()));
                                } else {
                                    mViewDataBinding.tvRight.setText(String.format("完成(%s/" + MAX_SELECT_NUM + ")", mSelectBean.size()));
                                }
                            } else {
                                mViewDataBinding.tvRight.setText("完成");
                            }
                        }
                    });
                }
            }
        };
        mViewDataBinding.recyclerView1.setAdapter(mSelectAdapter);
        // Whenever the strip reports a full data change, the search icon shows only with no picks.
        // Done is enabled with picks or in live mode, and the strip scrolls to the newest pick.
        mSelectAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                mViewDataBinding.imgSearch.setVisibility(mSelectAdapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
                mViewDataBinding.tvRight.setEnabled(!mSelectAdapter.getList().isEmpty() || mIsFormLive);
                if (mSelectAdapter.getList() != null && mSelectAdapter.getList().size() > 0) {
                    mViewDataBinding.recyclerView1.smoothScrollToPosition(mSelectAdapter.getList().size() - 1);
                }
            }
        });
        // The lines below set the visibility, label, enabled state and scroll position directly
        // from the preselection.
        mSelectAdapter.setList(mSelectBean);
        mViewDataBinding.imgSearch.setVisibility(mSelectBean.isEmpty() ? View.VISIBLE : View.GONE);
        if (mSelectBean.size() > 0) {
            if (mIsFormLive) {
                mViewDataBinding.tvRight.setText(String.format("完成(%s)", mSelectBean.size()));
            } else {
                mViewDataBinding.tvRight.setText(String.format("完成(%s/" + MAX_SELECT_NUM + ")", mSelectBean.size()));
            }
        } else {
            mViewDataBinding.tvRight.setText("完成");
        }
        mViewDataBinding.tvRight.setEnabled(!mSelectBean.isEmpty() || mIsFormLive);
        if (mSelectBean != null && mSelectBean.size() > 0) {
            mViewDataBinding.recyclerView1.smoothScrollToPosition(mSelectBean.size() - 1);
        }
    }

    /**
     * Fetches mCurrentPage of the source chosen by mDataType; callers set the page, keyword and
     * type before calling.
     */
    public void loadData() {
        if (mDataType == TYPE_FRIEND) {
            getMyFriend();
        } else if (mDataType == TYPE_MY_ATTENTION) {
            getMyAttention();
        } else if (mDataType == TYPE_FOLLOW_ME) {
            getFollowMe();
        } else if (mDataType == TYPE_GROUP) {
            getGroup();
        }
    }


    /**
     * Fetches a page of friends. Rows whose id matches a pick are marked before display. For
     * example, a load-more from page 2 requests page 3; if page 3 is empty, the page returns to 2
     * and load-more stays closed until a page-1 reload.
     */
    private void getMyFriend() {
        Map<String, Object> map = new HashMap<>();
        map.put("p", mCurrentPage);
        if (!TextUtils.isEmpty(keywrod)) {
            map.put("keyword", keywrod);
        }
        HttpCall.INSTANCE.getApiService().getADFriendList(
                ConverterParamUtils.postRequestMap(map)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<List<CreateChatBean>>(this, mCurrentPage == FIRST_PAGE) {
                    @Override
                    public void _OnSuccess(List<CreateChatBean> createChatBeans) {
                        if (createChatBeans != null && !createChatBeans.isEmpty()) {
                            if (mSelectBean != null && !mSelectBean.isEmpty()) {
                                for (LatelyForwardBean bean : mSelectBean) {
                                    for (CreateChatBean item : createChatBeans) {
                                        if (TextUtils.equals(item.id, bean.id)) {
                                            item.isSelect = true;
                                        }
                                    }
                                }
                            }
                            // Page 1 replaces the list and re-arms load-more. Later pages append.
                            if (mCurrentPage == FIRST_PAGE) {
                                mAdapter.setList(createChatBeans);
                                if (createChatBeans.size() < 1) {
                                    mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mViewDataBinding.refreshLayout.resetNoMoreData();
                                }
                            } else {
                                mAdapter.addData(createChatBeans);
                                if (createChatBeans.size() < 1) {
                                    mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mViewDataBinding.refreshLayout.finishLoadMore(true);
                                }
                            }
                        } else {
                            // Empty result: on a later page this undoes the load-more increment;
                            // on page 1 it clears the rows and shows the empty layout. Load-more
                            // is closed in both cases.
                            if (mCurrentPage > FIRST_PAGE) {
                                mCurrentPage--;
                            } else {
                                mAdapter.setList(null);
                                mAdapter.setEmptyView(R.layout.no_data);
                            }
                            mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Rolls the page back as for an empty result. The empty layout is set only
                        // when nothing is listed, so rows already loaded stay visible.
                        if (mCurrentPage > FIRST_PAGE) {
                            mCurrentPage--;
                        }
                        if (mAdapter != null && mAdapter.getData().isEmpty()) {
                            mAdapter.setEmptyView(R.layout.no_data);
                        }
                        mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();

                    }
                });
    }

    /**
     * Same flow as getMyFriend for the people the user follows, with touid set to the cached uid.
     * Rows are matched to picks by jg_gid when the current tab is the group tab, and by id
     * otherwise.
     */
    private void getMyAttention() {
        Map<String, Object> map = new HashMap<>();
        map.put("touid", CacheUtil.INSTANCE.getUid());
        map.put("p", mCurrentPage);
        if (!TextUtils.isEmpty(keywrod)) {
            map.put("keyword", keywrod);
        }
        HttpCall.INSTANCE.getApiService().getADFollowList(
                ConverterParamUtils.postRequestMap(map)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<List<CreateChatBean>>(this, mCurrentPage == FIRST_PAGE) {
                    @Override
                    public void _OnSuccess(List<CreateChatBean> createChatBeans) {
                        if (createChatBeans != null && !createChatBeans.isEmpty()) {
                            if (mSelectBean != null && !mSelectBean.isEmpty()) {
                                for (LatelyForwardBean bean : mSelectBean) {
                                    for (CreateChatBean item :
                                            createChatBeans) {
                                        if (mDataType == TYPE_GROUP) {
                                            if (TextUtils.equals(item.jg_gid, bean.id)) {
                                                item.isSelect = true;
                                            }
                                        } else {
                                            if (TextUtils.equals(item.id, bean.id)) {
                                                item.isSelect = true;
                                            }
                                        }
                                    }
                                }
                            }
                            if (mCurrentPage == FIRST_PAGE) {
                                mAdapter.setList(createChatBeans);
                                if (createChatBeans.size() < 1) {
                                    mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mViewDataBinding.refreshLayout.resetNoMoreData();
                                }
                            } else {
                                mAdapter.addData(createChatBeans);
                                if (createChatBeans.size() < 1) {
                                    mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mViewDataBinding.refreshLayout.finishLoadMore(true);
                                }
                            }
                        } else {
                            if (mCurrentPage > FIRST_PAGE) {
                                mCurrentPage--;
                            } else {
                                mAdapter.setList(null);
                                mAdapter.setEmptyView(R.layout.no_data);
                            }
                            mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed later page returns mCurrentPage to the last loaded page, so the
                        // next load-more asks for the same page again.
                        if (mCurrentPage > FIRST_PAGE) {
                            mCurrentPage--;
                        }
                        if (mAdapter != null && mAdapter.getData().size() == 0) {
                            mAdapter.setEmptyView(R.layout.no_data);
                        }
                        mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();

                    }
                });
    }

    /**
     * Same flow as getMyAttention for the user's fans, with the cached uid sent as touid.
     */
    private void getFollowMe() {
        Map<String, Object> map = new HashMap<>();
        map.put("touid", CacheUtil.INSTANCE.getUid());
        map.put("p", mCurrentPage);
        if (!TextUtils.isEmpty(keywrod)) {
            map.put("keyword", keywrod);
        }
        HttpCall.INSTANCE.getApiService().getADFansList(
                ConverterParamUtils.postRequestMap(map)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<List<CreateChatBean>>(this, mCurrentPage == FIRST_PAGE) {
                    @Override
                    public void _OnSuccess(List<CreateChatBean> createChatBeans) {
                        if (createChatBeans != null && !createChatBeans.isEmpty()) {
                            if (mSelectBean != null && !mSelectBean.isEmpty()) {
                                for (LatelyForwardBean bean : mSelectBean) {
                                    for (CreateChatBean item :
                                            createChatBeans) {
                                        if (mDataType == TYPE_GROUP) {
                                            if (TextUtils.equals(item.jg_gid, bean.id)) {
                                                item.isSelect = true;
                                            }
                                        } else {
                                            if (TextUtils.equals(item.id, bean.id)) {
                                                item.isSelect = true;
                                            }
                                        }
                                    }
                                }
                            }
                            if (mCurrentPage == FIRST_PAGE) {
                                mAdapter.setList(createChatBeans);
                                if (createChatBeans.size() < 1) {
                                    mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mViewDataBinding.refreshLayout.resetNoMoreData();
                                }
                            } else {
                                mAdapter.addData(createChatBeans);
                                if (createChatBeans.size() < 1) {
                                    mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mViewDataBinding.refreshLayout.finishLoadMore(true);
                                }
                            }
                        } else {
                            if (mCurrentPage > FIRST_PAGE) {
                                mCurrentPage--;
                            } else {
                                mAdapter.setList(null);
                                mAdapter.setEmptyView(R.layout.no_data);
                            }
                            mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Same rollback and empty-layout rule as the other fetchers' error paths.
                        if (mCurrentPage > FIRST_PAGE) {
                            mCurrentPage--;
                        }
                        if (mAdapter != null && mAdapter.getData().size() == 0) {
                            mAdapter.setEmptyView(R.layout.no_data);
                        }
                        mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();

                    }
                });
    }

    /**
     * Fetches a page of groups, applying the same page-1 replace, append and rollback rules as the
     * user fetchers.
     */
    private void getGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keywrod);
        map.put("p", mCurrentPage);
        HttpCall.INSTANCE.getApiService().getGroup(
                ConverterParamUtils.postRequestMap(map)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<List<List<CreateChatBean>>>(this, mCurrentPage == FIRST_PAGE) {

                    @Override
                    public void _OnSuccess(List<List<CreateChatBean>> createChatBeans) {
                        // The group endpoint wraps its rows in an outer list. Only the first inner
                        // list is used. If the outer list is null or empty, it is handled like an
                        // empty page.
                        List<CreateChatBean> beanList = createChatBeans != null && createChatBeans.size() > 0 ? createChatBeans.get(0) : null;
                        {
                            if (beanList != null && beanList.size() > 0) {
                                if (mSelectBean != null && mSelectBean.size() > 0) {
                                    for (LatelyForwardBean bean : mSelectBean) {
                                        for (CreateChatBean item :
                                                beanList) {
                                            if (mDataType == TYPE_GROUP) {
                                                if (TextUtils.equals(item.jg_gid, bean.id)) {
                                                    item.isSelect = true;
                                                }
                                            } else {
                                                if (TextUtils.equals(item.id, bean.id)) {
                                                    item.isSelect = true;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The size checks here test the outer list, which has at least one
                                // element on this path. So page 1 always re-arms load-more, and
                                // later pages always finish loading normally.
                                if (mCurrentPage == FIRST_PAGE) {
                                    mAdapter.setList(beanList);
                                    if (createChatBeans.size() < 1) {
                                        mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mViewDataBinding.refreshLayout.resetNoMoreData();
                                    }
                                } else {
                                    mAdapter.addData(beanList);
                                    if (createChatBeans.size() < 1) {
                                        mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        mViewDataBinding.refreshLayout.finishLoadMore(true);
                                    }
                                }
                            } else {
                                if (mCurrentPage > FIRST_PAGE) {
                                    mCurrentPage--;
                                } else {
                                    mAdapter.setList(null);
                                    mAdapter.setEmptyView(R.layout.no_data);
                                }
                                mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (mCurrentPage > FIRST_PAGE) {
                            mCurrentPage--;
                        }
                        if (mAdapter != null && mAdapter.getData().size() == 0) {
                            mAdapter.setEmptyView(R.layout.no_data);
                        }
                        mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();

                    }
                });

    }

    /**
     * Drops the first pick whose id equals the given one; TextUtils.equals also matches two nulls.
     * Breaking right after remove() keeps the for-each from advancing over the changed list, which
     * would throw ConcurrentModificationException. An absent id leaves the list as it was.
     */
    private void removeIf(String id) {
        for (LatelyForwardBean bean : mSelectBean) {
            if (TextUtils.equals(bean.id, id)) {
                mSelectBean.remove(bean);
                break;
            }
        }
    }
}
