/*
 * Shows a bottom sheet where the user picks one value in each spec group of a goods item, asks the
 * server for the matching SKU, and then either orders it or hands the picks back to the host
 * screen. The caller must supply the groups through setSpecList and the goods id through
 * setGoodsidstr before the dialog's activity is created, because onActivityCreated binds the list
 * straight into the adapter. Each tag pick writes is_choose and selcettype back into the shared
 * GoodsclssBean objects. The server reply fills skuid and spec_name, which makeOrder and
 * returnSelectedSpec later read. Both exits cast the host context to DomainGoodsDetailActivity, so
 * the dialog must be shown from that activity.
 */
package com.belvito.phonelive.dialog;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.phonelive.R;
import com.belvito.phonelive.activity.domain.DomainGoodsDetailActivity;
import com.pelbelia.mall.adapter.FlowLayoutManager;
import com.pelbelia.mall.databinding.DialogGoodsSpecDomainBinding;
import com.pelbelia.mall.databinding.ItemDialogSpacesBinding;
import com.pelbelia.mall.views.FlowLayout;
import com.pelbelia.mall.views.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecDialogDomainFragment extends AbsBindDialogFragment<DialogGoodsSpecDomainBinding> implements OnItemClickListener<GoodsChooseSpecBean>, View.OnClickListener {


    /**
     * Spec groups held by reference from setSpecList; picks are written into these same objects,
     * so the list passed back through returnSelectedSpec carries them.
     */
    private List<GoodsclssBean> mSpecList;
    private TextView mTv_oprice;

    private String mGoodsNumString;
    private String mGoodsNameString;
    private String mMoneySymbol;
    /**
     * Quantity shown in the count view; it is reset to 1 whenever a new SKU is loaded.
     */
    private int mCountVal;
    private boolean mIs_activity = false;

    /**
     * Goods id sent with every spec lookup; it must be set before the first pick, or the request
     * carries null.
     */
    private String Goodsidstr;
    /**
     * Both values come from the lookup reply and stay null until a complete combination has been
     * answered; skuid is also cleared when any value is deselected.
     */
    private String skuid, spec_name;
    private boolean isdh = false;
    /**
     * Upper bound that add enforces only while isdh is true.
     */
    private int dhmax;

    private OnSuccessListener onSuccessListener;
    /**
     * Origin code from the caller; the value 4 makes the close button dismiss without returning
     * the selection.
     */
    private int fromc;

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    public void setFromc(int fromc) {
        this.fromc = fromc;
    }

    public void setGoodsidstr(String goodsidstr) {
        Goodsidstr = goodsidstr;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTv_oprice = findViewById(R.id.tv_oprice);

        mGoodsNumString = WordUtil.getString(R.string.mall_177);
        mGoodsNameString = WordUtil.getString(R.string.mall_178);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);

        binding.btnClose.setOnClickListener(this);
        binding.btnBuy.setText("立即购买");
        binding.btnBuy.setOnClickListener(this);
        binding.btnReduce.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(new FlowLayoutManager());

        // Each row is one spec group, showing its name above a tag layout of its values.
        binding.recyclerView.setAdapter(new BaseRecycleViewAdapter<GoodsclssBean, ItemDialogSpacesBinding>(mContext,mSpecList,R.layout.item_dialog_spaces){

            @Override
            public void onBindViewHolder(ItemDialogSpacesBinding binding, GoodsclssBean baen, int groupPosition) {

                binding.tvTi.setText(baen.getAttr_name());

                // With at most one selected tag per group, the scan in onSelected can stop at the
                // first chosen value of each group.
                binding.tagflowlayout.setMaxSelectCount(1);
                TagAdapter adapter = new com.pelbelia.mall.views.TagAdapter<GoodsclssBean.ValBean>(baen.getVal()) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsclssBean.ValBean valBean) {
                        TextView textView = (TextView) mInflater.inflate(R.layout.tv_item_domain, parent, false);
                        textView.setText(valBean.getAttr_value());
                        return textView;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        TextView textView = (TextView) view;
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        // The flag is set before the scan so that the value just tapped counts
                        // toward a complete combination.
                        baen.getVal().get(position).setIs_choose(true);

                        // 每组取第一个选中的规格值
                        List<GoodsclssBean.ValBean> chosenValues = new ArrayList<>();
                        // For example, with two groups where only the first has a pick, chosenValues ends
                        // up with 1 entry against a size of 2, so no lookup is made.
                        for (int j = 0; j < mSpecList.size(); j++) {
                            GoodsclssBean goodsclssBean1 = mSpecList.get(j);
                            for (int i = 0; i < goodsclssBean1.getVal().size(); i++) {
                                GoodsclssBean.ValBean valBean = goodsclssBean1.getVal().get(i);
                                if (valBean.isIs_choose()) {

                                    // Copies the value id and its group id into the fields that
                                    // are serialized into the lookup request.
                                    valBean.setAttr_val_id(valBean.getId());
                                    valBean.setAttr_id(goodsclssBean1.getId());
                                    chosenValues.add(valBean);
                                    break;
                                }

                            }
                        }
                        // 所有规格组都已选择时查询对应 sku
                        if (chosenValues.size() == mSpecList.size()){
                            MallHttpUtil.GoodsGetSpecsInfoDomain(Goodsidstr, JSON.toJSONString(chosenValues), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    try {
                                        if (code == 0) {
                                            // The first info entry is a JSON object that supplies
                                            // skuid, spec_img, spec_name, sphere_price and nums
                                            // for the header.
                                            JSONObject object = JSON.parseObject(info[0]);
                                            skuid = object.getString("skuid");
                                            ImgLoader.display(mContext, object.getString("spec_img"), GoodsSpecDialogDomainFragment.this.binding.thumb);
                                            spec_name =  object.getString("spec_name");
                                            GoodsSpecDialogDomainFragment.this.binding.goodsName.setText("已选："+object.getString("spec_name"));
                                            GoodsSpecDialogDomainFragment.this.binding.goodsPrice.setText("¥"+ object.getString("sphere_price"));
                                            GoodsSpecDialogDomainFragment.this.binding.goodsNum.setText(
                                                    "库存：" +
                                                            object.getString("nums")
                                            );
                                            // A new SKU may have different stock, so the quantity
                                            // starts again at 1.
                                            GoodsSpecDialogDomainFragment.this.binding.count.setText("1");
                                            mCountVal = 1;

                                        } else {
                                            GlobalToastUtils.INSTANCE.showToast(msg);
                                        }
                                    } catch (Exception e) {

                                    }

                                }

                            });
                        }

                        // Storing the picked index on the group lets setSelectedList restore it
                        // when this row is bound again after scrolling.
                        mSpecList.get(groupPosition).setSelcettype(position);


                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                        TextView textView = (TextView) view;
                        // Clearing skuid makes makeOrder refuse until a full combination has been
                        // answered again.
                        skuid = "";
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_646464));
                        baen.getVal().get(position).setIs_choose(false);
                        // Marks the group as having no pick, so a rebind does not restore the old
                        // selection.
                        baen.setSelcettype(-1);

                    }
                };
                binding.tagflowlayout.setAdapter(adapter);
                // Restores the group's stored pick each time the row is bound.
                adapter.setSelectedList(baen.getSelcettype());

                binding.tagflowlayout.setOnTagClickListener((view, position1, parent) -> {


                    return false;
                });

            }
        });


    }


    /**
     * Fills the header from a flat spec bean and resets the quantity to 1, so reduce is disabled.
     * The original price is struck through only when it is non-empty and parses above zero.
     */
    private void showCheckedSpec(GoodsChooseSpecBean checkedGoodsSpec) {
        ImgLoader.display(mContext, checkedGoodsSpec.getThumb(), binding.thumb);
        binding.goodsPrice.setText(StringUtil.contact(mMoneySymbol, checkedGoodsSpec.sphere_price));
        binding.goodsNum.setText(String.format(mGoodsNumString, checkedGoodsSpec.getNum()));
        binding.goodsName.setText(String.format(mGoodsNameString, checkedGoodsSpec.getName()));
        mCountVal = 1;
        binding.count.setText(String.valueOf(mCountVal));
        binding.btnReduce.setEnabled(false);
        if (!TextUtils.isEmpty(checkedGoodsSpec.getPrice()) && NumberUtils.string2Float(checkedGoodsSpec.getPrice()) > 0) {
            mTv_oprice.setText(String.valueOf("¥" + checkedGoodsSpec.getPrice()));
            mTv_oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        }
    }

    public void setSpecList(List<GoodsclssBean> specList) {
        mSpecList = specList;
    }

    @Override
    public void onItemClick(GoodsChooseSpecBean bean, int position) {
        showCheckedSpec(bean);
    }

    @Override
    public void onClick(View v) {
        // The ids are distinct, so each click matches at most one branch.
        int i = v.getId();
        if (i == R.id.btn_reduce) {

            reduce();

        }
        if (i == R.id.btn_add) {

            add();

        }
        if (i == R.id.btn_buy) {
            // makeOrder runs only when DoubleClickHelper does not report the tap as a repeat
            // within 800.
            if (!DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                makeOrder();
            }

        }
        if (i == R.id.btn_close) {
            // When fromc is not 4, returnSelectedSpec dismisses first and passes the picks back;
            // dismiss is then still called for every case.
            if (fromc != 4){

            returnSelectedSpec();

            }
            dismiss();
        }
    }

    /**
     * Lowers the quantity by one, never below 1. In activity mode, add is re-enabled unless the
     * count sits at 3; otherwise it is re-enabled when the count is under dhmax. Example: in
     * activity mode a count of 3 drops to 2 and add becomes enabled again.
     */
    private void reduce() {

        if (mIs_activity) {
            if (mCountVal > 1) {
                mCountVal--;
                binding.count.setText(String.valueOf(mCountVal));
                if (mCountVal == 1) {
                    binding.btnReduce.setEnabled(false);
                }
            }
            if (mCountVal != 3) {
                binding.btnAdd.setEnabled(true);
            }
        } else if (mCountVal > 1){
            mCountVal --;
            binding.count.setText(String.valueOf(mCountVal));
            if (mCountVal < dhmax){
                binding.btnAdd.setEnabled(true);
            }
            if (mCountVal == 1){
                binding.btnReduce.setEnabled(false);
            }
        }

    }

    /**
     * With isdh, the count stops at dhmax: at dhmax 5 and count 5 a click leaves 5 and disables
     * add. Without isdh this method sets no upper bound. Activity mode then disables add at
     * exactly 3, and reduce is enabled once the count is above 1.
     */
    private void add() {

        if (isdh){
            if (mCountVal < dhmax){
                mCountVal++;
                binding.count.setText(String.valueOf(mCountVal));
                binding.btnAdd.setEnabled(true);
            }else {
                binding.btnAdd.setEnabled(false);
            }
        }else {
            mCountVal++;
            binding.count.setText(String.valueOf(mCountVal));
        }

        if (mIs_activity) {
            if (mCountVal == 3) {
                binding.btnAdd.setEnabled(false);
            }
            if (mCountVal > 1) {
                binding.btnReduce.setEnabled( true);
            }
        } else {
            if (mCountVal > 1) {
                binding.btnReduce.setEnabled( true);
            }
        }
    }

    private void makeOrder() {
        // An empty or null skuid means no complete combination has a server answer yet.
        if (TextUtils.isEmpty(skuid)){

            GlobalToastUtils.INSTANCE.showToast("请选择规格");

        }else {

            if (mContext != null) {
                dismiss();
                // forwardMakeOrder is called only on API 23 and above; on older devices the dialog
                // just closes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((DomainGoodsDetailActivity) mContext).forwardMakeOrder(mCountVal, skuid);
                }
            }

        }
    }

    /**
     * Closes the dialog and gives the host spec_name, which is null until a lookup succeeds, along
     * with the mutated group list.
     */
    private void returnSelectedSpec() {
            if (mContext != null) {
                dismiss();
                ((DomainGoodsDetailActivity) mContext).selectText(spec_name, mSpecList);
            }

    }

    @Override
    public void onDestroy() {
        // With mContext cleared, makeOrder and returnSelectedSpec skip their activity calls if
        // they are reached after destruction.
        mContext = null;
        mSpecList = null;
        super.onDestroy();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goods_spec_domain;
    }

    public interface OnSuccessListener {
        void OnSuccess(String spec);
    }
}
