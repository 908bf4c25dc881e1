/*
 * Collects the courier and tracking number for shipping an order and sends them with
 * MallHttpUtil.sellerSendOrder. The courier list is fetched on the first tap of the choose button
 * and kept in mWuliuAdapter. It is shown in a drop-down PopupWindow, and picking a row stores its
 * id, shows its name and closes the popup. submit checks the order id, then the courier, then the
 * trimmed tracking number. It disables the button while the request runs. onDestroy cancels both
 * request tags and dismisses any popup.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.SellerWuliuAdapter;
import com.pelbelia.mall.bean.WuliuBean;

import java.util.Arrays;
import java.util.List;

/**
 * The seller ships a whole order ("mallOrderId"): picks the courier, types the tracking number
 * and submits. On success the screen closes with RESULT_OK so the caller reloads the order.
 */
public class SellerSendActivity extends AbsActivity implements View.OnClickListener, OnItemClickListener<WuliuBean> {

    /**
     * The order id comes from the intent. When it is missing, submit returns without any message.
     */
    private String mOrderId;
    /**
     * The picked courier's id stays null until onItemClick sets it, and submit refuses to send
     * while it is empty.
     */
    private String mWuliuId;
    private TextView mWuliuName;
    private EditText mWuliuOrderNum;
    private EditText mRemark;
    private View mBtnWuLiuChoose;
    private View mBtnSubmit;
    private SellerWuliuAdapter mWuliuAdapter;
    private PopupWindow mPopupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_send;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_seller_send_title));
        mOrderId = getIntent().getStringExtra("mallOrderId");
        mWuliuName = findViewById(R.id.wuliu_name);
        mWuliuOrderNum = findViewById(R.id.wuliu_order_num);
        mRemark = findViewById(R.id.remark);
        mBtnWuLiuChoose = findViewById(R.id.btn_wuliu_choose);
        mBtnWuLiuChoose.setOnClickListener(this);
        mBtnSubmit = findViewById(R.id.btn_submit);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_wuliu_choose) {
            chooseWuLiu();
        } else if (id == R.id.btn_submit) {
            submit();
        }
    }

    private void chooseWuLiu() {
        // The list is fetched only while no adapter exists, and later taps reuse it without a
        // request. A non-zero reply leaves the adapter null, so the next tap asks again.
        if (mWuliuAdapter == null) {
            MallHttpUtil.getWuliuList(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        List<WuliuBean> list = JSON.parseArray(Arrays.toString(info), WuliuBean.class);
                        // The adapter is created only here, from the parsed list, and every later
                        // popup reuses it.
                        mWuliuAdapter = new SellerWuliuAdapter(mContext, list);
                        mWuliuAdapter.setOnItemClickListener(SellerSendActivity.this);
                        showWuliuDialog();
                    }
                }
            });
        } else {
            showWuliuDialog();
        }
    }

    private void showWuliuDialog() {
        // Each call inflates a new view and builds a new PopupWindow. mPopupWindow then refers to
        // the latest one, which onItemClick and onDestroy dismiss.
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_seller_wuliu, null);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mWuliuAdapter);
        // The popup spans the parent's width and is 250dp tall. The final true makes it focusable.
        mPopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(250), true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(mBtnWuLiuChoose);
    }

    @Override
    public void onItemClick(WuliuBean bean, int position) {
        // Only the id is sent to the server; the name is for display.
        mWuliuId = bean.getId();
        mWuliuName.setText(bean.getName());
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void submit() {
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        if (TextUtils.isEmpty(mWuliuId)) {
            GlobalToastUtils.INSTANCE.showToast(WordUtil.getString(R.string.mall_226));
            return;
        }
        String orderNum = mWuliuOrderNum.getText().toString().trim();
        if (TextUtils.isEmpty(orderNum)) {
            GlobalToastUtils.INSTANCE.showToast(WordUtil.getString(R.string.mall_225));
            return;
        }
        // The button is disabled to block a second submit while this one runs. onSuccess
        // re-enables it whatever the code.
        mBtnSubmit.setEnabled(false);
        // type "0": the whole order in one parcel (the split screen sends "1" with the goods list)
        MallHttpUtil.sellerSendOrder(mOrderId, mWuliuId, orderNum, "", "0", "",
                mRemark.getText().toString().trim(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        mBtnSubmit.setEnabled(true);
                        GlobalToastUtils.INSTANCE.showToast(msg);
                        if (code == 0) {
                            // RESULT_OK is set only on code 0. On any other code the screen stays
                            // open with the server message shown.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.loadingDialog(mContext);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        MallHttpUtil.cancel("getWuliuList");
        MallHttpUtil.cancel("sellerSendOrder");
        // A popup that is still showing is closed before the activity goes away.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }
}
