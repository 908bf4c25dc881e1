/*
 * Loads and saves the seller's contact name, phone, area and street. On open, main fetches
 * "Mall.getSellerAddress" and fills the four fields from the reply. The submit button runs save,
 * which trims the four fields and refuses if any is empty. Otherwise it posts them to
 * "Mall.setSellerAddress" with a loading dialog. The screen closes only when the reply code is 0.
 * Each request carries its own tag, and onDestroy cancels both.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;

/**
 * The shop's address (route "/mall/activity_seller_address"): contact name, phone, area and
 * street, loaded from the server and saved back.
 */
public class SellerAddressActivity extends AbsActivity implements View.OnClickListener {

    private EditText mName;
    private EditText mPhone;
    private EditText mArea;
    private EditText mAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_address;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_seller_address_title));
        mName = findViewById(R.id.et_name);
        mPhone = findViewById(R.id.et_phone);
        mArea = findViewById(R.id.et_area);
        mAddress = findViewById(R.id.et_address);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        HttpClient.getInstance().get("Mall.getSellerAddress", "getSellerAddress")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Only the first element of info is read. A non-zero code, or a null or
                        // empty info, leaves the fields blank for the seller to fill in.
                        if (code == 0 && info != null && info.length > 0) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            // The fields are set only when parseObject returns an object. A
                            // missing key makes getString return null, and setText(null) leaves
                            // that field empty.
                            if (obj != null) {
                                mName.setText(obj.getString("name"));
                                mPhone.setText(obj.getString("phone"));
                                mArea.setText(obj.getString("area"));
                                mAddress.setText(obj.getString("address"));
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The id check means only the submit button triggers a save, even if this listener is
        // attached to other views.
        if (v.getId() == R.id.btn_submit) {
            save();
        }
    }

    private void save() {
        String name = mName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String area = mArea.getText().toString().trim();
        String address = mAddress.getText().toString().trim();
        // Each value is checked after trimming, so a field of only spaces counts as empty and
        // blocks the request.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(area) || TextUtils.isEmpty(address)) {
            GlobalToastUtils.INSTANCE.showToast(R.string.mall_seller_address_empty);
            return;
        }
        HttpClient.getInstance().post("Mall.setSellerAddress", "setSellerAddress")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("name", name)
                .params("phone", phone)
                .params("area", area)
                .params("address", address)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The server message is shown for success and failure alike. On a non-zero
                        // code the screen stays open so the seller can correct the fields and
                        // submit again.
                        GlobalToastUtils.INSTANCE.showToast(msg);
                        if (code == 0) {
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
        // Both tags are cancelled because either request may still be running when the screen
        // closes.
        MallHttpUtil.cancel("getSellerAddress");
        MallHttpUtil.cancel("setSellerAddress");
        super.onDestroy();
    }
}
