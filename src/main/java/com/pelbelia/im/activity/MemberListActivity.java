/*
 * Shows a group's users for one of several jobs picked by the "type" extra: 1 loads users from the
 * fans-list endpoint, paged and searched on the server, so they can be added to the group; 3 lists
 * plain members to promote to admin; 4 lists everyone but the owner to pick a new owner; any other
 * value lists plain members for removal. For types other than 1, the whole member list is fetched
 * once, kept in allMembers and searched locally, while type 1 asks the server again on each search
 * change. Except for type 4, CreateGroupAdapter reports the selected ids into mIds, and the
 * right-hand title button calls action() to post them. Type 4 uses its own filterable adapter,
 * where tapping a row confirms and transfers ownership at once.
 */
package com.pelbelia.im.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.okgo.model.Response;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseFilterableRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.UserBean1;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.databinding.ItemBaseUserBinding;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.network.httpold.JsonBean;
import com.belvito.common.util.DialogUitl;
import com.pelbelia.im.R;
import com.pelbelia.im.adapter.CreateGroupAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * Nearly all state is set up in onCreate; the DataHelper callbacks and the search watcher share
 * the fields below, so their meaning depends on type.
 */
public class MemberListActivity extends AbsActivity {
    private CreateGroupAdapter mCreateGroupAdapter;
    /**
     * Built only when type is 4; for other types it stays null and mCreateGroupAdapter is used
     * instead.
     */
    private BaseFilterableRecycleViewAdapter<UserBean1, ItemBaseUserBinding> mAdapter;
    private CommonRefreshView mRefreshView;
    /**
     * Search text sent as the "keyword" parameter of the type 1 request; it is null until the
     * search box is first edited.
     */
    private String keywrod;
    /**
     * Selected ids as delivered by CreateGroupAdapter's callback; action() sends it with the last
     * character dropped for add and remove, and whole for admin setup.
     */
    private String mIds;
    private View btn_clear;
    private EditText seachEdit;
    private List<UserBean1> userList = new ArrayList<>();
    /**
     * Reused buffer for local search hits; it is cleared and refilled on each change rather than
     * replaced.
     */
    private final List<UserBean1> mListSearch = new ArrayList<>();
    /**
     * Source for local search; processData points it at the same list object as userList after
     * each load.
     */
    private List<UserBean1> allMembers = new ArrayList<>();
    /**
     * 1 add members, 3 add admins, 4 transfer owner, anything else remove members; it defaults to
     * 1 when the extra is missing.
     */
    private int type = 1;
    private String groupId;

    /**
     * The context is cast to AppCompatActivity, so a non-activity context throws
     * ClassCastException. The screen starts with request code 0, and a successful add or remove
     * returns RESULT_OK.
     */
    public static void forward(Context cx, String groupId, int type) {
        Intent it = new Intent(cx, MemberListActivity.class);
        it.putExtra("type", type);
        it.putExtra("groupId", groupId);
        ((AppCompatActivity) cx).startActivityForResult(it, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("群成员管理");
        // Type must be read before any of the branches below, because titles, the adapter, paging
        // and the request all depend on it.
        type = getIntent().getIntExtra("type", 1);
        btn_clear = this.findViewById(R.id.btn_clear);
        groupId = getIntent().getStringExtra("groupId");
        // Only the title and right-button text vary here, except for type 4, which also builds the
        // row adapter before setDataHelper asks for it.
        if (type == 1) {
            setRightText("添加");
            setTitle("添加群成员");
        } else if (type == 3) {
            setRightText("添加");
            setTitle("添加群管理员");
        } else if (type == 4) {
            setRightText("");
            setTitle("选择新群主");
            //群主切换
            mAdapter = new BaseFilterableRecycleViewAdapter<UserBean1, ItemBaseUserBinding>(mContext, R.layout.item_base_user) {
                @Override
                public Filter getFilter() {
                    return new Filter() {
                        @Override
                        protected FilterResults performFiltering(CharSequence charSequence) {
                            FilterResults filterResults = new FilterResults();
                            // An empty query restores the full source list instead of copying it.
                            if (charSequence.toString().isEmpty()) {
                                filterResults.values = mSourceList;
                            } else {
                                filteredList = new ArrayList<>();
                                for (int i = 0; i < mSourceList.size(); i++) {
                                    UserBean1 user = mSourceList.get(i);
                                    String name = user.getUserNiceName();
                                    String uid = user.getId();
                                    // Users with both an empty nickname and an empty id are never
                                    // matched by a non-empty query.
                                    if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(uid)) {
                                        // Plain substring match on nickname or id, so it is
                                        // case-sensitive. For example, the query "12" matches a
                                        // user with id "3124" even when the nickname is "Ann".
                                        if ((name != null && name.contains(charSequence)) || (uid != null && uid.contains(charSequence))) {
                                            filteredList.add(user);
                                        }
                                    }

                                }
                                filterResults.values = filteredList;
                            }
                            return filterResults;
                        }

                        @Override
                        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                            // Swaps the visible list for the filter result; it runs on the main
                            // thread after performFiltering.
                            mList = (List<UserBean1>) filterResults.values;
                            notifyDataSetChanged();
                        }
                    };
                }

                @Override
                public void onBindViewHolder(ItemBaseUserBinding holder, UserBean1 bean, final int position) {
                    // Role codes used across this screen: 1 marks the owner and 3 an admin; any
                    // other value gets an empty label.
                    int is_owner = bean.getIs_owner();
                    if (is_owner == 1) {
                        holder.tvGly.setText("群主");
                    } else if (is_owner == 3) {
                        holder.tvGly.setText("管理员");
                    } else {
                        holder.tvGly.setText("");
                    }
                    holder.getRoot().setOnClickListener((v) -> {
                        // The owner's own row only shows a toast. Any other row asks for
                        // confirmation and then sends the transfer with the row's uid, not the
                        // displayed id.
                        if (is_owner == 1) {
                            showToast("您是本群,群主不能转让给自己");
                        } else {
                            DialogUitl.showSimpleDialog(
                                    mContext,
                                    "确定选择" + bean.getUserNiceName() + "为新群主，你将自动放弃群主身份。", "确定",
                                    (dialog, content) -> {
                                        ImHttpUtil.GroupUpOwner(  bean.getUid(),groupId, new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                                try {
                                                    // On code 0 the screen closes after the transfer;
                                                    // any other code shows the server message and the
                                                    // list stays open.
                                                    if (code == 0) {
                                                        showToast("转让成功");
                                                        finish();
                                                    } else {
                                                        showToast(msg);
                                                    }
                                                } catch (Exception exception) {
                                                }
                                            }
                                        });
                                    });

                        }
                    });
                    ImgLoader.display(mContext, bean.getAvatar(), holder.ivA);
                    // A sex value of 1 picks the first icon, and any other value, including unset,
                    // picks the second.
                    holder.sex.setImageResource(bean.getSex() == 1 ? R.mipmap.sexn_icons : R.mipmap.sexv_icons);
                    holder.tvName.setText(bean.getUserNiceName());
                    // The id shown here is the same value that both the search box and the filter
                    // match against.
                    holder.tvXyh.setText(bean.getId());
                }
            };
        } else {
            setRightText("删除");
            setTitle("删除群成员");
        }
        mRefreshView = findViewById(R.id.recyclerView);
        // Paging only makes sense for the server-side fans list; the member list for the other
        // types arrives in one response.
        mRefreshView.setLoadMoreEnable(type == 1);//仅添加群成员时可上拉加载
        seachEdit = this.findViewById(R.id.ed_seach);
        seachEdit.setHint("根据用户昵称或秀员号搜索");
        // The search key only hides the keyboard, because searching already happens as the text
        // changes.
        seachEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v);
                return true;
            }
            return false;
        });
        //搜索框输入监听
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text that trims to nothing leaves the current list untouched and only
                // shows the clear button.
                if (!TextUtils.isEmpty(editable)) {
                    btn_clear.setVisibility(View.VISIBLE);
                    String query = editable.toString().trim();
                    if (TextUtils.isEmpty(query)) return;
                    // Type 1 searches on the server: it stores the keyword and reloads from the
                    // first page through initData, which calls loadData again.
                    if (type == 1) {
                        keywrod = query;
                        mRefreshView.setShowLoading(true);
                        mRefreshView.initData();
                    } else {
                        // Local search rebuilds mListSearch from allMembers by id or nickname
                        // substring. For example, members with ids "101" and "205" and the query
                        // "10" leave only the first.
                        if (mListSearch.size() > 0) {
                            mListSearch.clear();
                        }
                        for (UserBean1 bean : allMembers) {
                            if ((bean.getId() != null && bean.getId().contains(query))
                                    || (bean.getUserNiceName() != null && bean.getUserNiceName().contains(query))) {
                                mListSearch.add(bean);
                            }
                        }
                        if (type != 4)
                            mCreateGroupAdapter.refreshData(mListSearch);
                        else {
                            // Type 4 ignores mListSearch and lets the adapter's own Filter do the
                            // same match on its data.
                            mAdapter.getFilter().filter(query);
                        }
                    }
                } else {
                    // Empty text resets the keyword to "" so the next type 1 request sends an
                    // empty keyword instead of the old one.
                    editable.clear();
                    keywrod = "";
                    if (type == 1) {
                        mRefreshView.setShowLoading(true);
                        mRefreshView.initData();
                    } else {
                        btn_clear.setVisibility(View.GONE);
                        mListSearch.clear();
                        // Restores the unfiltered list loaded by processData, with owners and
                        // admins already removed.
                        if (type != 4)
                            mCreateGroupAdapter.refreshData(userList);
                        else {
                            mAdapter.getFilter().filter("");
                        }
                    }
                }
            }
        };
        seachEdit.addTextChangedListener(textWatcher);
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(view);
                seachEdit.setText("");
            }
        });
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Pull-to-refresh stays off for every type; only type 1 can load more pages.
        if (type == 1) {
            mRefreshView.setRefreshEnable(false);
            mRefreshView.setLoadMoreEnable(true);
        } else {
            mRefreshView.setRefreshEnable(false);
            mRefreshView.setLoadMoreEnable(false);
        }
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean1>() {
            @Override
            public RefreshAdapter<UserBean1> getAdapter() {
                // Type 4 reuses the adapter built above. For other types a new CreateGroupAdapter
                // is created here, and mCreateGroupAdapter is what the search watcher refreshes.
                if (type == 4) {
                    return mAdapter;
                }
                mCreateGroupAdapter = new CreateGroupAdapter(mContext);
                // Each selection change replaces mIds with the adapter's current id string.
                mCreateGroupAdapter.setOnuserIDS(s -> mIds = s);
                return mCreateGroupAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Group members come in a single request with no page number; type 1 pages through
                // the fans list and passes the search keyword.
                if ((type != 1)) {
                    HttpClient.getInstance().post("HxAllGroupMembers.gm_510", "getInfo").
                            params("uid", CommonAppConfig.getInstance().getUid()).
                            params("gid", groupId).
                            params("token", CommonAppConfig.getInstance().getToken()).
                            execute(callback);
                } else {
                    HttpClient.getInstance().post("HxGetFansList.G", "getFansList").
                            params("uid", CommonAppConfig.getInstance().getUid()).
                            params("gid", groupId)
                            .params("keyword", keywrod)
                            .params("token", CommonAppConfig.getInstance().getToken()).
                            params("p", p).
                            execute(callback);
                }
            }

            @Override
            public List<UserBean1> processData(String[] info) {
                if ((type != 1)) {
                    // For member types, info[0] holds a JSON object whose "members" field is the
                    // array of users.
                    JSONObject object = JSON.parseObject(info[0]);
                    userList = JSON.parseArray(object.getString("members"), UserBean1.class);
                    if (type == 3) {
                        // For admin setup, current owners and admins are dropped so only plain
                        // members can be promoted.
                        userList.removeIf(new Predicate<UserBean1>() {
                            @Override
                            public boolean test(UserBean1 s) {
                                return s.getIs_owner() == 1 || s.getIs_owner() == 3;
                            }
                        });
                    } else if (type == 4) {
                        //群主切换
                        userList.removeIf(new Predicate<UserBean1>() {
                            @Override
                            public boolean test(UserBean1 s) {
                                return s.getIs_owner() == 1;
                            }
                        });
                    } else {
                        //删除群成员
                        userList.removeIf(new Predicate<UserBean1>() {
                            @Override
                            public boolean test(UserBean1 s) {
                                return s.getIs_owner() == 1 || s.getIs_owner() == 3;
                            }
                        });
                    }
                    allMembers = userList;
                } else {
                    // Each element of info is a JSON object string, and Arrays.toString joins them
                    // into one array text. For example, {"{\"id\":\"5\"}", "{\"id\":\"7\"}"}
                    // becomes [{"id":"5"}, {"id":"7"}].
                    userList = JSON.parseArray(Arrays.toString(info), UserBean1.class);
                    allMembers = userList;
                }
                // The returned list is the one the refresh view shows, and the same object is kept
                // in userList and allMembers.
                return userList;
            }

            @Override
            public void onRefreshSuccess(List<UserBean1> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<UserBean1> loadItemList, int loadCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onRefreshFailure(int code, String msg) {
                // Server failure messages are shown only when present; an empty message fails
                // silently.
                if (!TextUtils.isEmpty(msg)) showToast(msg);
            }
        });
        // Starts the first load; for type 1 this request is sent with a null keyword because
        // nothing has been typed yet.
        mRefreshView.initData();
        mRefreshView = findViewById(R.id.recyclerView);
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action();
            }
        });
    }

    /**
     * Sends the current selection based on type. Only add and remove ask for confirmation and
     * reject an empty selection; admin setup posts mIds directly.
     */
    public void action() {
        if (type == 1) {
            //添加群成员
            DialogUitl.showSimpleDialog(MemberListActivity.this, "您确定要添加成员吗?", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    // A null or empty selection stops here with a prompt, so the substring below
                    // never runs on an empty string.
                    if (null == mIds || mIds.length() == 0) {
                        showToast("请选择群成员!");
                        return;
                    }
                    String uid = CommonAppConfig.getInstance().getUid();
                    HttpClient.getInstance().post("HxAddGroupMembers.A", "add")
                            .params("uid", uid)
                            .params("gid", groupId)
                            .params("memberUids", mIds.substring(0, mIds.length() - 1))
                            .execute(new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    if (code == 0) {
                                        showToast("添加成功!");
                                        // RESULT_OK tells the screen that called forward that the
                                        // member list changed.
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        showToast("操作失败:" + msg);
                                    }
                                }

                                @Override
                                public void onError(Response<JsonBean> response) {
                                    super.onError(response);
                                    showToast("操作失败");
                                }
                            });
                }
            });

        } else if (type == 3) {
            //设置群管理员
            ImHttpUtil.GroupSetAdmin("add", groupId, mIds, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // The server message is shown whether the call succeeds or fails; the screen
                    // closes only on code 0.
                    if (code == 0) {
                        showToast(msg);
                        finish();
                    } else {
                        showToast(msg);
                    }
                }
            });
        } else {
            //删除群成员
            DialogUitl.showSimpleDialog(MemberListActivity.this, "您确定要移除这些成员吗?", new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    if (null == mIds || mIds.length() == 0) {
                        showToast("请选择群成员!");
                        return;
                    }
                    String uid = CommonAppConfig.getInstance().getUid();
                    HttpClient.getInstance().post("HxRemoveGroupMembers.R", "removeMembers")
                            .params("uid", uid)
                            .params("gid", groupId)
                            .params("memberUids", mIds.substring(0, mIds.length() - 1))
                            .execute(new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    if (code == 0) {
                                        showToast("移除成功!");
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        showToast("操作失败:" + msg);
                                    }
                                }

                                @Override
                                public void onError(Response<JsonBean> response) {
                                    super.onError(response);
                                    showToast("操作失败");
                                }
                            });
                }
            });
        }
    }

    /**
     * Left empty; all setup for this screen runs in onCreate.
     */
    @Override
    protected void main() {

    }
}
