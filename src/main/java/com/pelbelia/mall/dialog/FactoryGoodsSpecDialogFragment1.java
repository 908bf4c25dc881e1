/*
 * Bottom sheet that lets the user pick a goods spec and a quantity and then add them to the cart.
 * The caller supplies the spec list and the goods id before the dialog is created.
 * onActivityCreated shows the first checked spec and fills a flow-layout list, and clicks on that
 * list go to showCheckedSpec, which records the spec id and resets the count to 1. The plus and
 * minus buttons change mCountVal, which is capped at 3 when mIs_activity is set and at dhmax when
 * isdh is set. The buy button sends the goods id, spec id, the host's aid and the count to
 * CommonHttpUtil.CarAdd. The host must be a GoodsDetailActivity, because both the request and the
 * success reply cast mContext to that type.
 */
package com.pelbelia.mall.dialog;

import android.graphics.Paint;
import android.os.Build;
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

import com.alibaba.fastjson.JSON;
import com.belvito.common.ImgLoader;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.bean.GoodsChooseSpecBean;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.GoodsDetailActivity;
import com.pelbelia.mall.adapter.FlowLayoutManager;
import com.pelbelia.mall.adapter.GoodsChooseSpecAdapter;

import java.util.List;


/**
 * 商品规格选择弹窗
 */

public class FactoryGoodsSpecDialogFragment1 extends AbsDialogFragment implements OnItemClickListener<GoodsChooseSpecBean>, View.OnClickListener {

    private ImageView mThumb;
    private TextView mGoodsPrice;
    private String mMoneySymbol;
    private TextView mGoodsName;
    private String mGoodsNameString;
    private TextView mGoodsNum;
    private TextView mTv_oprice;
    private String mGoodsNumString;
    private List<GoodsChooseSpecBean> mSpecList;
    private TextView mCount;
    private View mBtnReduce;
    private View mBtnAdd;
    /**
     * Quantity sent with the cart request; every shown spec resets it to 1, and it stays 0 if no
     * spec was checked when the dialog was built.
     */
    private int mCountVal;
    private TextView mBtn_buy;
    /**
     * When true, add() disables plus at a count of 3 and reduce() re-enables it below that.
     */
    private boolean mIs_activity = false;
    /**
     * When true, add() raises the count only while it is below dhmax.
     */
    private boolean isdh = false;//是否兑货
    private String goodsid;
    /**
     * Id of the spec shown last, passed to CarAdd together with goodsid.
     */
    private String goodsspedid;
    /**
     * Upper quantity bound used by add() when isdh is set; reduce() compares against it to decide
     * whether plus becomes enabled again.
     */
    private int dhmax;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goods_spec;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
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
        mThumb = (ImageView) findViewById(R.id.thumb);
        mGoodsPrice = (TextView) findViewById(R.id.goods_price);
        mGoodsNum = (TextView) findViewById(R.id.goods_num);
        mGoodsName = (TextView) findViewById(R.id.goods_name);
        mCount = (TextView) findViewById(R.id.count);
        mBtnReduce = findViewById(R.id.btn_reduce);
        mBtnAdd = findViewById(R.id.btn_add);
        mTv_oprice = (TextView) findViewById(R.id.tv_oprice);

        mGoodsNumString = WordUtil.getString(R.string.mall_177);
        mGoodsNameString = WordUtil.getString(R.string.mall_178);

        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        findViewById(R.id.btn_close).setOnClickListener(this);
        mBtn_buy = (TextView) findViewById(R.id.btn_buy);
        // The label is set in code, so it replaces whatever text the layout gives the button.
        mBtn_buy.setText("加入购物车");
        mBtn_buy.setOnClickListener(this);
        mBtnReduce.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
        GoodsChooseSpecBean checkedSpecBean = null;
        // Only the first spec with isChecked true is displayed, and the list and adapter are built
        // only when specs exist; an empty or null list leaves the price, name and count views
        // untouched.
        if (mSpecList != null && mSpecList.size() > 0) {
            for (GoodsChooseSpecBean bean : mSpecList) {
                if (bean.isChecked()) {
                    checkedSpecBean = bean;
                    break;
                }
            }
            if (checkedSpecBean != null) {
                showCheckedSpec(checkedSpecBean);
            }
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            // FlowLayoutManager wraps the spec items across lines, and the adapter sends item
            // clicks back to onItemClick on this dialog.
            recyclerView.setLayoutManager(new FlowLayoutManager());
            GoodsChooseSpecAdapter adapter = new GoodsChooseSpecAdapter(mContext, mSpecList);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }


    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    private void showCheckedSpec(GoodsChooseSpecBean bean) {
        ImgLoader.display(mContext, bean.getThumb(), mThumb);
        mGoodsPrice.setText(StringUtil.contact(mMoneySymbol, bean.getPrice()));
        mGoodsNum.setText(String.format(mGoodsNumString, bean.getNum()));
        mGoodsName.setText(String.format(mGoodsNameString, bean.getName()));
        // Each spec change restarts the quantity at 1, so minus stays disabled until plus is
        // pressed.
        mCountVal = 1;
        goodsspedid = bean.getId();
        mCount.setText(String.valueOf(mCountVal));
        mBtnReduce.setEnabled(false);
        // Cleared first so that the previous spec's original price does not stay on screen when
        // the new spec has none or has zero.
        mTv_oprice.setText("");
        if (!TextUtils.isEmpty(bean.getOriginal_price())) {
            // The struck-through original price appears only for a value above 0: "99.00" is
            // shown, "0" leaves the view blank.
            if (Double.parseDouble(bean.getOriginal_price()) > 0) {
                mTv_oprice.setText(String.valueOf("¥" + bean.getOriginal_price()));
                mTv_oprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            }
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
        int i1 = v.getId();
        if (i1 == R.id.btn_reduce) {
            reduce();

        } else if (i1 == R.id.btn_add) {
            add();

        } else if (i1 == R.id.btn_buy) {
            makeOrder();

        } else if (i1 == R.id.btn_close) {
            dismiss();

        }
    }

    private void reduce() {
        if (mIs_activity) {
            // In activity mode the count never drops below 1, and plus is re-enabled unless the
            // count sits at the cap; for example, going from 3 to 2 enables plus again.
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
        } else {
            if (mCountVal > 1) {
                mCountVal--;
                mCount.setText(String.valueOf(mCountVal));
                // Outside activity mode, plus is re-enabled once the count falls below dhmax; for
                // example, with dhmax 5 a drop from 5 to 4 enables it.
                if (mCountVal < dhmax) {
                    mBtnAdd.setEnabled(true);
                }
                if (mCountVal == 1) {
                    mBtnReduce.setEnabled(false);
                }
            }
        }

    }

    private void add() {
        // With isdh set, a press at the limit changes nothing and disables plus; for example, with
        // dhmax 2 and a count of 2 the count stays 2.
        if (isdh) {
            if (mCountVal < dhmax) {
                mCountVal++;
                mCount.setText(String.valueOf(mCountVal));
                mBtnAdd.setEnabled(true);
            } else {
                mBtnAdd.setEnabled(false);
            }
        } else {
            // Without isdh there is no upper bound here; the cap of 3 below only disables the
            // button after the count has been raised.
            mCountVal++;
            mCount.setText(String.valueOf(mCountVal));
        }

        if (mIs_activity) {
            if (mCountVal == 3) {
                mBtnAdd.setEnabled(false);
            }
            // Any count above 1 makes minus usable again.
            if (mCountVal > 1) {
                mBtnReduce.setEnabled(true);
            }
        } else {
            if (mCountVal > 1) {
                mBtnReduce.setEnabled(true);
            }
        }


    }

    private void makeOrder() {
        // The cart request is sent only on API 23 or later and only while the dialog still holds a
        // context.
        if (mContext != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CommonHttpUtil.CarAdd(new HttpCallback() {

                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // onDestroy clears mContext, so a reply that arrives after the dialog is
                    // destroyed is ignored.
                    if (mContext == null) {
                        return;
                    }
                    if (code == 0) {
                        {
                            // On success, the first info entry is parsed as JSON and its
                            // nums_total value is passed to the host's setCarnum.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                ((GoodsDetailActivity) mContext).setCarnum(JSON.parseObject(info[0]).getString("nums_total"));
                            }
                        }

                        showToast("添加成功");
                        dismiss();
                    } else {
                        showToast(msg);
                    }
                }
            }, goodsid, goodsspedid, ((GoodsDetailActivity) mContext).getAid(), mCountVal + "");

        }
    }

    @Override
    public void onDestroy() {
        // Clearing mContext is what the pending callback checks to detect that the dialog is gone;
        // clearing the list drops the reference to the caller's beans.
        mContext = null;
        mSpecList = null;
        super.onDestroy();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

}
