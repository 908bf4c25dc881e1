/*
 * Shows a paged list of the current user's invited friends, filtered by a keyword and an optional
 * brand, and lets the user look up another user by code to add. main wires the two search fields
 * and the brand button, then calls initData, which installs a CommonRefreshView.DataHelper and
 * starts the first load. Each page request reads the shared fields mKeyword and mBrandUid at call
 * time, so a search or brand change only takes effect through a later reload. processData parses
 * every response, fills the friend rows and either shows a single-user header or a code-lookup
 * panel. A successful lookup opens AddFindDialog, whose success callback reloads the list.
 */
package com.pelbelia.main.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.lib.camerax.utils.DoubleUtils;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.AgentCodeBase;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.bean.UserBean2;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.dialog.AddFindDialog;
import com.belvito.common.help.TagRecommendHelper;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DialogUtil;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.main.R;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.databinding.ActivityGoodfriendBinding;
import com.pelbelia.main.databinding.ItemUserBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

public class GoodFriendActivity extends AbsBindActivity<ActivityGoodfriendBinding> implements TextWatcher, TextView.OnEditorActionListener, View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodfriend;
    }

    /**
     * Sent with every page request. It stays empty until a checked agent entry in main or the
     * brand popup sets it.
     */
    private String mBrandUid = "";
    /**
     * Trimmed text from etSearch. It is set only when a search is submitted, not on each
     * keystroke.
     */
    private String mKeyword = "";

    @Override
    protected void main(ActivityGoodfriendBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        mViewDataBinding.tvSeachtext.addTextChangedListener(this);
        mViewDataBinding.ivClean.setOnClickListener(this);
        mViewDataBinding.imgSearch.setOnClickListener(this);
        mViewDataBinding.tvSeachtext.setOnEditorActionListener(this);
        // etSearch filters the friend list, while tvSeachtext looks up a single user by code.
        // Returning true for every action consumes even actions that are not handled here.
        mViewDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_GO) {
                    // Whitespace-only input counts as empty, so "   " resets mKeyword to "" and
                    // reloads the list unfiltered.
                    if (!TextUtils.isEmpty(mViewDataBinding.etSearch.getText().toString().trim())) {
                        mKeyword = mViewDataBinding.etSearch.getText().toString().trim();
                        mViewDataBinding.commonrefreshview.initData();
                    } else {
                        mKeyword = "";
                        mViewDataBinding.commonrefreshview.initData();
                    }
                }
                return true;
            }
        });
        // Clearing the text hides btnClear through the watcher below but does not reload the list.
        // mKeyword keeps its last submitted value until the next search.
        mViewDataBinding.btnClear.setOnClickListener(view -> mViewDataBinding.etSearch.setText(""));
        mViewDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces count as text here, so the clear button shows for "  " even though a
                // search would treat it as empty.
                if (!TextUtils.isEmpty(s)) {
                    mViewDataBinding.btnClear.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.btnClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewDataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // When the cached user info is null, none of the branches below run and initData is not
        // called from here.
        NewUserInfoBean userInfoBean = CacheUtil.INSTANCE.getUserInfo();
        if (userInfoBean != null) {
            // An is_select of "1" both shows the brand button and enables brand filtering. Any
            // other value loads the list with mBrandUid left empty.
            mViewDataBinding.btnRight.setVisibility(TextUtils.equals("1", userInfoBean.is_select) ? View.VISIBLE : View.GONE);
            if (TextUtils.equals("1", userInfoBean.is_select)) {
                if (!ListUtils.listIsEmpty(userInfoBean.agent_code_base)) {
                    // The checked entry's brand filters the list (the last one wins if several
                    // are checked); with none checked the list loads unfiltered. initData runs
                    // once either way.
                    for (int i = 0; i < userInfoBean.agent_code_base.size(); i++) {
                        AgentCodeBase mAgentCodeBase = userInfoBean.agent_code_base.get(i);
                        if (mAgentCodeBase.getBrand_is_check() == 1) { //切换过代理商的话
                            mBrandUid = mAgentCodeBase.getBrand_uid();
                        }
                    }
                    initData();
                } else {
                    initData();
                }
                // The popup listener is attached only in the is_select "1" branch, matching the
                // button's visibility.
                mViewDataBinding.btnRight.setOnClickListener(view -> {
                    if (DoubleUtils.isFastDoubleClick())
                        return;
                    DialogUtil.showBrandPopup(mContext, mViewDataBinding.btnRight, 0, new DialogUtil.OnListener() {
                        @Override
                        public void onRefreshPage(String brand_uid) {
                            // Only the brand changes here. The current mKeyword is kept and sent
                            // with the reloaded pages.
                            mBrandUid = brand_uid;
                            mViewDataBinding.commonrefreshview.initData();
                        }
                    });
                });
            } else {
                initData();
            }
        }

    }

    /**
     * Sets a vertical layout, turns off pull-to-refresh, installs the data helper and then
     * triggers a load. Calling it again, as the IME search's found callback does, installs a fresh
     * helper and adapter before reloading. The other reload paths call commonrefreshview.initData
     * directly and keep the existing helper.
     */
    private void initData() {
        mViewDataBinding.commonrefreshview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mViewDataBinding.commonrefreshview.setRefreshEnable(false);
        mViewDataBinding.commonrefreshview.setDataHelper(new CommonRefreshView.DataHelper<UserBean2.FriendsBean>() {

            @Override
            public RefreshAdapter<UserBean2.FriendsBean> getAdapter() {
                // Each row binds one FriendsBean into item_user. Every text field is set
                // explicitly, to "" when absent, so a reused row never shows the previous user's
                // values.
                return new BaseRecycleViewAdapter<UserBean2.FriendsBean, ItemUserBinding>(mContext, R.layout.item_user) {
                    @Override
                    public void onBindViewHolder(ItemUserBinding binding, UserBean2.FriendsBean bean, int position) {
                        // A null bean skips binding entirely, leaving whatever the reused row last
                        // displayed.
                        if (bean != null) {
                            if (!TextUtils.isEmpty(bean.user_nicename)) {
                                binding.name.setText(bean.user_nicename);
                            } else {
                                binding.name.setText("");
                            }
                            if (!TextUtils.isEmpty(bean.xycode)) {
                                binding.tvXyh.setText(String.format("秀员号： %s", bean.xycode));
                            } else {
                                binding.tvXyh.setText("");
                            }
                            if (!TextUtils.isEmpty(bean.avatar)) {
                                ImgLoader.display(mContext, bean.avatar, binding.ivAvc);
                            } else {
                                ImgLoader.display(mContext, "", binding.ivAvc);
                            }
                            // Failures while building identity tags are swallowed, so a bad tag
                            // list still lets the rest of the row bind and keeps the click
                            // handlers below.
                            try {
                                TagRecommendHelper.INSTANCE.reFreshData(bean.user_identity, binding.layoutActiveContainer);
                            } catch (Exception e) {
                            }
                            // The whole row and the tag area both open the user's home page,
                            // guarded by the same isOnDoubleClick(800) check. Rows without a uid
                            // ignore clicks.
                            binding.getRoot().setOnClickListener(v -> {
                                if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) return;
                                if (!TextUtils.isEmpty(bean.uid))
                                    RouteUtil.forwardUserHome(mContext, bean.uid);
                            });
                            binding.layoutTag.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) return;
                                    if (!TextUtils.isEmpty(bean.uid))
                                        RouteUtil.forwardUserHome(mContext, bean.uid);
                                }
                            });
                        }
                    }
                };
            }


            @Override
            public void loadData(int p, HttpCallback callback) {
                // Called with page number p by CommonRefreshView. Keyword and brand are read now,
                // so a page loaded after a search or brand change uses the new values.
                MainHttpUtil.UserInvite(p, mKeyword, mBrandUid, callback);
            }

            @Override
            public List<UserBean2.FriendsBean> processData(String[] info) {
                try {
                    JSONObject obj = JSON.parseObject(info[0]);
                    JSONObject oneuser = obj.getJSONObject("one_user");
                    // Without one_user, the header is hidden and the code-lookup panel is shown
                    // instead. The tvSeach listener is reattached on every parse, replacing the
                    // previous one.
                    if (oneuser == null) {
                        mViewDataBinding.linUserinfo.setVisibility(View.GONE);
                        mViewDataBinding.linSeach.setVisibility(View.VISIBLE);

                        // Same lookup as the IME search on tvSeachtext, except that success here
                        // reloads through commonrefreshview.initData rather than reinstalling the
                        // helper. The entered code is sent untrimmed.
                        mViewDataBinding.tvSeach.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String xycode = mViewDataBinding.tvSeachtext.getText().toString();
                                if (!TextUtils.isEmpty(xycode)) {
                                    MainHttpUtil.UserGetUserByXycode(xycode, new HttpCallback() {
                                        @Override
                                        public void onSuccess(int code, String msg, String[] info) {
                                            // Code 0 means the user was found. Any other code
                                            // shows the server's msg as a toast.
                                            if (code == 0) {
                                                AddFindDialog findDialog = new AddFindDialog();
                                                findDialog.setONFindSuccess(new AddFindDialog.ONFindSuccess() {
                                                    @Override
                                                    public void findsuccess() {
                                                        mViewDataBinding.commonrefreshview.initData();
                                                    }
                                                });
                                                // The lookup's info[0] is parsed as a FriendsBean
                                                // and handed to the dialog to display.
                                                findDialog.setUserBean(JSON.parseObject(info[0], UserBean2.FriendsBean.class));
                                                findDialog.show(getSupportFragmentManager(), "11111111111111111");

                                            } else {
                                                showToast(msg);
                                            }
                                        }
                                    });
                                } else {
                                    showToast("输入不能为空！");
                                }
                            }
                        });
                    } else {
                        // With one_user present, the header shows that user and the lookup panel
                        // is hidden.
                        mViewDataBinding.linUserinfo.setVisibility(View.VISIBLE);
                        mViewDataBinding.linSeach.setVisibility(View.GONE);
                        if (oneuser.containsKey("avatar") && !TextUtils.isEmpty(oneuser.getString("avatar"))) {
                            ImgLoader.display(mContext, oneuser.getString("avatar"), mViewDataBinding.ivAvc);
                        } else {
                            ImgLoader.display(mContext, "", mViewDataBinding.ivAvc);
                        }

                        if (oneuser.containsKey("user_nicename") && !TextUtils.isEmpty(oneuser.getString("user_nicename")))
                            mViewDataBinding.name.setText(oneuser.getString("user_nicename"));
                        else
                            mViewDataBinding.name.setText("");
                        try {
                            // user_identity arrives as a JSON array string and is parsed into
                            // IdentityBean objects before the tags are rendered. Parse or render
                            // errors leave the previous tags in place.
                            if (oneuser.containsKey("user_identity") && !TextUtils.isEmpty(oneuser.getString("user_identity"))) {
                                TagRecommendHelper.INSTANCE.reFreshData(JSON.parseArray(oneuser.getString("user_identity"), UserBean2.IdentityBean.class), mViewDataBinding.layoutActiveContainer);
                            }
                        } catch (Exception e) {
                        }
                        if (oneuser.containsKey("xycode") && !TextUtils.isEmpty(oneuser.getString("xycode")))
                            mViewDataBinding.tvXyh.setText(String.format("秀员号： %s", oneuser.getString("xycode")));
                        else
                            mViewDataBinding.tvXyh.setText("");
                        // Header clicks use one_user's "id" key, whereas list rows use the bean's
                        // uid. A missing or empty id makes the click do nothing.
                        mViewDataBinding.linUserinfo.setOnClickListener(view -> {
                            if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) return;
                            if (oneuser.containsKey("id") && !TextUtils.isEmpty(oneuser.getString("id")))
                                RouteUtil.forwardUserHome(mContext, oneuser.getString("id"));
                        });
                        mViewDataBinding.layoutTag.setOnClickListener(view -> {
                            if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) return;
                            if (oneuser.containsKey("id") && !TextUtils.isEmpty(oneuser.getString("id")))
                                RouteUtil.forwardUserHome(mContext, oneuser.getString("id"));
                        });
                    }
                    // The returned list comes from the "friends" string of the same response
                    // object whose "one_user" was handled above.
                    return JSON.parseArray(obj.getString("friends"), UserBean2.FriendsBean.class);
                } catch (Exception e) {
                    return null;
                }

            }

            @Override
            public void onRefreshSuccess(List<UserBean2.FriendsBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<UserBean2.FriendsBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        mViewDataBinding.commonrefreshview.initData();
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Registered only on tvSeachtext, this shows ivClean while the lookup field has any text and
     * hides it when the field is empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable.toString())) {
            mViewDataBinding.ivClean.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.ivClean.setVisibility(View.GONE);
        }
    }


    /**
     * Only IME_ACTION_SEARCH is handled, and the keyboard is hidden before the request. Other
     * actions return false so the editor's default handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v);
            String xycode = mViewDataBinding.tvSeachtext.getText().toString();
            // The code is not trimmed, so input made of spaces passes this check and is sent as
            // typed.
            if (!TextUtils.isEmpty(xycode)) {
                MainHttpUtil.UserGetUserByXycode(xycode, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            AddFindDialog findDialog = new AddFindDialog();
                            findDialog.setONFindSuccess(new AddFindDialog.ONFindSuccess() {
                                @Override
                                public void findsuccess() {
                                    // Reinstalls the data helper and reloads, so the list and
                                    // header reflect the newly added user.
                                    initData();
                                }
                            });
                            findDialog.setUserBean(JSON.parseObject(info[0], UserBean2.FriendsBean.class));
                            findDialog.show(getSupportFragmentManager(), "11111111111111111");

                        } else {
                            showToast(msg);
                        }
                    }
                });
            } else {
                showToast("输入不能为空！");
            }

            return true;
        }
        return false;
    }

    /**
     * The two ids are checked separately, so each click matches at most one branch.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_clean) {
            // Setting the text to "" also hides ivClean through afterTextChanged.
            mViewDataBinding.tvSeachtext.setText("");
        }
        if (view.getId() == R.id.img_search) {
            // Does the same as submitting etSearch from the keyboard: a trimmed non-empty text
            // becomes the keyword, otherwise the keyword is cleared, and the list reloads in both
            // cases.
            if (!TextUtils.isEmpty(mViewDataBinding.etSearch.getText().toString().trim())) {
                mKeyword = mViewDataBinding.etSearch.getText().toString().trim();
                mViewDataBinding.commonrefreshview.initData();
            } else {
                mKeyword = "";
                mViewDataBinding.commonrefreshview.initData();
            }

        }
    }
}
