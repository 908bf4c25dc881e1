/*
 * Shows a bottom sheet for paying one order and reports at the end whether the payment went
 * through. onActivityCreated reads the order from the arguments, wires the two buttons and
 * requests the payment methods. Each method becomes a RadioButton whose tag is its index in
 * mPayList, and pay() maps the checked button back through that tag to the bean it submits.
 * mPaySuccess becomes true only on a successful response without a pay_url. onDestroy cancels both
 * requests and hands that flag to the listener once.
 */
package com.pelbelia.mall.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.WebActivity;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.bean.GoodsPayBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.pelbelia.mall.R;

import java.util.List;

/**
 * 商城订单支付弹框：参数 mallOrderId（订单号）、mallOrderMoney（金额）、mallGoodsName（商品名）。
 * 支付方式列表来自 Mall.getBuyerPayList（isPension 为 true 时 type=10，取养老金相关方式），
 * 选中后用 Mall.buyerPayOrder 支付：返回 pay_url 时打开网页支付，否则 code 为 0 即支付成功。
 * 弹框关闭时通过 ActionListener.onPayResult 告知是否支付成功。
 */
public class GoodsPayDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private final boolean mIsPension;
    private ActionListener mActionListener;
    private String mOrderId;
    private RadioGroup mPayGroup;
    /**
     * Filled by the pay-list response. Index i matches the tag of the i-th RadioButton, which
     * pay() relies on.
     */
    private List<GoodsPayBean> mPayList;
    /**
     * Stays false unless the pay call succeeds without returning a pay_url; a pay_url response
     * leaves it false.
     */
    private boolean mPaySuccess;

    /**
     * context is not stored. Only isPension is kept; the listener, order id and method list come
     * later from the setter, the arguments and the server.
     */
    public GoodsPayDialogFragment(Context context, boolean isPension) {
        mIsPension = isPension;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goods_pay;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Makes the sheet slide up from the bottom; the params below make it full width and only
        // as tall as its content.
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
        Bundle bundle = getArguments();
        // Without arguments nothing is wired: the buttons get no listeners and no method list is
        // requested.
        if (bundle == null) {
            return;
        }
        mOrderId = bundle.getString("mallOrderId");
        ((TextView) findViewById(R.id.pay_name)).setText(bundle.getString("mallGoodsName"));
        ((TextView) findViewById(R.id.money)).setText(String.valueOf(bundle.getDouble("mallOrderMoney", 0.0)));
        // Assigned before the request, so the callback has a group to add buttons to.
        mPayGroup = findViewById(R.id.pay_group);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        // The request tag getBuyerPayList is the one onDestroy cancels.
        HttpClient.getInstance().get("Mall.getBuyerPayList", "getBuyerPayList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("type", mIsPension ? "10" : "0")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Skips error codes, empty info and a missing group, so the sheet shows no
                        // methods and pay() asks the user to choose one.
                        if (code != 0 || info == null || info.length == 0 || mPayGroup == null) {
                            return;
                        }
                        JSONObject obj = JSON.parseObject(info[0]);
                        // paylist is a JSON array string held inside the first info entry.
                        mPayList = JSON.parseArray(obj.getString("paylist"), GoodsPayBean.class);
                        if (mPayList == null) {
                            return;
                        }
                        for (int i = 0; i < mPayList.size(); i++) {
                            RadioButton button = new RadioButton(mContext);
                            // Each button gets a unique generated id because RadioGroup tracks the
                            // checked button by id; the tag keeps the list index.
                            button.setId(View.generateViewId());
                            button.setTag(i);
                            button.setText(mPayList.get(i).name);
                            mPayGroup.addView(button);
                            // The first method is pre-checked, so pay() has a selection by
                            // default. For example, with three methods the tags are 0, 1 and 2,
                            // and button 0 starts checked.
                            if (i == 0) {
                                button.setChecked(true);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_pay) {
            pay();
        }
    }

    private void pay() {
        // When nothing is checked, getCheckedRadioButtonId returns -1, which finds no view, so
        // checked is null.
        View checked = mPayGroup == null ? null : mPayGroup.findViewById(mPayGroup.getCheckedRadioButtonId());
        if (checked == null || mPayList == null) {
            showToast("请选择支付方式");
            return;
        }
        // The tag holds the index set when the button was created; for example, tag 1 selects
        // mPayList.get(1).
        GoodsPayBean bean = mPayList.get((int) checked.getTag());
        // Sends the order id together with the chosen method's type and id.
        MallHttpUtil.buyerPayOrder(mOrderId, bean.type, bean.id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    showToast(msg);
                    return;
                }
                JSONObject obj = info != null && info.length > 0 ? JSON.parseObject(info[0]) : null;
                String payUrl = obj == null ? null : obj.getString("pay_url");
                // A non-empty pay_url means the payment continues in a web page; the sheet stays
                // open and mPaySuccess stays false.
                if (!TextUtils.isEmpty(payUrl)) {
                    WebActivity.loadWeb(mContext, payUrl);
                    return;
                }
                // Payment finished without a web step. The flag is set before dismiss, so
                // onDestroy reports true.
                mPaySuccess = true;
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels both requests by the tags they were sent under.
        MallHttpUtil.cancel("getBuyerPayList");
        MallHttpUtil.cancel("buyerPayOrder");
        // The listener is called once and then cleared, so it cannot fire twice and is no longer
        // held.
        if (mActionListener != null) {
            mActionListener.onPayResult(mPaySuccess);
            mActionListener = null;
        }
        super.onDestroy();
    }

    public interface ActionListener {
        void onPayResult(boolean paySuccess);
    }
}
