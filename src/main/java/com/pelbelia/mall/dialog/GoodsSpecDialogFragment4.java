/*
 * Shows a bottom dialog where the user picks one value in each sale-spec group, asks the server
 * for the matching SKU once every group has a value, and passes the result back on the
 * "choose_spec" LiveEventBus channel. Callers must set the spec list, package id, goods content,
 * goods id and quantity before the dialog is shown, because onActivityCreated reads mNum and
 * mSpecList to build the views. Each group row gets a single-choice tag adapter. Its selection
 * callbacks write is_choose and selcettype back into the shared spec beans and set or clear skuid.
 * The buy button posts only while skuid holds a SKU from a successful lookup.
 */
package com.pelbelia.mall.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.bean.GoodsChooseSpecBean;
import com.belvito.common.bean.GoodsContent;
import com.belvito.common.bean.MallEvaluateResultBean;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.JsonBean;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.FlowLayoutManager;
import com.pelbelia.mall.databinding.DialogGoodsSpec4Binding;
import com.pelbelia.mall.databinding.ItemDialogSpacesBinding;
import com.pelbelia.mall.views.FlowLayout;
import com.pelbelia.mall.views.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格选择的界面
 */
public class GoodsSpecDialogFragment4 extends AbsBindDialogFragment<DialogGoodsSpec4Binding>
        implements OnItemClickListener<GoodsChooseSpecBean>, View.OnClickListener {
    private String mMoneySymbol;
    private String mGoodsNumString;
    private String mGoodsNameString;
    private String mNum;
    private String mGoodsContent;
    /**
     * Goods id sent with the SKU lookup and posted as the first GoodsContent field. It is set
     * through setGoodsidstr.
     */
    private String Goodsidstr;
    /**
     * SKU id from the last successful lookup. Any deselection clears it to empty, and while it is
     * empty or null makeOrder refuses to post.
     */
    private String skuid;
    private String mPackageId;
    /**
     * Spec groups shared with the list adapter. The selection callbacks change their is_choose and
     * selcettype fields, so this list is both the rows' data and the current selection state.
     */
    private List<MallEvaluateResultBean.ProductsBean.SaleSpecsInfo> mSpecList;
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goods_spec4;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    public void setGoodsidstr(String goodsidstr) {
        Goodsidstr = goodsidstr;
    }

    public void setGoodsContent(String goodsContent) {
        this.mGoodsContent = goodsContent;
    }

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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These format strings and the currency symbol are read only by showCheckedSpec.
        mGoodsNumString = WordUtil.getString(R.string.mall_177);
        mGoodsNameString = WordUtil.getString(R.string.mall_178);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        binding.btnClose.setOnClickListener(this);
        binding.btnBuy.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new FlowLayoutManager());
        // mNum must be set through setNum before the view is created. Otherwise string
        // concatenation shows the count as "xnull".
        binding.tvCount.setText("x" + mNum);
        // Each row is one spec group: its attribute name as a title, then a flow of its values
        // drawn by a tag adapter that is built anew on every bind.
        binding.recyclerView.setAdapter(new BaseRecycleViewAdapter<MallEvaluateResultBean.ProductsBean.SaleSpecsInfo, ItemDialogSpacesBinding>(mContext,
                mSpecList,R.layout.item_dialog_spaces) {
            @Override
            public void onBindViewHolder(ItemDialogSpacesBinding binding, MallEvaluateResultBean.ProductsBean.SaleSpecsInfo baen, int itemPosition) {
                binding.tvTi.setText(baen.getAttr_name());
                // Allowing one selection per group means each group adds at most one value to the
                // SKU query.
                binding.tagflowlayout.setMaxSelectCount(1);
                TagAdapter adapter = new TagAdapter(baen.getValInfo()) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        MallEvaluateResultBean.ProductsBean.ValInfo valInfo = (MallEvaluateResultBean.ProductsBean.ValInfo) o;
                        TextView tv = (TextView) mInflater.inflate(R.layout.tv_item, parent, false);
                        tv.setText(valInfo.getAttr_value());
                        return tv;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        TextView tv = (TextView) view;
                        tv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                        // Record the choice on the bean so the scan below and later rebinds can
                        // see it.
                        baen.getValInfo().get(position).setIs_choose(true);
                        // Collect the first chosen value of each group. The value's own id is
                        // copied into attr_val_id and the group id into attr_id, which is the
                        // shape serialized for the lookup.
                        List<MallEvaluateResultBean.ProductsBean.ValInfo> list = new ArrayList<>();
                        for (int i = 0; i < mSpecList.size(); i++) {
                            MallEvaluateResultBean.ProductsBean.SaleSpecsInfo specGroup = mSpecList.get(i);
                            for (int l = 0; l < specGroup.getValInfo().size(); l++) {
                                MallEvaluateResultBean.ProductsBean.ValInfo value = specGroup.getValInfo().get(l);
                                if (value.isIs_choose()) {
                                    value.setAttr_val_id(value.getId());
                                    value.setAttr_id(specGroup.getId());
                                    list.add(value);
                                    break;
                                }

                            }
                        }
                        // 每个规格都已选中时查询对应的 SKU
                        if (list.size() == mSpecList.size()) {
                            Dialog dialog = DialogUitl.loadingDialog4(GoodsSpecDialogFragment4.this.getContext(), "");
                            dialog.show();
                            // The chosen values are sent as a JSON array. For example, with a
                            // colour group and a size group, picking only a colour gives 1 of 2
                            // entries and no request; picking a size as well gives 2 of 2 and this
                            // call runs.
                            MallHttpUtil.GoodsGetSpecsInfo2(mPackageId, mGoodsContent, Goodsidstr, JSON.toJSONString(list), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    if (code == 0) {
                                        try {
                                            // Only info[0] is read. The loading dialog is
                                            // cancelled at the end of the try block, or in the
                                            // catch block when a parse or view failure occurs.
                                            JSONObject obj = JSON.parseObject(info[0]);
                                            // makeOrder later posts this skuid. The header image,
                                            // "已选" name line and stock line are replaced from the
                                            // same response object.
                                            skuid = obj.getString("skuid");
                                            ImgLoader.display(mContext, obj.getString("spec_img"), GoodsSpecDialogFragment4.this.binding.thumb);
                                            GoodsSpecDialogFragment4.this.binding.goodsName.setText("已选：" + obj.getString("spec_name"));
                                            // Price is optional in the response. When it is
                                            // absent, the earlier price text stays on screen.
                                            if (obj.containsKey("price"))
                                                GoodsSpecDialogFragment4.this.binding.goodsPrice.setText("¥" + obj.getString("price"));
                                            GoodsSpecDialogFragment4.this.binding.goodsNum.setText("库存：" + obj.getString("nums"));
                                            dialog.cancel();
                                        } catch (Exception e) {
                                            dialog.cancel();

                                        }

                                    } else {
                                        // A non-zero code shows the server message and leaves
                                        // skuid unchanged.
                                        dialog.cancel();
                                        GlobalToastUtils.INSTANCE.showToast(msg);
                                    }
                                }

                                @Override
                                public void onError(Response<JsonBean> response) {
                                    super.onError(response);
                                    dialog.cancel();
                                }
                            });
                        }

                        // Store the selected index on this row's group so a rebind restores it
                        // through setSelectedList below.
                        mSpecList.get(itemPosition).setSelcettype(position);
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                        TextView tv = (TextView) view;
                        // A deselection invalidates the SKU. Buying stays blocked until every
                        // group has a value again and the lookup succeeds.
                        skuid = "";
                        tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_646464));
                        baen.getValInfo().get(position).setIs_choose(false);
                        // -1 marks the group as having no selected index.
                        baen.setSelcettype(-1);
                    }
                };
                binding.tagflowlayout.setAdapter(adapter);
                // Reapply the index stored on the bean after the adapter is attached, so a
                // recycled row shows this group's own selection rather than an earlier row's.
                adapter.setSelectedList(new int[]{baen.getSelcettype()});
                binding.tagflowlayout.setOnTagClickListener((view, position, parent) -> false);
            }
        });
    }

    /**
     * 展示选择的商品规格
     */
    private void showCheckedSpec(GoodsChooseSpecBean specBean) {
        // Fills the header from a GoodsChooseSpecBean and is reached only through onItemClick. It
        // leaves skuid untouched, so it has no effect on what the buy button posts.
        ImgLoader.display(mContext, specBean.getThumb(), binding.thumb);
        binding.goodsPrice.setText(StringUtil.contact(mMoneySymbol, specBean.getPrice()));
        binding.goodsNum.setText(String.format(mGoodsNumString, specBean.getNum()));
        binding.goodsName.setText(String.format(mGoodsNameString, specBean.getName()));
    }

    public void setPackageId(String packageId) {
        mPackageId = packageId;
    }

    /**
     * 设置商品规格数据
     */
    public void setSpecList(List<MallEvaluateResultBean.ProductsBean.SaleSpecsInfo> specList, List<String> orderSpecs) {
        // Preselects the values of an earlier order. For group i, the value whose attr_value
        // equals orderSpecs.get(i) gets is_choose set, and its index becomes the group's
        // selcettype. Null or empty groups and values are skipped. orderSpecs needs an entry at
        // every index that belongs to a non-empty group. Values that don't match keep whatever
        // flag they already had.
        for (int i = 0; i < specList.size(); i++) {
            MallEvaluateResultBean.ProductsBean.SaleSpecsInfo specGroup = specList.get(i);
            if (specGroup == null || specGroup.getValInfo() == null || specGroup.getValInfo().isEmpty())
                continue;
            for (int l = 0; l < specGroup.getValInfo().size(); l++) {
                MallEvaluateResultBean.ProductsBean.ValInfo value = specGroup.getValInfo().get(l);
                if (value == null || TextUtils.isEmpty(value.getAttr_value())) continue;
                if (value.getAttr_value().equals(orderSpecs.get(i))) {
                    value.setIs_choose(value.getAttr_value().equals(orderSpecs.get(i)));
                    specGroup.setSelcettype(l);
                }
            }
        }
        // The list is kept by reference, so the flags set above are the ones the adapter binds.
        mSpecList = specList;

    }

    @Override
    public void onItemClick(GoodsChooseSpecBean specBean, int position) {
        showCheckedSpec(specBean);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_buy) {
            // Taps that DoubleClickHelper flags as repeats within its 800 window are dropped
            // before an order can be posted.
            if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) return;
            makeOrder();

        } else if (id == R.id.btn_close) {
            dismiss();

        }
    }

    /**
     * 提交订单
     */
    private void makeOrder() {
        // skuid is filled only by a successful lookup. An empty value means some group has no
        // value or the last lookup did not return a SKU, so a toast asks the user to choose a
        // spec.
        if (TextUtils.isEmpty(skuid)) {
            GlobalToastUtils.INSTANCE.showToast("请选择规格");
            return;
        }
        // Listeners on "choose_spec" receive the goods id, SKU id and quantity, and then the
        // dialog closes.
        LiveEventBus
                .get("choose_spec")
                .post(new GoodsContent(Goodsidstr, skuid, mNum));
        dismiss();
    }

    @Override
    public void onDestroy() {
        // Release the context and the shared spec list when the fragment is destroyed.
        mContext = null;
        mSpecList = null;
        super.onDestroy();
    }

    public void setNum(String num) {
        mNum = num;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
