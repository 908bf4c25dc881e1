/*
 * Shows a bottom sheet that lists a goods item's specs as a flat set of selectable beans, displays
 * the pre-checked or tapped one, and lets the user choose a quantity before ordering. Before the
 * dialog's activity is created, the caller supplies the list through setSpecList and may set
 * activity mode through setShopAdData and a quantity cap through setdhMax. Taps in
 * GoodsChooseSpecDomainAdapter come back through onItemClick into showCheckedSpec, which resets
 * the quantity; add and reduce then move it within the limits those flags set. Ordering passes
 * only the quantity to the host, which must be a DomainGoodsDetailActivity.
 */
package com.belvito.phonelive.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.bean.GoodsChooseSpecBean;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.phonelive.R;
import com.belvito.phonelive.activity.domain.DomainGoodsDetailActivity;
import com.pelbelia.mall.adapter.FlowLayoutManager;
import com.pelbelia.mall.adapter.GoodsChooseSpecDomainAdapter;

import java.util.List;

public class GoodsSpecDialogDomainFragment1 extends AbsDialogFragment implements OnItemClickListener<GoodsChooseSpecBean>, View.OnClickListener {


    /**
     * Specs held by reference from setSpecList; the first bean with isChecked true is shown when
     * the dialog opens.
     */
    private List<GoodsChooseSpecBean> mSpecList;
    private TextView mTv_oprice;
    private ImageView mThumb;
    private TextView mGoodsPrice;
    private TextView mGoodsNum;
    private TextView mGoodsName;
    private TextView mCount;
    private View mBtnReduce;
    private View mBtnAdd;
    private TextView mBtn_buy;
    private String mGoodsNumString;
    private String mGoodsNameString;
    private String mMoneySymbol;
    /**
     * Quantity shown in the count view; showCheckedSpec resets it to 1.
     */
    private int mCountVal;
    /**
     * When true, add stops the quantity at 3.
     */
    private boolean mIs_activity = false;

    private boolean isdh = false;
    /**
     * Upper bound that add enforces only while isdh is true; both values come from setdhMax.
     */
    private int dhmax;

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
        mThumb = findViewById(R.id.thumb);
        mGoodsPrice = findViewById(R.id.goods_price);
        mGoodsNum = findViewById(R.id.goods_num);
        mGoodsName = findViewById(R.id.goods_name);
        mCount = findViewById(R.id.count);
        mBtnReduce = findViewById(R.id.btn_reduce);
        mBtnAdd = findViewById(R.id.btn_add);
        mTv_oprice = findViewById(R.id.tv_oprice);
        mGoodsNumString = WordUtil.getString(R.string.mall_177);
        mGoodsNameString = WordUtil.getString(R.string.mall_178);
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        findViewById(R.id.btn_close).setOnClickListener(this);
        mBtn_buy = findViewById(R.id.btn_buy);
        mBtn_buy.setText("立即购买");
        mBtn_buy.setOnClickListener(this);
        mBtnReduce.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
        // With a null or empty list, the dialog shows no specs and fills no header.
        if (mSpecList != null && mSpecList.size() > 0) {
            GoodsChooseSpecBean checkedGoodsSpec = null;
            // Only the first checked bean is used; if none is checked, the header keeps its layout
            // defaults until an item is tapped.
            for (GoodsChooseSpecBean bean : mSpecList) {
                if (bean.isChecked()) {
                    checkedGoodsSpec = bean;
                    break;
                }
            }
            if (checkedGoodsSpec != null) {
                showCheckedSpec(checkedGoodsSpec);
            }
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new FlowLayoutManager());
            GoodsChooseSpecDomainAdapter adapter = new GoodsChooseSpecDomainAdapter(mContext, mSpecList);
            // Item taps in the adapter return here through onItemClick.
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }
    }


    private void showCheckedSpec(GoodsChooseSpecBean checkedGoodsSpec) {
        ImgLoader.display(mContext, checkedGoodsSpec.getThumb(), mThumb);
        mGoodsPrice.setText(StringUtil.contact(mMoneySymbol, checkedGoodsSpec.sphere_price));
        mGoodsNum.setText(String.format(mGoodsNumString, checkedGoodsSpec.getNum()));
        mGoodsName.setText(String.format(mGoodsNameString, checkedGoodsSpec.getName()));
        mCountVal = 1;
        mCount.setText(String.valueOf(mCountVal));
        mBtnReduce.setEnabled(false);
        // Add is re-enabled because the quantity restarts at 1, below any cap.
        mBtnAdd.setEnabled(true);
        if (!TextUtils.isEmpty(checkedGoodsSpec.getPrice()) && NumberUtils.string2Float(checkedGoodsSpec.getPrice()) > 0) {
            mTv_oprice.setText(String.valueOf("¥" + checkedGoodsSpec.getPrice()));
            mTv_oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        } else {
            mTv_oprice.setText("");
        }
    }

    public void setSpecList(List<GoodsChooseSpecBean> specList) {
        mSpecList = specList;
    }


    @Override
    public void onItemClick(GoodsChooseSpecBean bean, int position) {
        showCheckedSpec(bean);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_reduce) {
            reduce();
        } else if (i == R.id.btn_add) {
            add();
        } else if (i == R.id.btn_buy) {
            // makeOrder runs only when DoubleClickHelper does not report the tap as a repeat
            // within 800.
            if (!DoubleClickHelper.INSTANCE.isOnDoubleClick(800)) {
                makeOrder();
            }

        } else if (i == R.id.btn_close) {
            dismiss();
        }
    }

    /**
     * Lowers the quantity by one, never below 1. In activity mode, add is re-enabled unless the
     * count is 3; otherwise it is re-enabled when the count is under dhmax. Example: with dhmax 4,
     * going from 4 to 3 enables add.
     */
    private void reduce() {

        if (mIs_activity) {
            if (mCountVal > 1) {
                mCountVal--;
                mCount.setText(String.valueOf(mCountVal));
                if (mCountVal == 1) {
                    mBtnReduce.setEnabled(false);
                }
            }
            if (mCountVal != 3) {
                mBtnAdd.setEnabled(true);
            }
        } else if (mCountVal > 1){
            mCountVal --;
            mCount.setText(String.valueOf(mCountVal));
            if (mCountVal < dhmax){
                mBtnAdd.setEnabled(true);
            }
            if (mCountVal == 1){
                mBtnReduce.setEnabled(false);
            }
        }

    }

    /**
     * With isdh, the count stops at dhmax: at dhmax 2 and count 2 a click leaves 2 and disables
     * add. Without isdh there is no bound here. Activity mode then disables add at exactly 3, and
     * reduce is enabled above 1.
     */
    private void add() {

        if (isdh){
            if (mCountVal < dhmax){
                mCountVal++;
                mCount.setText(String.valueOf(mCountVal));
                mBtnAdd.setEnabled(true);
            }else {
                mBtnAdd.setEnabled(false);
            }
        }else {
            mCountVal++;
            mCount.setText(String.valueOf(mCountVal));
        }

        if (mIs_activity) {
            if (mCountVal == 3) {
                mBtnAdd.setEnabled(false);
            }
            if (mCountVal > 1) {
                mBtnReduce.setEnabled( true);
            }
        } else {
            if (mCountVal > 1) {
                mBtnReduce.setEnabled( true);
            }
        }
    }

    /**
     * Closes the dialog and hands the current quantity to the host; no spec id is passed.
     */
    private void makeOrder() {
        if (mContext != null) {
            dismiss();
            ((DomainGoodsDetailActivity) mContext).forwardMakeOrder1(mCountVal);
        }
    }

    public void setShopAdData(boolean is_activity, String promotional_title, String limited_purchase_time) {
        // Only is_activity is kept; the title and time arguments are not stored.
        mIs_activity = is_activity;
    }

    /**
     * Must be called before the user taps add for the cap to take effect.
     */
    public void setdhMax(boolean is_dh, int max){

        dhmax = max;
        isdh = is_dh;

    }

    @Override
    public void onDestroy() {
        // With mContext cleared, makeOrder skips its activity call if it is reached after
        // destruction.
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
        return R.layout.dialog_goods_spec_domain1;
    }
}
