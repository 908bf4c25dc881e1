/*
 * Edits the user's signature. It is prefilled from the "sign" extra and saved by the title bar's
 * right button, which sends it as the "signature" JSON field through MainHttpUtil.updateFields1.
 * On code 0 the value is copied into the cached user info and returned to the caller under the
 * same extra with RESULT_OK.
 */
package com.pelbelia.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.fastjson.JSONObject;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.SystemUtil;
import com.belvito.common.views.titlebar.TitleBar;
import com.pelbelia.main.R;
import com.pelbelia.main.http.MainHttpUtil;

public class EditSignActivity extends AppActivity implements View.OnClickListener  {

    private AppCompatEditText mEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_sign;
    }

    @Override
    protected void initView() {
        mEditText = findViewById(R.id.edit);
    }

    @Override
    protected void initData() {
        String sign = getIntent().getStringExtra("sign");
        if (!TextUtils.isEmpty(sign)) {
            mEditText.setText(sign);
            mEditText.setSelection(sign.length());
        }
        SystemUtil.showSoftInputFromWindow(mEditText);
    }

    private void save() {
        try {
            // Unlike the nickname screen, there is no emptiness or length check. Whatever remains
            // after trimming, even an empty string, is sent as the new signature.
            final String content = mEditText.getText().toString().trim();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("signature", content);

            // The loading indicator is shown before the request and hidden in onFinish below.
            showLoading();
            MainHttpUtil.updateFields1(jsonObject.toJSONString(), new HttpCallback() {

                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    try {
                        if (code == 0) {
                            // The cached user is updated only if one exists, but the result is
                            // returned and the screen closed regardless.
                            NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
                            if (null != user) {
                                user.signature = content;
                            }
                            Intent intent = getIntent();
                            intent.putExtra("sign", content);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showToast(msg);
                        }
                    } catch (Exception e) {

                    }
                }


                @Override
                public void onFinish() {
                    hideLoading();
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onRightClick(TitleBar tb) {
        save();
    }

    @Override
    protected void onDestroy() {
        // Cancels requests under the "updateFields" tag before teardown.
        MainHttpUtil.cancel("updateFields");
        super.onDestroy();
    }
}
