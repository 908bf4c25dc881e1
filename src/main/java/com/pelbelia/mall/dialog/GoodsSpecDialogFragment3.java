/*
 * Shows a bottom sheet where the user picks one value in each spec group, then buys the chosen
 * quantity or adds it to the cart. Once every group has a value, it asks the server for the
 * matching SKU. Callers set the spec list, goods id, mode (fromc) and quantity limits through
 * setters before the view is created, because onActivityCreated reads them only once. Selection
 * state lives in the GoodsclssBean objects themselves (is_choose flags and the selcettype index),
 * so the list handed back to GoodsDetailActivity still carries the choices. The skuid field gates
 * both order paths: only a successful spec lookup sets it, and any deselection clears it.
 */
package com.pelbelia.mall.dialog;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.bean.GoodsChooseSpecBean;
import com.belvito.common.bean.GoodsclssBean;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.GoodsDetailActivity;
import com.pelbelia.mall.adapter.FlowLayoutManager;
import com.pelbelia.mall.databinding.DialogGoodsSpec1Binding;
import com.pelbelia.mall.databinding.ItemDialogSpacesBinding;
import com.pelbelia.mall.views.FlowLayout;
import com.pelbelia.mall.views.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品属性弹窗
 */

public class GoodsSpecDialogFragment3 extends AbsBindDialogFragment<DialogGoodsSpec1Binding> implements OnItemClickListener<GoodsChooseSpecBean>, View.OnClickListener {

    /**
     * Spec groups from setSpecList. Each value's is_choose flag and each group's selcettype index
     * are read back when rows are rebound. The list is nulled in onDestroy.
     */
    private List<GoodsclssBean> mSpecList;

    private TextView mTv_oprice;
    /**
     * Quantity being ordered. It is reset to 1 when a SKU resolves or showCheckedSpec runs, and
     * sent as a string to CarAdd or as an int to forwardMakeOrder.
     */
    private int mCountVal;
    private String mGoodsNumString;
    private String mGoodsNameString;
    private String mMoneySymbol;
    /**
     * Goods id sent with both the spec lookup and the cart-add requests.
     */
    private String Goodsidstr;
    /**
     * When true, add() disables the plus button once the count reaches exactly 3.
     */
    private boolean mIs_activity = false;
    /**
     * fromc picks the button labels, the buy action and the close behavior. dhmax bounds the count
     * in add() when isdh is true, and reduce() compares against it.
     */
    private int fromc, dhmax;
    private boolean isdh = false;
    private OnSuccessListener onSuccessListener;
    /**
     * Null or empty means no fully resolved selection, so makeOrder and makeOrders stop with a
     * toast.
     */
    private String skuid;
    /**
     * spec_name from the last successful lookup, handed back to the activity on close.
     */
    private String spec_name;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goods_spec1;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    public void setGoodsidstr(String goodsidstr) {
        Goodsidstr = goodsidstr;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Full width, content height, pinned to the bottom, with a slide animation.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only mode 1 shows the separate add-to-cart button.
        if (fromc == 1) {
            binding.addcar.setVisibility(View.VISIBLE);
        } else {
            binding.addcar.setVisibility(View.GONE);
        }
        binding.addcar.setOnClickListener(this);
        mTv_oprice = (TextView) findViewById(R.id.tv_oprice);
        mGoodsNumString = WordUtil.getString(R.string.mall_177);
        mGoodsNameString = WordUtil.getString(R.string.mall_178);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        binding.btnClose.setOnClickListener(this);
        if (isdh) {
            binding.btnBuy.setText("立即兑换");
        } else {
            binding.btnBuy.setText("立即购买");
        }
        // This runs after the isdh label, so modes 2 and 4 override it with the cart label.
        if (fromc == 2 || fromc == 4) {
            binding.btnBuy.setText("加入购物车");
        }
        binding.btnBuy.setOnClickListener(this);
        binding.btnReduce.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new FlowLayoutManager());
        // Each row is one spec group with a flow of tags for its values.
        binding.recyclerView.setAdapter(new BaseRecycleViewAdapter<GoodsclssBean, ItemDialogSpacesBinding>(mContext, mSpecList, R.layout.item_dialog_spaces) {
            @Override
            public void onBindViewHolder(ItemDialogSpacesBinding binding, GoodsclssBean baen, int index) {
                binding.tvTi.setText(baen.getAttr_name());
                // Allows one selected value per group.
                binding.tagflowlayout.setMaxSelectCount(1);
                TagAdapter tagAdapter = new TagAdapter<GoodsclssBean.ValBean>(baen.getVal()) {

                    @Override
                    public View getView(FlowLayout parent, int position, GoodsclssBean.ValBean ste) {
                        @SuppressLint("InflaterParams") TextView tv = (TextView) mInflater.inflate(R.layout.tv_item,
                                parent, false);
                        tv.setText(ste.getAttr_value());
                        return tv;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        TextView tv = (TextView) view;
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        // The flag is set before the scan so the tag just tapped is counted.
                        baen.getVal().get(position).setIs_choose(true);
                        List<GoodsclssBean.ValBean> idarr = new ArrayList<>();
                        // Collects the first chosen value in each group (the break stops at one
                        // per group) and stamps attr_val_id and attr_id so the JSON carries both
                        // ids. Example: color [red*, blue] and size [S, M*] give two entries,
                        // which equals the group count, so the lookup runs; if no size is chosen,
                        // only one entry results and no request is sent.
                        for (int i = 0; i < mSpecList.size(); i++) {
                            GoodsclssBean specGroup = mSpecList.get(i);

                            for (int j = 0; j < specGroup.getVal().size(); j++) {
                                GoodsclssBean.ValBean value = specGroup.getVal().get(j);

                                if (value.isIs_choose()) {
                                    value.setAttr_val_id(value.getId());
                                    value.setAttr_id(specGroup.getId());
                                    idarr.add(value);
                                    break;
                                }
                            }
                        }


                        if (idarr.size() == mSpecList.size()) {//证明已经选完了
                            MallHttpUtil.GoodsGetSpecsInfo(Goodsidstr, JSON.toJSONString(idarr), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    // On code 0, info[0] is a JSON object with skuid, spec_img,
                                    // spec_name, price and nums. The header is refreshed, the
                                    // quantity goes back to 1, and minus is disabled because 1 is
                                    // the floor.
                                    if (code == 0) {
                                        JSONObject specInfo = JSON.parseObject(info[0]);
                                        skuid = specInfo.getString("skuid");
                                        ImgLoader.display(mContext, specInfo.getString("spec_img"), GoodsSpecDialogFragment3.this.binding.thumb);
                                        spec_name = specInfo.getString("spec_name");
                                        GoodsSpecDialogFragment3.this.binding.goodsName.setText("已选：" + specInfo.getString("spec_name"));
                                        GoodsSpecDialogFragment3.this.binding.goodsPrice.setText("" + "¥" + specInfo.getString("price"));
                                        GoodsSpecDialogFragment3.this.binding.goodsNum.setText("库存：" + specInfo.getString("nums"));
                                        GoodsSpecDialogFragment3.this.binding.count.setText("1");
                                        GoodsSpecDialogFragment3.this.binding.btnAdd.setEnabled(true);
                                        GoodsSpecDialogFragment3.this.binding.btnReduce.setEnabled(false);
                                        mCountVal = 1;
                                    } else {
                                        GlobalToastUtils.INSTANCE.showToast(msg);
                                    }
                                }
                            });
                        }
                        // Stores the chosen position so setSelectedList can restore it when the
                        // row is rebound.
                        mSpecList.get(index).setSelcettype(position);
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                        TextView tv = (TextView) view;
                        // Any deselection blocks ordering until a new full selection resolves
                        // another SKU.
                        skuid = "";
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_646464));
                        baen.getVal().get(position).setIs_choose(false);
                        // -1 records that this group has no chosen value.
                        baen.setSelcettype(-1);
                    }
                };
                binding.tagflowlayout.setAdapter(tagAdapter);

                // Reselects the group's stored choice each time the row is bound.
                tagAdapter.setSelectedList(new int[]{baen.getSelcettype()});
                // Returns false for every tag click and does nothing else.
                binding.tagflowlayout.setOnTagClickListener((view, position, parent) -> {
                    return false;
                });
            }
        });
    }

    /**
     * Fills the header from a GoodsChooseSpecBean and resets the quantity; it is reached through
     * onItemClick.
     */
    private void showCheckedSpec(GoodsChooseSpecBean checkedSpec) {
        ImgLoader.display(mContext, checkedSpec.getThumb(), binding.thumb);
        binding.goodsPrice.setText(StringUtil.contact(mMoneySymbol, checkedSpec.getPrice()));
        binding.goodsNum.setText(String.format(mGoodsNumString, checkedSpec.getNum()));
        binding.goodsName.setText(String.format(mGoodsNameString, checkedSpec
                .getName()));
        mCountVal = 1;
        binding.count.setText(String.valueOf(mCountVal));

        binding.btnReduce.setEnabled(false);
        // The struck-through original price is shown only when that price is non-empty and above
        // zero, so "0" leaves the view untouched.
        if (!TextUtils.isEmpty(checkedSpec.getOriginal_price()) && Double.parseDouble(checkedSpec.getOriginal_price()) > 0) {
            mTv_oprice.setText(String.valueOf("\u00a5" + checkedSpec.getOriginal_price()));
            mTv_oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }


    public void setSpecList(List<GoodsclssBean> specList) {
        mSpecList = specList;
    }


    @Override
    public void onItemClick(GoodsChooseSpecBean bean, int position) {
        showCheckedSpec(bean);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        // These are separate if checks, but each view id matches at most one branch.
        int id = v.getId();
        if (id == R.id.btn_reduce) {
            reduce();
        }

        if (id == R.id.btn_add) {
            add();
        }

        if (id == R.id.btn_buy) {
            // Taps on buy within 800 ms of the previous one are ignored.
            if (!DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                makeOrder();
            }
        }
        if (id == R.id.addcar) {
            makeOrders();
        }

        // Every mode except 4 hands the selection back before dismissing; returnSelectedSpec also
        // dismisses on its own.
        if (id == R.id.btn_close) {
            if (fromc != 4) {
                returnSelectedSpec();
            }
            dismiss();
        }
    }

    public void setFromc(int fromc) {
        this.fromc = fromc;
    }


    /**
     * In activity mode the count decrements down to 1, minus is disabled at 1, and plus is
     * re-enabled unless the count is 3 (3→2 re-enables plus). Otherwise plus comes back only when
     * the new count is below dhmax; with dhmax 5, going from 5 to 4 re-enables it.
     */
    private void reduce() {
        if (mIs_activity) {//活动订单最多限购3件
            if (mCountVal > 1) {
                mCountVal--;
                binding.count.setText(String.valueOf(mCountVal));
                if (mCountVal == 1) {
                    binding.btnReduce.setEnabled(false);
                }
            }
            // This check also runs when the count was already 1 and nothing was decremented.
            if (mCountVal != 3) {
                binding.btnAdd.setEnabled(true);
            }
        } else {
            if (mCountVal > 1) {
                mCountVal--;
                binding.count.setText(String.valueOf(mCountVal));
                if (mCountVal < dhmax) {
                    binding.btnAdd.setEnabled(true);
                }
                if (mCountVal == 1) {
                    binding.btnReduce.setEnabled(false);
                }
            }
        }
    }


    /**
     * With isdh, a tap at count == dhmax disables plus without incrementing. With dhmax 2, 1→2
     * leaves plus enabled, and the next tap disables it. Without isdh the count grows with no
     * bound. Activity mode then disables plus at exactly 3, and any count above 1 enables minus.
     */
    private void add() {
        if (isdh) {
            if (mCountVal < dhmax) {
                mCountVal++;
                binding.count.setText(String.valueOf(mCountVal));
                binding.btnAdd.setEnabled(true);
            } else {
                binding.btnAdd.setEnabled(false);
            }
        } else {
            mCountVal++;
            binding.count.setText(String.valueOf(mCountVal));
        }

        if (mIs_activity) {
            if (mCountVal == 3) {
                binding.btnAdd.setEnabled(false);
            }
            if (mCountVal > 1) {
                binding.btnReduce.setEnabled(true);
            }
        } else {
            if (mCountVal > 1) {
                binding.btnReduce.setEnabled(true);
            }

        }

    }


    /**
     * Mode 2 goes to makeOrders. Mode 4 calls CarAdd with an empty third argument and reports
     * nums_total to onSuccessListener. Every other mode dismisses and, on API 23 or later,
     * forwards the count and skuid to the activity.
     */
    private void makeOrder() {
        if (TextUtils.isEmpty(skuid)) {
            GlobalToastUtils.INSTANCE.showToast("请选择规格");
            return;
        }
        if (fromc == 2) {
            makeOrders();
            return;
        } if(fromc==4){
            if (mContext != null) {
                CommonHttpUtil.CarAdd(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            GlobalToastUtils.INSTANCE.showToast("添加成功");
                            JSONObject beans=JSON.parseObject(info[0]);
                            // In mode 4, onSuccessListener must be set before a successful
                            // response arrives.
                            onSuccessListener.OnSuccess(beans.getString("nums_total"));
                            dismiss();
                        } else {
                            GlobalToastUtils.INSTANCE.showToast(msg);
                        }
                    }
                }, Goodsidstr, skuid, "", mCountVal + "");
            }
        }
        else {
            if (mContext != null) {
                dismiss();
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((GoodsDetailActivity) mContext).forwardMakeOrder(mCountVal, skuid);
                }
            }
        }

    }

    /**
     * Dismisses, then gives the activity spec_name and the list, whose flags still mark the chosen
     * values.
     */
    private void returnSelectedSpec() {

        if (mContext != null) {
            dismiss();
            ((GoodsDetailActivity) mContext).selcetText(spec_name, mSpecList);

        }
    }

    /**
     * Turns on the activity-order limit of 3 used by add() and reduce().
     */
    public void setShopAdData(boolean is_activity) {
        mIs_activity = is_activity;
    }

    /**
     * The boolean is stored as isdh, which switches the buy label and the dhmax cap in add().
     */
    public void setdhMax(boolean is_activity, int dhmax) {
        this.dhmax = dhmax;
        this.isdh = is_activity;
    }

    @Override
    public void onDestroy() {
        // Callbacks that arrive after this point see a null mContext, and makeOrders' callback
        // checks for that before casting.
        mContext = null;
        mSpecList = null;
        super.onDestroy();
    }

    /**
     * Adds the current SKU and quantity to the cart, passing the activity's getAid value as the
     * third argument. On code 0 the activity's cart count is updated from nums_total and the
     * dialog dismisses; other codes show the server message.
     */
    private void makeOrders() {
        if (TextUtils.isEmpty(skuid)) {
            GlobalToastUtils.INSTANCE.showToast("请选择规格");
            return;
        }
        if (mContext != null) {
            CommonHttpUtil.CarAdd(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        GlobalToastUtils.INSTANCE.showToast("添加成功");
                        if (mContext!=null) {
                            if (mContext!=null){
                                JSONObject beans=JSON.parseObject(info[0]);
                                ((GoodsDetailActivity) mContext).setCarnum(beans.getString("nums_total"));
                            }
                        }
                        dismiss();

                    } else {
                        GlobalToastUtils.INSTANCE.showToast(msg);
                    }
                }
            }, Goodsidstr, skuid, ((GoodsDetailActivity) mContext).getAid(), mCountVal + "");
        }
    }


    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    /**
     * Receives the nums_total string after a successful cart add in mode 4.
     */
    public interface OnSuccessListener {
        void OnSuccess(String nums);
    }


}
