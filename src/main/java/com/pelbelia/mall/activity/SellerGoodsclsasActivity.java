/*
 * Lets a seller pick sale-attribute values for a goods item. Groups come either from the JSON
 * "adata" extra or from GoodsGetGoodsClass for "classid". Each group is a row with a three-column
 * grid of values, and tapping a value toggles is_choose. A leading "+ custom" entry opens an input
 * dialog and posts a new value through GoodsAddGoodsAttribute. Submitting checks that every group
 * has a choice, passes the list to GoodsAttributeActivity, and relays that screen's adata/xdata
 * result back to this activity's caller.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.GoodsclssBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.pelbelia.mall.R;
import com.pelbelia.mall.databinding.ActivitySellergoodsclsasBinding;
import com.pelbelia.mall.databinding.ItemGoodsClassCBinding;
import com.pelbelia.mall.databinding.ItemSellergoodsclsasBinding;

import java.util.Arrays;
import java.util.List;

public class SellerGoodsclsasActivity extends AbsBindActivity<ActivitySellergoodsclsasBinding> {
    /**
     * One row per attribute group; each row binds its own nested grid of values.
     */
    private BaseRecycleViewAdapter<GoodsclssBean, ItemSellergoodsclsasBinding> adapter;
    /**
     * Filled only on the server-loading path, and sent along when a custom value is added.
     */
    private String classid = "";
    private String mGoodsId = "";
    /**
     * JSON list of GoodsclssBean handed in as "adata"; when present it replaces the server
     * request.
     */
    private String sxdata;
    //是否增加自定义
    private boolean isadd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sellergoodsclsas;
    }

    @Override
    protected void main(ActivitySellergoodsclsasBinding binding) {
        super.main(binding);
        setTitle("销售属性");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecycleViewAdapter<GoodsclssBean, ItemSellergoodsclsasBinding>(mContext, R.layout.item_sellergoodsclsas) {
            @Override
            public void onBindViewHolder(ItemSellergoodsclsasBinding mbinding, GoodsclssBean item, int position) {
                // Every bind builds a fresh three-column nested adapter over the group's value
                // list.
                mbinding.tvTi.setText(item.getAttr_name());
                mbinding.recyView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
                mbinding.recyView.setAdapter(new BaseRecycleViewAdapter<GoodsclssBean.ValBean, ItemGoodsClassCBinding>(mContext, item.getVal(), R.layout.item_goods_class_c) {
                    @Override
                    public void onBindViewHolder(ItemGoodsClassCBinding binding, GoodsclssBean.ValBean valBean, int position) {
                        binding.tvRedv.setText(valBean.getAttr_value());
                        // Is_a marks the "+ custom" entry: it is always drawn grey, and tapping it
                        // opens the input dialog instead of toggling a selection.
                        if (valBean.isIs_a()) {
                            binding.tvRedv.setBackgroundResource(R.drawable.bg_coin_f9f9f94);
                            binding.tvRedv.setTextColor(Color.parseColor("#AAAAAA"));
                        } else {
                            if (valBean.isIs_choose()) {
                                binding.tvRedv.setBackgroundResource(R.drawable.bg_coin_ffdada4);
                                binding.tvRedv.setTextColor(Color.parseColor("#FCCD01"));
                            } else {
                                binding.tvRedv.setBackgroundResource(R.drawable.bg_coin_f9f9f94);
                                binding.tvRedv.setTextColor(Color.parseColor("#333333"));
                            }
                        }
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (valBean.isIs_a()) {
                                    DialogUitl.showSimpleInputDialog(mContext, "自定义", new DialogUitl.SimpleCallback() {
                                        @Override
                                        public void onConfirmClick(Dialog dialog, String content) {
                                            // The new value is posted with the group id and
                                            // classid. On code 0 its id is read from the first
                                            // info element, and the value is inserted at index 1,
                                            // just after the custom entry, and flagged is_add. The
                                            // dialog is dismissed in both branches.
                                            MallHttpUtil.GoodsAddGoodsAttribute(content, item.getId(), classid, new HttpCallback() {
                                                @Override
                                                public void onSuccess(int code, String msg, String[] info) {
                                                    if (code == 0) {
                                                        GoodsclssBean.ValBean valBean = new GoodsclssBean.ValBean();
                                                        valBean.setIs_add(true);
                                                        valBean.setAttr_value(content);
                                                        valBean.setId(JSON.parseObject(info[0]).getString("id"));
                                                        mList.add(1, valBean);
                                                        notifyDataSetChanged();
                                                    } else {
                                                        showToast(msg);
                                                    }
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    // Toggling updates the bean and the cell colors directly;
                                    // later rebinds show the same state because the bind reads
                                    // is_choose.
                                    if (valBean.isIs_choose()) {
                                        valBean.setIs_choose(false);
                                        binding.tvRedv.setBackgroundResource(R.drawable.bg_coin_f9f9f94);
                                        binding.tvRedv.setTextColor(Color.parseColor("#333333"));
                                    } else {
                                        valBean.setIs_choose(true);
                                        binding.tvRedv.setBackgroundResource(R.drawable.bg_coin_ffdada4);
                                        binding.tvRedv.setTextColor(Color.parseColor("#FCCD01"));
                                    }
                                }

                            }
                        });
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // "adata", "isadd" and "goodsid" come from the caller; goodsid is forwarded on submit.
        sxdata = getIntent().getStringExtra("adata");
        isadd = getIntent().getBooleanExtra("isadd", false);
        if (getIntent().hasExtra("goodsid")) {
            mGoodsId = getIntent().getStringExtra("goodsid");
        }
        if (!TextUtils.isEmpty(sxdata)) {
            List<GoodsclssBean> list = JSON.parseArray(sxdata, GoodsclssBean.class);
            // With passed-in data, the custom entry is prepended to each group only when isadd is
            // true; the server path below always prepends it.
            if (isadd) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        GoodsclssBean.ValBean valBean = new GoodsclssBean.ValBean();
                        valBean.setIs_a(true);
                        valBean.setAttr_value("+ 自定义");
                        list.get(i).getVal().add(0, valBean);
                    }
                }
            }

            adapter.refreshData(list);

        } else {
            classid = getIntent().getStringExtra("classid");
            MallHttpUtil.GoodsGetGoodsClass(classid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        // Arrays.toString joins the info elements as "[a, b]", which parses as a
                        // JSON array when each element is a JSON object.
                        List<GoodsclssBean> list = JSON.parseArray(Arrays.toString(info), GoodsclssBean.class);
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                GoodsclssBean.ValBean valBean = new GoodsclssBean.ValBean();
                                valBean.setIs_a(true);
                                valBean.setAttr_value("+ 自定义");
                                list.get(i).getVal().add(0, valBean);
                            }
                        }
                        adapter.refreshData(list);
                    } else {
                        showToast(msg);
                    }
                }
            });
        }
        binding.sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every group needs at least one chosen value. The custom entry is never chosen,
                // so a group with nothing else selected blocks submission, and a toast names that
                // group.
                if (adapter == null) {
                    return;
                }
                List<GoodsclssBean> glist = adapter.getList();
                for (int i = 0; i < glist.size(); i++) {
                    GoodsclssBean Goodsclss = glist.get(i);
                    List<GoodsclssBean.ValBean> list = Goodsclss.getVal();
                    boolean ischoose = false;
                    for (int a = 0; a < list.size(); a++) {
                        GoodsclssBean.ValBean valBean = list.get(a);
                        if (valBean.isIs_choose()) {
                            ischoose = true;
                            break;
                        }
                    }
                    if (!ischoose) {
                        showToast("请选择" + Goodsclss.getAttr_name());
                        return;
                    }
                }
                // The whole list, selection flags included, goes as "slist" to
                // GoodsAttributeActivity under request code 110.
                Intent intent = new Intent(mContext, GoodsAttributeActivity.class);
                intent.putExtra("slist", JSON.toJSONString(glist));
                intent.putExtra("goodsid", !TextUtils.isEmpty(mGoodsId) ? mGoodsId : "");
                ((AppCompatActivity) mContext).startActivityForResult(intent, 110);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from that request with result code 110 is handled; adata and xdata are
        // then relayed unchanged to this screen's caller with result code 110, and this screen
        // closes.
        if (!(requestCode == 110 && resultCode == 110)) {
            return;
        }
        String adata = data.getStringExtra("adata");
        String xdata = data.getStringExtra("xdata");

        Intent intent = new Intent();
        intent.putExtra("adata", adata);
        intent.putExtra("xdata", xdata);
        setResult(110, intent);
        finish();
    }
}
