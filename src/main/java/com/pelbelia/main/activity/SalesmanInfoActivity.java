/*
 * Shows one salesperson, identified by the "saleid" extra, with two tabs, each backed by its own
 * CommonRefreshView3 list. The lists call MainHttpUtil.ServiceInfo with the type "balance" or
 * "profit". Each response holds a "saler" object and a "list" array. processData refreshes the
 * shared header and the cached name and phone from "saler", then parses "list" into rows. setStatu
 * switches the visible tab and reloads it. onRestart returns to the first tab, so edits made in
 * EditSalesmanActivity appear on return.
 */
package com.pelbelia.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.CommonRefreshView3;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.SalesmanManagementBean;
import com.pelbelia.main.databinding.ActivitySalesmanInfoBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.bean.BuyerRefundRecordBean;
import com.pelbelia.mall.bean.SettledGoldBean;
import com.pelbelia.mall.databinding.ItemBuyerRefundRecordBinding;
import com.pelbelia.mall.databinding.ItemSetgoldBinding;

import java.util.List;

/**
 * Extends AbsBindActivity, whose data binding gives typed access to the header, both tabs and both
 * lists.
 */
public class SalesmanInfoActivity extends AbsBindActivity<ActivitySalesmanInfoBinding> {


    /**
     * Read from the intent in main. It is null if the activity is started without the "saleid"
     * extra.
     */
    private String mSaleid;
    /**
     * Filled by whichever list's processData runs last. It stays null until the first response is
     * parsed.
     */
    private String name;
    private String phone;

    /**
     * The id travels under the key "saleid", which main reads back.
     */
    public static void forward(Context context, String saleid) {
        Intent intent = new Intent(context, SalesmanInfoActivity.class);
        intent.putExtra("saleid", saleid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salesman_info;
    }

    @Override
    protected void main(ActivitySalesmanInfoBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        mSaleid = getIntent().getStringExtra("saleid");
        // The right-hand text view starts hidden, so it is made visible here and turned into the
        // edit button.
        TextView rightText = (TextView) findViewById(R.id.tv_right);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("编辑");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the cached name and phone. A tap before any list has loaded sends nulls
                // for both.
                EditSalesmanActivity.forward(mContext, mSaleid, name, phone);
            }
        });
        mViewDataBinding.linFrinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab click calls setStatu, which also reloads that tab's list.
                setStatu(0);
            }
        });
        mViewDataBinding.linDjs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStatu(1);

            }
        });
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mViewDataBinding.recyclerView.setEmptyLayoutId(R.layout.view_no_data_default);

        // The first tab's list shows "balance" records as BuyerRefundRecordBean rows.
        mViewDataBinding.recyclerView.setDataHelper(new CommonRefreshView3.DataHelper<BuyerRefundRecordBean>() {
            @Override
            public RefreshAdapter<BuyerRefundRecordBean> getAdapter() {

                // Builds a new adapter each time the refresh view asks for one.
                return new BaseRecycleViewAdapter<BuyerRefundRecordBean, ItemBuyerRefundRecordBinding>(mContext, R.layout.item_buyer_refund_record) {
                    @Override
                    public void onBindViewHolder(ItemBuyerRefundRecordBinding binding, BuyerRefundRecordBean bean, int i) {
                        binding.userbalance.setText("余额：" + bean.getUser_balance());
                        binding.balance.setText(bean.getBalance());
                        binding.time.setText(bean.getAddTime());
                        binding.result.setText(bean.getResult());
                        binding.tips.setText(bean.getResult_action());
                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The list type is passed as a string key alongside the sale id and page number.
                MainHttpUtil.ServiceInfo(mSaleid, "balance", p, callback);
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                // Sends the same request as loadData. Which of the two the refresh view calls is
                // decided inside CommonRefreshView3.
                MainHttpUtil.ServiceInfo(mSaleid, "balance", p, callback);
            }

            @Override
            public List<BuyerRefundRecordBean> processData(String[] info) {

                // Expects info to hold at least one element, a JSON object with "saler" and "list"
                // keys.
                JSONObject object = JSON.parseObject(info[0]);
                SalesmanManagementBean bean = JSON.parseObject(object.getString("saler"), SalesmanManagementBean.class);
                // The header is rewritten from every page, so it always reflects the latest
                // response from either tab.
                setTitle(bean.getUser_nicename());
                ImgLoader.display(mContext, bean.getAvatar(), mViewDataBinding.avatar);
                // These cached values feed the edit button's click handler.
                name = bean.getUser_nicename();
                phone = bean.getMobile();
                mViewDataBinding.idVal.setText("(秀员号：" + bean.getXycode() + ")");
                mViewDataBinding.name.setText(bean.getUser_nicename());
                mViewDataBinding.tvBe.setText(bean.getBalance());
                mViewDataBinding.tvPhone.setText("手机号: " + bean.getMobile());
                // Only the "list" array becomes rows; "saler" is used only for the header.
                return JSON.parseArray(object.getString("list"), BuyerRefundRecordBean.class);//退货记录
            }

            @Override
            public void onRefreshSuccess(List<BuyerRefundRecordBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<BuyerRefundRecordBean> data, int i) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        /*
         * 结算金
         */
        mViewDataBinding.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mViewDataBinding.recyclerView1.setEmptyLayoutId(R.layout.view_no_data_default);

        // The second tab's list shows "profit" records as SettledGoldBean rows.
        mViewDataBinding.recyclerView1.setDataHelper(new CommonRefreshView3.DataHelper<SettledGoldBean>() {
            @Override
            public RefreshAdapter<SettledGoldBean> getAdapter() {

                return new BaseRecycleViewAdapter<SettledGoldBean, ItemSetgoldBinding>(mContext, R.layout.item_setgold) {
                    @Override
                    public void onBindViewHolder(ItemSetgoldBinding binding, SettledGoldBean bean, int i) {
                        // Every text field is set on each bind, so recycled rows never keep old
                        // values.
                        binding.balance.setText(bean.getBalance());
                        binding.userTime.setText(bean.getTime());
                        binding.tvR.setText(bean.getTips());
                        binding.tips.setText(bean.getResult_action());

                        binding.username.setText(bean.getUsername());
                        // An empty or missing icon code hides ivIcon, as does any value other
                        // than "1" or "2", so a recycled view never keeps an old badge.
                        if (!TextUtils.isEmpty(bean.getIv_icon())) {
                            if (bean.getIv_icon().equals("2")) {
                                binding.ivIcon.setVisibility(View.VISIBLE);
                                binding.ivIcon.setImageResource(com.pelbelia.mall.R.mipmap.dred_v);
                            } else if (bean.getIv_icon().equals("1")) {
                                binding.ivIcon.setVisibility(View.VISIBLE);
                                binding.ivIcon.setImageResource(com.pelbelia.mall.R.mipmap.dlan_v);
                            } else {
                                binding.ivIcon.setVisibility(View.GONE);
                            }
                        } else {
                            binding.ivIcon.setVisibility(View.GONE);
                        }
                        // With no user image the view is cleared, for the same recycling reason.
                        if (!TextUtils.isEmpty(bean.getIv_user())) {
                            ImgLoader.display(mContext, bean.getIv_user(), binding.ivUser);
                        } else {
                            binding.ivUser.setImageDrawable(null);
                        }

                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Same endpoint as the first list, but with the "profit" type.
                MainHttpUtil.ServiceInfo(mSaleid, "profit", p, callback);
            }

            @Override
            public void loadDatas(int p, HttpCallback callback) {
                MainHttpUtil.ServiceInfo(mSaleid, "profit", p, callback);
            }

            @Override
            public List<SettledGoldBean> processData(String[] info) {

                // Repeats the header update, so either tab alone keeps the header and the cached
                // edit values current.
                JSONObject object = JSON.parseObject(info[0]);
                SalesmanManagementBean bean = JSON.parseObject(object.getString("saler"), SalesmanManagementBean.class);
                setTitle(bean.getUser_nicename());
                name = bean.getUser_nicename();
                phone = bean.getMobile();
                ImgLoader.display(mContext, bean.getAvatar(), mViewDataBinding.avatar);
                mViewDataBinding.idVal.setText("(秀员号：" + bean.getXycode() + ")");
                mViewDataBinding.name.setText(bean.getUser_nicename());
                mViewDataBinding.tvBe.setText(bean.getBalance());
                mViewDataBinding.tvPhone.setText("手机号: " + bean.getMobile());
                return JSON.parseArray(object.getString("list"), SettledGoldBean.class);
            }

            @Override
            public void onRefreshSuccess(List<SettledGoldBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<SettledGoldBean> data, int i) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Opens on the first tab, which also triggers the first load.
        setStatu(0);
    }


    /**
     * Index 0 selects the first tab; any other value selects the second. The selected label gets
     * the highlight color and its indicator is shown. Its list is shown and reloaded, while the
     * other list is set to GONE, so every tab switch fetches fresh data.
     */
    void setStatu(int index) {
        if (index == 0) {
            mViewDataBinding.tvFrinfo.setTextColor(Color.parseColor("#FFB800"));
            // "#FF333333" and "#333333" give the same color, because parseColor treats a six-digit
            // value as fully opaque.
            mViewDataBinding.tvDjsinfo.setTextColor(Color.parseColor("#FF333333"));
            mViewDataBinding.vFrinfo.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the hidden indicator's space, so the tab row does not shift when
            // switching.
            mViewDataBinding.vDjs.setVisibility(View.INVISIBLE);
            mViewDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mViewDataBinding.recyclerView1.setVisibility(View.GONE);

            mViewDataBinding.recyclerView.initData();
        } else {
            mViewDataBinding.tvDjsinfo.setTextColor(Color.parseColor("#FFB800"));
            mViewDataBinding.tvFrinfo.setTextColor(Color.parseColor("#333333"));
            mViewDataBinding.vFrinfo.setVisibility(View.INVISIBLE);
            mViewDataBinding.vDjs.setVisibility(View.VISIBLE);
            mViewDataBinding.recyclerView.setVisibility(View.GONE);
            mViewDataBinding.recyclerView1.setVisibility(View.VISIBLE);
            mViewDataBinding.recyclerView1.initData();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another screen, such as the edit screen, resets to the first tab and
        // reloads, so an edited name or phone shows in the header.
        setStatu(0);

    }
}
