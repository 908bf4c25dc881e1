/*
 * Final step of resetting the pay password: it reads the verification code and phone number from
 * the launching intent, takes the new 6-character password twice, and sends it with that code to
 * the server. The server's message is always shown, and the page closes only when the answer code
 * is 0.
 */
package com.belvito.common.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.belvito.common.R;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;

/**
 * 重置支付密码：验证码已在上一步校验（extra "yzm"），这里输入两次新的 6 位支付密码后提交
 */
public class FindPayPwdActivity extends AbsActivity {

    private static final int PAY_PASS_LENGTH = 6;

    private EditText mEtPwd;
    private EditText mEtPwdAgain;
    private String mCode;

    @Override
    protected int getLayoutId() {
        return R.layout.common_a1_activity_find_pay_pwd;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.common_a1_find_pay_pwd_title));
        // Kept for submit() and sent to the server unchanged, even when the extra is missing.
        mCode = getIntent().getStringExtra("yzm");
        String phone = getIntent().getStringExtra("phoneNO");
        TextView tvPhone = findViewById(R.id.tv_pay_pwd_phone);
        // An empty or missing phone leaves the label blank instead of formatting the string with
        // nothing.
        tvPhone.setText(TextUtils.isEmpty(phone) ? "" : getString(R.string.common_a1_find_pay_pwd_phone, phone));
        mEtPwd = findViewById(R.id.et_pay_pwd);
        mEtPwdAgain = findViewById(R.id.et_pay_pwd_again);
        findViewById(R.id.btn_pay_pwd_confirm).setOnClickListener(v -> submit());
    }

    private void submit() {
        String pwd = mEtPwd.getText().toString().trim();
        String pwdAgain = mEtPwdAgain.getText().toString().trim();
        // Checked after trimming: " 12345 " becomes "12345", which has 5 characters and gets the
        // length message.
        if (pwd.length() != PAY_PASS_LENGTH) {
            showToast(R.string.common_a1_find_pay_pwd_length);
            return;
        }
        if (!pwd.equals(pwdAgain)) {
            showToast(R.string.common_a1_find_pay_pwd_not_same);
            return;
        }
        CommonHttpUtil.UserSetPayPass(pwd, mCode, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                showToast(msg);
                if (code == 0) {
                    finish();
                }
            }
        });
    }
}
