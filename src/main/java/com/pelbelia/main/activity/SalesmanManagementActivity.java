/*
 * Shows a searchable, paged list of salesmen from MainHttpUtil.ServiceGetList inside a
 * CommonRefreshView3 whose DataHelper loads pages, builds the row adapter and parses replies. The
 * keyword field shares the keywrod field with the loaders. Each edit stores the new text and
 * restarts the list without the loading indicator, while loadDatas clears the keyword and shows
 * the indicator. After each successful page the title shows how many rows are loaded. The list
 * also reloads whenever the activity restarts.
 */
package com.pelbelia.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.CommonRefreshView3;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.SalesmanManagementBean;
import com.pelbelia.main.databinding.ActivitySalesmanmanagementBinding;
import com.pelbelia.main.databinding.ItemSalesmanmanagementBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

public class SalesmanManagementActivity extends AbsBindActivity<ActivitySalesmanmanagementBinding> {
    /**
     * Set inside getAdapter and read by the success callbacks to count the rows loaded so far.
     */
    private BaseRecycleViewAdapter<SalesmanManagementBean, ItemSalesmanmanagementBinding> mBaseRecycleViewAdapter;
    /**
     * Current search text sent with every page request; it is null until the field is first edited
     * or loadDatas runs.
     */
    private String keywrod;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salesmanmanagement;
    }

    @Override
    protected void main(ActivitySalesmanmanagementBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("业务员管理");
        setRightText("添加");
        // The right-hand title text opens the edit screen.
        mTv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditSalesmanActivity.forward(mContext,"");
            }
        });
        mViewDataBinding.keyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing searches right away: each change stores the text and reloads from the
                // first page, with the loading indicator off so it does not flash on every
                // keystroke.
                keywrod = s.toString();
                CommonAppConfig.getInstance().setShowLoading(false);
                mViewDataBinding.recyclerView.initData();
            }
        });
        mViewDataBinding.keyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard and consumes the action, because the text
                // watcher has already started the query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(mViewDataBinding.keyEdit);
                    return true;
                }
                return false;
            }
        });
        mViewDataBinding.recyclerView.setEmptyLayoutId(R.layout.view_no_data_default);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mViewDataBinding.recyclerView.setDataHelper(new CommonRefreshView3.DataHelper<SalesmanManagementBean>() {

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Passes the page number from the refresh view along with the current keyword.
                MainHttpUtil.ServiceGetList(keywrod,p,callback);
            }

            @Override
            public RefreshAdapter<SalesmanManagementBean> getAdapter() {
                // Kept in the field so onRefreshSuccess and onLoadMoreSuccess can read its list
                // size.
                mBaseRecycleViewAdapter =  new BaseRecycleViewAdapter<SalesmanManagementBean, ItemSalesmanmanagementBinding>(mContext,R.layout.item_salesmanmanagement){

                    @Override
                    public void onBindViewHolder(ItemSalesmanmanagementBinding vb, SalesmanManagementBean item, int position) {
                        ImgLoader.display(mContext, item.getAvatar(), vb.avatar);
                        vb.idVal.setText("秀员号："+item.getXycode());
                        vb.name.setText(item.getUser_nicename());
                        vb.tvBe.setText("¥"+item.getBalance());
                        vb.tvPhone.setText(item.getMobile());
                        /*前三名*/
                        if(position == 0){
                            // Each branch sets both linXh and ivJl, because recycled rows keep the
                            // visibility set for their previous position.
                            vb.linXh.setVisibility(View.GONE);
                            vb.ivJl.setVisibility(View.VISIBLE);
                            vb.ivJl.setImageResource(R.mipmap.icon_gj);
                        }else if(position == 1){
                            vb.linXh.setVisibility(View.GONE);
                            vb.ivJl.setVisibility(View.VISIBLE);
                            vb.ivJl.setImageResource(R.mipmap.icon_yj);
                        }else if(position == 2){
                            vb.linXh.setVisibility(View.GONE);
                            vb.ivJl.setVisibility(View.VISIBLE);
                            vb.ivJl.setImageResource(R.mipmap.icon_jj);
                        }else{
                            vb.linXh.setVisibility(View.VISIBLE);
                            vb.ivJl.setVisibility(View.GONE);
                            // Integer addition runs before string concatenation, so position 3
                            // shows "4".
                            vb.tvXh.setText(position+1+"");
                        }
                        // A row tap opens the info screen for that row's sale id.
                        vb.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SalesmanInfoActivity.forward(mContext,item.getSaleid());
                            }
                        });
                    }
                };
                return mBaseRecycleViewAdapter;
            }
            @Override
            public void loadDatas(int p, HttpCallback callback) {
                // Unlike loadData, this path turns the indicator on and drops any search text
                // before requesting the page.
                CommonAppConfig.getInstance().setShowLoading(true);
                keywrod = "";
                // Clearing the field through setText also fires the text watcher above, which sets
                // keywrod to "" and calls initData.
                mViewDataBinding.keyEdit.setText(null);
                MainHttpUtil.ServiceGetList(keywrod,p,callback);
            }

            @Override
            public List<SalesmanManagementBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]", so an array of JSON object
                // strings such as {"x":1} and {"x":2} becomes the JSON array text [{"x":1},
                // {"x":2}], which fastjson parses into beans.
                return JSON.parseArray(Arrays.toString(info), SalesmanManagementBean.class);
            }

            @Override
            public void onRefreshSuccess(List<SalesmanManagementBean> list, int listCount) {
                // Uses the adapter's whole list rather than listCount, so after loading more pages
                // the title counts every loaded row, e.g. two pages of 10 rows show (20).
                if(mBaseRecycleViewAdapter.getList()!=null)
                    setTitle("业务员管理("+mBaseRecycleViewAdapter.getList().size()+")");
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<SalesmanManagementBean> list, int listCount) {
                if(mBaseRecycleViewAdapter.getList()!=null)
                    setTitle("业务员管理("+mBaseRecycleViewAdapter.getList().size()+")");
            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        mViewDataBinding.recyclerView.initData();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user returns from another screen, so adds and edits made there show up
        // in the list.
        mViewDataBinding.recyclerView.initData();
    }
}
