/*
 * Lets the user pick up to 99 conversations as forward targets and then confirm the forward in a
 * dialog. Two lists feed one shared selection: a horizontal strip of recent forward targets, which
 * the server resolves from a per-user list stored in SpUtil, and the full conversation list read
 * from the IM SDK. Every tap toggles `isSelect`, updates `selctbaen`, mirrors the flag into the
 * other list, and redraws the selected-avatar strip and the count label. On confirm, the chosen
 * targets are prepended to the stored recent list, and the activity finishes with result 101 and a
 * map from conversation id to group flag. The create-chat path relays the same result from
 * CreateChatActivity.
 */
package com.pelbelia.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.LatelyForwardBean;
import com.belvito.common.databinding.ActivitySelcetfindsBinding;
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
import com.pelbelia.im.adapter.LatelyChatAdapter;
import com.pelbelia.im.adapter.LatelyForwardAdapter;
import com.pelbelia.im.dialog.ForwardMessageDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelcetFindActivity extends AbsBindActivity<ActivitySelcetfindsBinding> {

    /**
     * Ordered selection shared by all three lists' click handlers. Each tap handler calls removeIf
     * before adding, so an id appears at most once.
     */
    private List<LatelyForwardBean> selctbaen = new ArrayList<>();
    /**
     * Adapter for the strip of selected avatars. It is created in loadData, which runs as the last
     * step of main, before any click can reach the handlers that use it.
     */
    private BaseRecycleViewAdapter<LatelyForwardBean, ItemSecletForwardUserBinding> adapter;
    private LatelyForwardAdapter mLatelyForwardAdapter;
    private LatelyChatAdapter mLatelyChatAdapter;
    /**
     * Search matches are rebuilt from scratch on every text change. They hold the same bean
     * instances as mLatelyChatData, so flag changes show in both lists.
     */
    private List<LatelyForwardBean> mSearchData = new ArrayList<>();
    /**
     * Recent targets parsed locally from the stored JSON. New forwards are prepended here on
     * confirm before the list is trimmed and saved.
     */
    private List<LatelyForwardBean> mLatelyForwardData = new ArrayList<>();
    private List<LatelyForwardBean> mNewLatelyForwardData = new ArrayList<>();
    /**
     * Full conversation list built from the IM SDK result. Search always filters this list.
     */
    private List<LatelyForwardBean> mLatelyChatData = new ArrayList<>();
    /**
     * Whether the server returned recent targets. It decides if the recent strip comes back when
     * the search box is emptied.
     */
    private boolean mIsHaveData;

    private ArrayList<String> mContent = new ArrayList<>();

    private int mType;  //1 为图片

    /**
     * The count labels and the toast hardcode the text 99, so changing this limit also means
     * changing those strings.
     */
    private static final int MAX_SELECT_NUM = 99;

    private int forward_mode;//0,代表单条消息转发；1，代表合并消息转发
    private int chat_type;//聊天类型  1=单聊；2=群聊
    private String chat_name;//单聊对方名称，用于合并转发标题

    /**
     * Passed to both list adapters when they are built. It defaults to true when the extra is
     * absent.
     */
    private boolean mIsChooseMultiple = true;//聊天转发是否多选

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selcetfinds;
    }

    /**
     * Setup runs in order: EventBus registration (guarded so a repeat call does not register
     * twice), reading extras, wiring both lists and their listeners, and finally loadData.
     */
    @Override
    protected void main(ActivitySelcetfindsBinding viewDataBinding) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("选择");

        // With no extras at all, the defaults apply: mType 0, forward_mode 0, chat_type 0,
        // chat_name null, and multiple choice on.
        Bundle mBundle = getIntent().getExtras();
        if (null != mBundle) {
            if (mBundle.containsKey("forward_message_data")) {
                // This can leave mContent null. The confirm handler checks for null before using
                // it.
                mContent = mBundle.getStringArrayList("forward_message_data");
            }
            if (mBundle.containsKey("type")) {
                mType = mBundle.getInt("type");
            }

            if (mBundle.containsKey("forward_mode")) {
                forward_mode = mBundle.getInt("forward_mode");
            }
            if (mBundle.containsKey("chat_type")) {
                chat_type = mBundle.getInt("chat_type");
            }
            if (mBundle.containsKey("chat_name")) {
                chat_name = mBundle.getString("chat_name");
            }

            mIsChooseMultiple = mBundle.getBoolean("isChooseMultiple", true);
        }

        //近期转发
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
        mViewDataBinding.rvForward.setLayoutManager(gridLayoutManager);
        mViewDataBinding.rvForward.setHasFixedSize(true);
        mLatelyForwardAdapter = new LatelyForwardAdapter(mIsChooseMultiple);
        mViewDataBinding.rvForward.setAdapter(mLatelyForwardAdapter);
        // Tapping a selected entry deselects it and removes it from the selection. Tapping an
        // unselected entry first checks the cap, then appends it. With 99 already chosen, an
        // unselected tap only shows the toast, while a selected tap still removes.
        mLatelyForwardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mLatelyForwardAdapter.getData().get(position) != null) {
                    LatelyForwardBean bean = mLatelyForwardAdapter.getData().get(position);
                    if (bean.isSelect) {
                        bean.isSelect = false;
                        removeIf(bean.id);
                    } else {
                        //最多只能转发给99人
                        if (selctbaen.size() == MAX_SELECT_NUM) {
                            showToast("最多选择99人");
                            return;
                        }
                        removeIf(bean.id);
                        bean.isSelect = true;
                        selctbaen.add(bean);
                    }

                    mLatelyForwardAdapter.notifyDataSetChanged();

                    // The label shows the live count. For example, three chosen gives "完成(3/99)".
                    SelcetFindActivity.this.adapter.refreshData(selctbaen);
                    mViewDataBinding.tvRight.setText(String.format("完成(%s/99)", selctbaen.size()));

                    //同步更新选中状态
                    for (LatelyForwardBean mData : mLatelyChatData) {
                        if (TextUtils.equals(mData.id, bean.id)) {
                            mData.isSelect = bean.isSelect;
                            mLatelyChatAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        });

        // The stored value is the JSON written on a past confirm, keyed by the current user id.
        // getLatelyForwardList sends it to the server first, so the request goes out even if the
        // local parse below throws.
        String content = SpUtil.getInstance().getStringValue("lately_forward_data_" + CommonAppConfig.getInstance().getUid());
        if (!TextUtils.isEmpty(content)) {
            try {
                getLatelyForwardList(content);
                // The local copy is kept only so new forwards can be prepended to it on confirm.
                // The strip itself shows the server's answer.
                List<LatelyForwardBean> mDataBean = GsonConvertUtil.fromJson(content, new TypeToken<List<LatelyForwardBean>>() {
                }.getType());
                if (mDataBean != null && mDataBean.size() > 0) {
                    mLatelyForwardData.addAll(mDataBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With nothing stored, no server request is made and the recent strip stays hidden.
            mIsHaveData = false;
            mViewDataBinding.rvForward.setVisibility(View.GONE);
            mViewDataBinding.tvForward.setVisibility(View.GONE);
        }

        //全部聊天
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(SelcetFindActivity.this));
        mLatelyChatAdapter = new LatelyChatAdapter(mIsChooseMultiple);
        mViewDataBinding.recyclerView.setAdapter(mLatelyChatAdapter);
        // This mirrors the recent-strip handler. The selected flag is synced back into the recent
        // adapter's current data.
        mLatelyChatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mLatelyChatAdapter.getData().get(position) != null) {
                    LatelyForwardBean bean = mLatelyChatAdapter.getData().get(position);
                    if (bean.isSelect) {
                        bean.isSelect = false;
                        removeIf(bean.id);
                    } else {
                        //最多只能转发给99人
                        if (selctbaen.size() == MAX_SELECT_NUM) {
                            showToast("最多选择99人");
                            return;
                        }
                        removeIf(bean.id);
                        bean.isSelect = true;
                        selctbaen.add(bean);
                    }

                    mLatelyChatAdapter.notifyDataSetChanged();

                    SelcetFindActivity.this.adapter.refreshData(selctbaen);
                    mViewDataBinding.tvRight.setText(String.format("完成(%s/99)", selctbaen.size()));

                    //同步更新选中状态
                    for (LatelyForwardBean mData : mLatelyForwardAdapter.getData()) {
                        if (TextUtils.equals(mData.id, bean.id)) {
                            mData.isSelect = bean.isSelect;
                            mLatelyForwardAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        });

        // The done button opens the confirm dialog only when at least one target is chosen.
        // Otherwise it shows a toast.
        findViewById(R.id.tv_right).setOnClickListener((v) -> {
            //转发
            if (selctbaen != null && selctbaen.size() > 0) {

                ForwardMessageDialog mDialog = new ForwardMessageDialog();
                mDialog.setJsonArray(selctbaen);
                // Runs only when the dialog's listener fires. It saves the recent targets, builds
                // the result and closes this screen.
                mDialog.setOnClickListener(view -> {
                    //处理结束后 关闭页面返回原页面
                    //添加至近期转发
                    mNewLatelyForwardData.clear();

                    //选中的会话 id 及是否群聊
                    HashMap<String, Boolean> choseConversationMap = new HashMap<>();

                    for (LatelyForwardBean mData : selctbaen) {
                        choseConversationMap.put(mData.id, mData.isGroup);
                        // Each saved entry holds only the type ("2" for group, "1" for single) and
                        // the id, because the server fills in the rest when the list is loaded
                        // again. Selecting A then B prepends in order, giving [B, A, older…].
                        mLatelyForwardData.add(0, new LatelyForwardBean(mData.isGroup ? "2" : "1", mData.id));
                    }

                    //最多保留10条
                    mLatelyForwardData = ListUtils.listDuplicateRemoval("id", mLatelyForwardData);
                    if (mLatelyForwardData.size() > 10) {
                        // Entries are prepended at index 0, so the newest forwards sit at the
                        // front. This keeps the first 10 of the list, the newest entries. For
                        // example, with 4 stored and 8 new, the size is 12 and indices 0..9 are
                        // kept, so the two oldest are dropped.
                        mNewLatelyForwardData.addAll(mLatelyForwardData.subList(0, 10));
                    } else {
                        mNewLatelyForwardData.addAll(mLatelyForwardData);
                    }

                    if (null != mNewLatelyForwardData && mNewLatelyForwardData.size() > 0) {
                        // Duplicates by id were removed before trimming, so the 10 slots hold
                        // distinct entries.
                        JSONArray array = JSONArray.parseArray(JSON.toJSONString(mNewLatelyForwardData));
                        // The new value replaces the stored one under the same key that main
                        // reads, so the next visit sends this list to the server.
                        SpUtil.getInstance().setStringValue("lately_forward_data_" + CommonAppConfig.getInstance().getUid(), JSON.toJSONString(array));
                    }

                    Intent intent = new Intent();
                    // The map is passed as a Serializable extra under the key the caller reads.
                    // Result code 101 is the same code the create-chat relay uses.
                    intent.putExtra("forward_select_conversation_key", choseConversationMap);
                    setResult(101, intent);
                    showToast("发送成功");
                    finish();

                });

                // Chooses the dialog preview. No content gives "[消息转发]". Type 1 uses the first
                // item as an image. A single item is shown as text. Several items are joined with
                // "/" unless forward_mode is 1.
                if (mContent != null && mContent.size() > 0) {
                    if (mType == 1) {
                        //图片
                        mDialog.setImageContent(mContent.get(0));
                    } else {
                        if (mContent.size() == 1) {
                            mDialog.setMessageContent(mContent.get(0));
                        } else {
                            // The separator is added after every item except the last. For
                            // example, ["a","b","c"] becomes "a/b/c".
                            StringBuilder joinedContent = new StringBuilder();
                            for (int i = 0; i < mContent.size(); i++) {
                                if (i == mContent.size() - 1) {
                                    joinedContent.append(mContent.get(i));
                                } else {
                                    joinedContent.append(mContent.get(i)).append("/");
                                }
                            }
                            // For merged forwarding the preview is a title, not the joined text.
                            // Single chats name both sides, group chats use a fixed title, and any
                            // other chat_type sets no preview text.
                            if (forward_mode == 1) {//合并转发，构造名称
                                if (chat_type == 1) {
                                    mDialog.setMessageContent("[合并转发] " + CacheUtil.INSTANCE.getUserNickname() + "和" + chat_name + "的聊天记录");
                                }
                                if (chat_type == 2) {
                                    mDialog.setMessageContent("[合并转发] 群聊的聊天记录");
                                }
                            } else {
                                mDialog.setMessageContent(joinedContent.toString());
                            }
                        }
                    }
                } else {
                    mDialog.setMessageContent("[消息转发]");
                }

                mDialog.show(getSupportFragmentManager(), "forward_dialog");
            } else {
                showToast("请选择发送对象");
            }
        });
        // The keyboard search action only hides the keyboard. Filtering already happens as the
        // text changes.
        mViewDataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v);
                return true;
            }
            return false;
        });

        // The current selection, content type and message content are handed on, so the new chat
        // screen starts from the same state. Its result comes back as request 102.
        mViewDataBinding.tvCreateChat.setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("select_list", JSON.toJSONString(selctbaen));
            bundle.putInt("type", mType);
            bundle.putStringArrayList("forward_message_data", mContent);
            startActivityForResult(new Intent(mContext, CreateChatActivity.class).putExtras(bundle), 102);
        });

        mViewDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The recent strip shows only while the box is empty and the server returned
                // entries. Any typed text hides it.
                if (TextUtils.isEmpty(s)) {
                    if (mIsHaveData) {
                        mViewDataBinding.rvForward.setVisibility(View.VISIBLE);
                        mViewDataBinding.tvForward.setVisibility(View.VISIBLE);
                    } else {
                        mViewDataBinding.rvForward.setVisibility(View.GONE);
                        mViewDataBinding.tvForward.setVisibility(View.GONE);
                    }
                } else {
                    mViewDataBinding.rvForward.setVisibility(View.GONE);
                    mViewDataBinding.tvForward.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable e) {
                // Text that is only spaces clears the matches and returns early, so the list keeps
                // what it last showed.
                mSearchData.clear();

                String mSearchText;
                if (!TextUtils.isEmpty(e)) {
                    mViewDataBinding.btnClear.setVisibility(View.VISIBLE);
                    mSearchText = e.toString().trim();
                    if (TextUtils.isEmpty(mSearchText)) {
                        return;
                    }

                    if (mLatelyChatData.size() > 0) {
                        for (LatelyForwardBean mData : mLatelyChatData) {
                            // The match is a case-sensitive substring test on the id or the name.
                            // For example, "ab" matches the id "xab1".
                            if (mData.id.contains(mSearchText) || mData.name.contains(mSearchText)) {
                                mSearchData.add(mData);
                            }
                        }
                        // Filtering runs over the full conversation list, not the previous result.
                        mLatelyChatAdapter.setList(mSearchData);
                    }
                } else {
                    // Empty text restores the full conversation list and hides the clear button.
                    e.clear();
                    mLatelyChatAdapter.setList(mLatelyChatData);
                    mViewDataBinding.btnClear.setVisibility(View.GONE);
                }
            }
        });
        mViewDataBinding.btnClear.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // Setting the text to null makes the watcher above restore the full list and the
            // recent strip.
            mViewDataBinding.etSearch.setText(null);
        });

        loadData();

    }

    /**
     * Removes the first bean with the given id. The break matters: going on with the for-each
     * after removing from the list would throw ConcurrentModificationException. Because ids are
     * kept unique, one match is enough.
     */
    private void removeIf(String id) {//移除已经选中的相同元素
        for (LatelyForwardBean mData : selctbaen) {
            if (TextUtils.equals(mData.id, id)) {
                selctbaen.remove(mData);
                break;
            }
        }
    }

    //已选择的联系人
    public void loadData() {
        getConversationListData();


        mViewDataBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new BaseRecycleViewAdapter<LatelyForwardBean, ItemSecletForwardUserBinding>(mContext, R.layout.item_seclet_forward_user) {
            @Override
            public void onBindViewHolder(ItemSecletForwardUserBinding binding, LatelyForwardBean bean, final int position) {
                if (bean != null) {

                    // An avatar without an image URL shows the group placeholder.
                    if (!TextUtils.isEmpty(bean.img)) {
                        ImgLoader.display(mContext, bean.img, binding.ivA);
                    } else {
                        ImgLoader.display(mContext, R.mipmap.group, binding.ivA);
                    }

                    // Tapping a selected avatar removes that target. The label falls back to plain
                    // "完成" when nothing is left, and the flag is cleared by id in the chat list,
                    // the search matches and the recent strip, so all views agree.
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selctbaen != null && selctbaen.size() > 0) {
                                removeIf(bean.id);
                                adapter.refreshData(selctbaen);
                                if (selctbaen.size() > 0) {
                                    mViewDataBinding.tvRight.setText(String.format("完成(%s/99)", selctbaen.size()));
                                } else {
                                    mViewDataBinding.tvRight.setText("完成");
                                }

                                //同步更新选中状态
                                for (LatelyForwardBean mData : mLatelyChatData) {
                                    if (TextUtils.equals(mData.id, bean.id)) {
                                        mData.isSelect = false;
                                        break;
                                    }
                                }
                                for (LatelyForwardBean mData : mSearchData) {
                                    if (TextUtils.equals(mData.id, bean.id)) {
                                        mData.isSelect = false;
                                        break;
                                    }
                                }
                                mLatelyChatAdapter.notifyDataSetChanged();

                                for (LatelyForwardBean mData : mLatelyForwardAdapter.getData()) {
                                    if (TextUtils.equals(mData.id, bean.id)) {
                                        mData.isSelect = false;
                                        break;
                                    }
                                }
                                mLatelyForwardAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        };
        // On each full data-change notice, the search icon shows only while nothing is selected,
        // the done button is enabled only when something is, and the strip scrolls to its last
        // item so the newest choice stays visible.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                mViewDataBinding.imgSearch.setVisibility(adapter.getList().isEmpty() ? View.VISIBLE : View.GONE);

                mViewDataBinding.tvRight.setEnabled(!adapter.getList().isEmpty());
                if (adapter.getList() != null && adapter.getList().size() > 0) {
                    mViewDataBinding.recyclerView1.smoothScrollToPosition(adapter.getList().size() - 1);
                }
            }
        });
        mViewDataBinding.recyclerView1.setAdapter(adapter);

    }

    /**
     * Posts the stored recent-target JSON as "content". The request runs on the IO scheduler and
     * the result is delivered on the main thread. A non-empty reply fills and shows the strip and
     * sets mIsHaveData; an empty reply or an error hides the strip and clears the flag.
     */
    private void getLatelyForwardList(String content) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("content", content);
        HttpCall.INSTANCE.getApiService().getLatelyForwardList(ConverterParamUtils.postRequestMap(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<List<LatelyForwardBean>>() {
                    @Override
                    public void _OnSuccess(final List<LatelyForwardBean> data) {
                        if (data != null && data.size() > 0) {
                            mIsHaveData = true;
                            mViewDataBinding.rvForward.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvForward.setVisibility(View.VISIBLE);

                            mLatelyForwardAdapter.setList(data);
                        } else {
                            mIsHaveData = false;
                            mViewDataBinding.rvForward.setVisibility(View.GONE);
                            mViewDataBinding.tvForward.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        mIsHaveData = false;
                        mViewDataBinding.rvForward.setVisibility(View.GONE);
                        mViewDataBinding.tvForward.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Request 101 replaces the whole selection with the returned "slist" JSON, unless it is empty
     * or "[]". Request 102 passes the new-chat screen's target map straight back to this screen's
     * caller and finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 101) {
            String slist = data.getStringExtra("slist");
            if (!TextUtils.isEmpty(slist) && !slist.equals("[]")) {
                selctbaen = JSON.parseArray(slist, LatelyForwardBean.class);
                adapter.refreshData(selctbaen);
                mViewDataBinding.tvRight.setText(String.format("完成(%s/99)", selctbaen.size()));
            }
        }

        //新建群聊
        if (requestCode == 102 && resultCode == 101) {
            if (data != null) {
                HashMap choseMap = (HashMap) data.getSerializableExtra("forward_select_conversation_key");
                if (choseMap != null && !choseMap.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putExtra("forward_select_conversation_key", choseMap);
                    setResult(101, intent);
                    finish();
                }
            }
        }
    }

    private void getConversationListData() {
        // Asks for every conversation, starting at index 0 with Integer.MAX_VALUE as the count.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // The list is cleared first, so a repeated fetch replaces the entries instead of
                // appending to them.
                mLatelyChatData.clear();

                if (v2TIMConversationResult != null) {
                    List<V2TIMConversation> v2TIMConversationList = v2TIMConversationResult.getConversationList();
                    if (null != v2TIMConversationList && !v2TIMConversationList.isEmpty()) {
                        List<V2TIMConversation> newV2TIMConversationList = new ArrayList<>();
                        for (V2TIMConversation mV2TIMConversation : v2TIMConversationList) {
                            // Null entries and conversations whose user id equals one of three
                            // fixed ids are left out of the pickable list.
                            if (null != mV2TIMConversation
                                    && !TextUtils.equals("dsp_admin_2", mV2TIMConversation.getUserID())
                                    && !TextUtils.equals("dsp_admin_1", mV2TIMConversation.getUserID())
                                    && !TextUtils.equals("goodsorder_admin", mV2TIMConversation.getUserID())
                            ) {
                                newV2TIMConversationList.add(mV2TIMConversation);
                            }
                        }

                        // If the filter leaves nothing, the adapter is not updated and keeps
                        // whatever it held before.
                        if (!newV2TIMConversationList.isEmpty()) {
                            List<ConversationInfo> mChatData = ConversationUtils.convertV2TIMConversationList(newV2TIMConversationList);

                            for (ConversationInfo mData : mChatData) {
                                LatelyForwardBean mDataBean = new LatelyForwardBean();
                                mDataBean.id = mData.getId();
                                mDataBean.img = mData.getIconPath();
                                mDataBean.name = mData.getTitle();
                                // Type uses the same "2" for group and "1" for single encoding
                                // that the confirm handler saves.
                                mDataBean.type = mData.isGroup() ? "2" : "1";
                                mDataBean.isGroup = mData.isGroup();
                                mLatelyChatData.add(mDataBean);
                            }

                            mLatelyChatAdapter.setList(mLatelyChatData);
                        }

                    }
                }

            }

            @Override
            public void onError(int code, String desc) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Receives ShareCompleteEvent on the main thread while registered, which is between main and
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareCompleteEvent(ShareCompleteEvent event) {
        isFinishing();
    }

}
