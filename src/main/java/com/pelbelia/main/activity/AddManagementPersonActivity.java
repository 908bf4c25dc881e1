/*
 * Searches users by keyword and returns the one tapped to the caller as an activity result.
 * forward starts the screen for a result with a uid in the "user_uid" extra. main reads that extra
 * twice: as mVillage for the request, and as mToUid to decide whether to build the list and which
 * empty layout to show. The text watcher updates keyword and reloads the CommonRefreshView, whose
 * DataHelper calls UserGetVillageUser and parses the rows. Tapping a row sets result code 20 with
 * the user's name and id and finishes; the right-hand button goes back through onBackPressed.
 */
package com.pelbelia.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.GetVillageBean;
import com.pelbelia.main.databinding.ActivityAddmanagementpersonBinding;
import com.pelbelia.main.databinding.ItemAddmanagBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

// 加管理人
public class AddManagementPersonActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Null until the first edit, so the initial request passes a null keyword.
     */
    private String keyword;
    private CommonRefreshView mRefreshView;
    private BaseRecycleViewAdapter<GetVillageBean, ItemAddmanagBinding> mAdapter;
    private EditText mKeyEdit;
    private String mToUid;

    /**
     * context must be an AppCompatActivity or the cast throws. The caller receives the pick in
     * onActivityResult with request code 2 and result code 20.
     */
    public static void forward(Context context, String  toUid) {
        Intent intent = new Intent(context, AddManagementPersonActivity.class);
        intent.putExtra("user_uid", toUid);
        ((AppCompatActivity)context).startActivityForResult(intent, 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addmanagementperson;
    }
    private String mVillage;
    @Override
    protected void main() {

        setTitle("搜索");
        TextView tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);

         // Passed unchanged as the first argument of every UserGetVillageUser call.
         mVillage = getIntent().getStringExtra("user_uid");
        tv_right.setOnClickListener(this);
        // Every click routed to onClick comes from this button, which backs out of the screen.
        tv_right.setText("取消");

        // Binds the generated binding to the already inflated root, the first child of
        // android.R.id.content, instead of inflating a second copy.
        ActivityAddmanagementpersonBinding binding = ActivityAddmanagementpersonBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
         mKeyEdit = binding.keyEdit;
        mKeyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                // list is only set up when a user id was passed
                if (mRefreshView != null) {
                    mRefreshView.initData();
                }
            }
        });

        // With no uid the method returns early: mRefreshView stays null and no request is ever
        // made.
        mToUid = getIntent().getStringExtra("user_uid");
        if (TextUtils.isEmpty(mToUid)) {
            return;
        }

        mRefreshView = binding.refreshView;
        // The empty-list layout depends on whether the uid is the logged-in user's own.
        if (mToUid.equals(CommonAppConfig.getInstance().getUid())) {
            mRefreshView.setEmptyLayoutId(R.layout.view_no_data_fans);
        } else {
            mRefreshView.setEmptyLayoutId(R.layout.view_no_data_fans_2);
        }
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GetVillageBean>() {
            @Override
            public RefreshAdapter<GetVillageBean> getAdapter() {
                // Cached, so repeated getAdapter calls return the same instance.
                if (mAdapter == null) {
                    mAdapter = new BaseRecycleViewAdapter<GetVillageBean, ItemAddmanagBinding>(mContext, R.layout.item_addmanag) {
                        @Override
                        public void onBindViewHolder(ItemAddmanagBinding binding, GetVillageBean baen, int position) {
                            binding.tvId.setText("ID:"+baen.getId());
                            binding.tvName.setText(baen.getUser_nicename());
                            binding.tvZx.setText(baen.getLoc_village());
                            ImgLoader.display(mContext, baen.getAvatar(), binding.avatar1);
                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sends back the user's nickname and id under user_name and
                                    // user_id, then closes this screen.
                                    Intent intent = new Intent();
                                    intent.putExtra("user_name",baen.getUser_nicename());
                                    intent.putExtra("user_id",baen.getId());
                                    setResult(20,intent); //返回码
                                   finish();
                                }
                            });
                        }
                    };
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // No page number is passed; the request depends only on mVillage and the current
                // keyword.
                MainHttpUtil.UserGetVillageUser(mVillage,keyword,callback);
            }

            @Override
            public List<GetVillageBean> processData(String[] info) {
                // Arrays.toString wraps the info strings as "[a, b]" so fastjson can parse them as
                // one array.
                return JSON.parseArray(Arrays.toString(info), GetVillageBean.class);
            }

            @Override
            public void onRefreshSuccess(List<GetVillageBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GetVillageBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        mRefreshView.initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests tagged "getFansList" before the activity is torn down.
        MainHttpUtil.cancel("getFansList");
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }
}
