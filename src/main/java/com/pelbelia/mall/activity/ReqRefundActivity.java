/*
 * Shows one ordered item, looked up by the "oid" extra, together with the after-sale options the
 * server returns for it. Only the "退货" option is clickable: it opens RRefundActivity with the same
 * "oid" and "wid" under request code 3. When that screen comes back, result 4 (left without
 * submitting) or result 5 (submitted, with the new id) is passed on to this screen's own caller,
 * and this screen closes.
 */
package com.pelbelia.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.BuyerRefunBean;
import com.pelbelia.mall.databinding.ActivityReqrefundBinding;
import com.pelbelia.mall.databinding.ItemReqrefundBinding;

public class ReqRefundActivity extends AbsBindActivity<ActivityReqrefundBinding> {


    /**
     * Not assigned here; the "wid" extra is read straight from the intent when RRefundActivity is
     * opened.
     */
    private String wid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reqrefund;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        setTitle("退换/售后");
        mViewDataBinding.btnBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result 4 that RRefundActivity returns when left without submitting.
                setResult(4);
                finish();
            }
        });
        // The option list is attached only when this request returns code 0. Otherwise the list
        // stays empty and nothing can be tapped.
        MallHttpUtil.BuyerGetOrderGoodsInfo(getIntent().getStringExtra("oid"),new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code==0){
                    BuyerRefunBean.OrdergoodsBean ordergoodsBean = JSON.parseObject(info[0], BuyerRefunBean.OrdergoodsBean.class);
                    ImgLoader.display(mContext,ordergoodsBean.getSpec_thumb(),mViewDataBinding.goodsThumb);
                    mViewDataBinding.goodsName.setText(ordergoodsBean.getGoods_name());
                    mViewDataBinding.goodsSpecName.setText(ordergoodsBean.getSpec_name());

                    mViewDataBinding.goodsPrice.setText(ordergoodsBean.getPrice());

                    if(!TextUtils.isEmpty(ordergoodsBean.getPostage())){
                        if(ordergoodsBean.getPostage().equals("0")){
                            mViewDataBinding.tvBgtag.setVisibility(View.VISIBLE);
                        }else {
                            mViewDataBinding.tvBgtag.setVisibility(View.GONE);
                        }
                    }else {
                        mViewDataBinding.tvBgtag.setVisibility(View.GONE);
                    }
                    String shop_uid = ordergoodsBean.getShop_uid();
                    if(!TextUtils.isEmpty(shop_uid)){
                        if(shop_uid.equals("0")){
                            mViewDataBinding.tvZyyag.setVisibility(View.VISIBLE);
                        }else {
                            mViewDataBinding.tvZyyag.setVisibility(View.GONE);
                        }
                    }else {
                        mViewDataBinding.tvZyyag.setVisibility(View.GONE);
                    }

                    mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    // The rows come from the goods' sale_type list in server order.
                    mViewDataBinding.recyclerView.setAdapter(new BaseRecycleViewAdapter<BuyerRefunBean.OrdergoodsBean.SaleTypeBean, ItemReqrefundBinding>(mContext,ordergoodsBean.getSale_type(),R.layout.item_reqrefund) {
                        @Override
                        public void onBindViewHolder(ItemReqrefundBinding viewBind, BuyerRefunBean.OrdergoodsBean.SaleTypeBean dataModel, int position) {
                            String name = dataModel.getName();
                            // A row with an empty name is left with the layout's default text and
                            // icon and no click listener.
                            if(!TextUtils.isEmpty(name)){
                                // Only "退货" gets a click listener. "换货" gets only its icon. Any
                                // other name shows its text but keeps the default icon.
                                if(name.equals("退货")){
                                    viewBind.ivh.setImageResource(R.mipmap.th_icnd);
                                    viewBind.getRoot().setOnClickListener(new View.OnClickListener() {
                                        private Intent intent;
                                        @Override
                                        public void onClick(View v) {
                                            // A new intent is built on each tap, so the extras
                                            // always come from this activity's current intent.
                                            intent=new Intent(mContext,RRefundActivity.class);
                                            intent.putExtra("oid",getIntent().getStringExtra("oid"));
                                            intent.putExtra("wid",getIntent().getStringExtra("wid"));
                                            startActivityForResult(intent,3);
                                        }
                                    });
                                }else if(name.equals("换货")){
                                    viewBind.ivh.setImageResource(R.mipmap.hh_icon);
                                }
                                viewBind.tvT.setText(name);
                                viewBind.tvDec.setText(dataModel.getDesc());
                            }



                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need request code 3 from the "退货" row. A result 5 forwards the returned
        // intent unchanged, so the caller receives the "id" extra.
        if(requestCode==3&&resultCode==4){
            setResult(4);
            finish();
        }else if(requestCode==3&&resultCode==5){
            setResult(5,data);
            finish();
        }
    }
}
