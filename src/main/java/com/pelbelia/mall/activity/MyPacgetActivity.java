/*
 * Lists the logistics packages of one order, whose id arrives as intent extra "oid", with the
 * screen title and mode taken from extra "t". When the title equals "拆分包裹", the list comes from
 * MallHttpUtil.SellerLogisticsList and tapping a row opens WuLiuDetailActivity with isbuy true.
 * Any other title uses BuyerLogisticsList and isbuy false. Each response is parsed from the string
 * array into MyPacgetBean items and handed to a data-bound adapter, which fills in the name,
 * status icon, carrier and latest tracking state for each row.
 */
package com.pelbelia.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.MyPacgetBean;
import com.pelbelia.mall.databinding.ActivityMypacgetBinding;
import com.pelbelia.mall.databinding.ItemMypacgetBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 物流-物流列表
 */
public class MyPacgetActivity extends AbsBindActivity<ActivityMypacgetBinding> {

    /**
     * Read once from extra "t"; it serves as the title and as the switch between the two request
     * and click modes, and it is read again inside each row's click listener.
     */
    private String type;
    private BaseRecycleViewAdapter<MyPacgetBean, ItemMypacgetBinding> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mypacget;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);

        type = getIntent().getStringExtra("t");
        setTitle(type);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecycleViewAdapter<MyPacgetBean, ItemMypacgetBinding>(mContext, R.layout.item_mypacget) {
            @Override
            public void onBindViewHolder(ItemMypacgetBinding binding, MyPacgetBean item, int position) {

                if (item != null) {
                    // Any exception while binding is caught and ignored below, which can leave a
                    // row partly filled.
                    try {
                        // Empty values are set to "" rather than skipped, since recycled rows
                        // would otherwise keep text from an earlier item.
                        if (!TextUtils.isEmpty(item.getName())) {
                            binding.tvBgname.setText(item.getName());
                        } else {
                            binding.tvBgname.setText("");
                        }

                        // Only a status of exactly "1" shows fh_icons; any other value, empty or
                        // null included, shows qs_icons.
                        if (!TextUtils.isEmpty(item.getStatus())){
                            if (TextUtils.equals("1",item.getStatus())){
                                binding.ivFhtag.setImageResource(R.mipmap.fh_icons);
                            }else{
                                binding.ivFhtag.setImageResource(R.mipmap.qs_icons);
                            }
                        }else{
                            binding.ivFhtag.setImageResource(R.mipmap.qs_icons);
                        }

                        if (!TextUtils.isEmpty(item.getExpress_name())) {
                            binding.tvCyr.setText(String.format("承运人：%s", item.getExpress_name()));
                        } else {
                            binding.tvCyr.setText("");
                        }

                        // express_info is checked for null first, because a missing nested object
                        // would throw before getState_name is reached.
                        if (item.getExpress_info() != null && !TextUtils.isEmpty(item.getExpress_info().getState_name())) {
                            binding.tvWlxq.setText(String.format("最新进度：%s", item.getExpress_info().getState_name()));
                        } else {
                            binding.tvWlxq.setText("");
                        }

                        // The listener captures this row's item, so its id is the one sent as
                        // "lid"; the isbuy flag depends only on type.
                        binding.getRoot().setOnClickListener(v -> {
                            if (TextUtils.equals("拆分包裹", type)) {
                                /**物流详情-买家端*/
                                Intent i = new Intent(mContext, WuLiuDetailActivity.class);
                                i.putExtra("isbuy", true);
                                i.putExtra("lid", item.getId());
                                startActivity(i);
                            } else {
                                /**物流详情-卖家端*/
                                Intent i = new Intent(mContext, WuLiuDetailActivity.class);
                                i.putExtra("isbuy", false);
                                i.putExtra("lid", item.getId());
                                startActivity(i);
                            }
                        });
                    } catch (Exception e) {

                    }
                }
            }
        };
        mViewDataBinding.recyclerView.setAdapter(adapter);


        // isEmpty guards against a null type when extra "t" was not passed; a null type falls to
        // the buyer branch.
        if (!TextUtils.isEmpty(type) && type.equals("拆分包裹")) {
            MallHttpUtil.SellerLogisticsList(getIntent().getStringExtra("oid"), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {

                    // Parse failures here are swallowed, so a malformed response leaves the list
                    // as it was; the buyer branch below has no such guard.
                    try {
                        if(code==0){
                            List<MyPacgetBean> mypordList = JSON.parseArray(Arrays.toString(info), MyPacgetBean.class);
                            adapter.refreshData(mypordList);
                        }else{
                            showToast(msg);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            MallHttpUtil.BuyerLogisticsList(getIntent().getStringExtra("oid"), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {

                    // A non-zero code shows the server's message and leaves the list unchanged.
                    if(code==0){
                        List<MyPacgetBean> mypordList = JSON.parseArray(Arrays.toString(info), MyPacgetBean.class);
                        adapter.refreshData(mypordList);
                    }else{
                        showToast(msg);
                    }
                }
            });
        }

    }
}
