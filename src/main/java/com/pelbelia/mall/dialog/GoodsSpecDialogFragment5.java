/*
 * Shows a bottom dialog that lists a product's specs as one flat choice and reports the chosen
 * spec on the "choose_spec" LiveEventBus channel. setSpecList marks which spec starts checked.
 * onActivityCreated shows that spec in the header and gives the list to GoodsChooseSpecAdapter2.
 * The adapter's taps come back through onItemClick, which refreshes the header and records the
 * spec id. The buy button posts goods id, spec id and quantity only when all three are non-empty.
 */
package com.pelbelia.mall.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvito.common.ImgLoader;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.bean.GoodsContent;
import com.belvito.common.bean.MallEvaluateResultBean;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.FlowLayoutManager;
import com.pelbelia.mall.adapter.GoodsChooseSpecAdapter2;

import java.util.List;

public class GoodsSpecDialogFragment5 extends AbsDialogFragment
        implements OnItemClickListener<MallEvaluateResultBean.ProductsBean.SpecsBean>, View.OnClickListener {
    private ImageView mThumb;
    private TextView mGoodsPrice;
    private TextView mGoodsNum;
    private TextView mGoodsName;
    private TextView tv_count;
    private TextView tv_oprice;
    private TextView mBtn_buy;
    private List<MallEvaluateResultBean.ProductsBean.SpecsBean> mSpecList;
    private String mMoneySymbol;
    private String mGoodsNumString;
    private String mGoodsNameString;
    private String mNum;
    /**
     * Spec id of the spec last shown in the header. makeOrder posts it as the second GoodsContent
     * field.
     */
    private String goodsspedid;
    private String goodsid;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goods_spec5;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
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
        mThumb = (ImageView) findViewById(R.id.thumb);
        mGoodsPrice = (TextView) findViewById(R.id.goods_price);
        mGoodsNum = (TextView) findViewById(R.id.goods_num);
        mGoodsName = (TextView) findViewById(R.id.goods_name);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_oprice = (TextView) findViewById(R.id.tv_oprice);
        // mNum should be set before the view is created. A null value appears as "xnull".
        tv_count.setText("x" + mNum);
        mGoodsNumString = WordUtil.getString(R.string.mall_177);
        mGoodsNameString = WordUtil.getString(R.string.mall_178);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        findViewById(R.id.btn_close).setOnClickListener(this);
        mBtn_buy = (TextView) findViewById(R.id.btn_buy);
        mBtn_buy.setOnClickListener(this);
        // With no specs, the header and the list are never filled, and only the close and buy
        // buttons are wired.
        if (ListUtils.listIsEmpty(mSpecList)) {
            return;
        }
        //让默认的规格有选中状态
        MallEvaluateResultBean.ProductsBean.SpecsBean checkedSpec = null;
        // Only the first checked spec is shown. If none is checked, the header is not filled and
        // goodsspedid stays unset until the user taps a spec.
        for (MallEvaluateResultBean.ProductsBean.SpecsBean spec : mSpecList) {
            if (spec.isChecked()) {
                checkedSpec = spec;
                break;
            }
        }
        if (checkedSpec != null) {
            showCheckedSpec(checkedSpec);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new FlowLayoutManager());
        // The adapter reports taps through onItemClick, which keeps the header and goodsspedid in
        // step with the tapped spec.
        GoodsChooseSpecAdapter2 adapter = new GoodsChooseSpecAdapter2(mContext, mSpecList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    /**
     * 展示选择的商品规格
     */
    private void showCheckedSpec(MallEvaluateResultBean.ProductsBean.SpecsBean specBean) {
        ImgLoader.displayWithError(mContext, specBean.getThumb(), mThumb, R.mipmap.goodszw);
        // dis_money fills the price first, and price replaces it when price is non-empty. For
        // example, dis_money 80 with price 100 shows the symbol followed by 100.
        mGoodsPrice.setText(StringUtil.contact(mMoneySymbol, specBean.getDis_money()));
        mGoodsNum.setText(String.format(mGoodsNumString, specBean.getSpec_num()));
        mGoodsName.setText(String.format(mGoodsNameString, specBean.getSpec_name()));
        // Recording the id here is what lets makeOrder post this spec.
        goodsspedid = specBean.getSpec_id();
        if (!TextUtils.isEmpty(specBean.getPrice()))
            mGoodsPrice.setText(StringUtil.contact(mMoneySymbol, specBean.getPrice()));

    }

    /**
     * 设置商品规格数据
     */
    public void setSpecList(List<MallEvaluateResultBean.ProductsBean.SpecsBean> specList, List<String> orderSpecs) {

        // When orderSpecs has a non-empty first entry, each spec is checked only if its spec_name
        // equals that entry; otherwise every spec is unchecked. Only the first entry of orderSpecs
        // is read. For example, orderSpecs ["Red"] with specs Red and Blue checks Red alone.
        for (int i = 0; i < specList.size(); i++) {
            if (orderSpecs != null && !orderSpecs.isEmpty()) {
                if (!TextUtils.isEmpty(orderSpecs.get(0))) {
                    specList.get(i).setChecked(specList.get(i).getSpec_name().equals(orderSpecs.get(0)));
                    continue;
                }
            }
            specList.get(i).setChecked(false);
        }
        // Kept by reference. The checked flags set above are what onActivityCreated reads.
        mSpecList = specList;

    }

    @Override
    public void onItemClick(MallEvaluateResultBean.ProductsBean.SpecsBean specBean, int position) {
        showCheckedSpec(specBean);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_buy) {
            if (DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) return;
            makeOrder();
        } else if (id == R.id.btn_close) {
            dismiss();
        }
    }


    public void setNum(String num) {
        mNum = num;
    }


    /**
     * 提交订单
     */

    private void makeOrder() {

        // A missing goods id, spec id or quantity ends the method with no message, and the dialog
        // stays open.
        if (TextUtils.isEmpty(goodsid)) {
            return;
        }
        if (TextUtils.isEmpty(goodsspedid)) {
            return;
        }
        if (TextUtils.isEmpty(mNum)) {
            return;
        }
        // Posts on the same "choose_spec" channel and with the same GoodsContent shape as the
        // multi-group dialog, so one listener can serve both.
        LiveEventBus
                .get("choose_spec")
                .post(new GoodsContent(goodsid, goodsspedid, mNum));
        dismiss();
    }

    @Override
    public void onDestroy() {
        // Release the context and the spec list references when the fragment is destroyed.
        mContext = null;
        mSpecList = null;
        super.onDestroy();
    }


    @Override
    protected boolean canCancel() {
        return true;
    }


}
