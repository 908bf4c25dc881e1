/*
 * Puts the current user's mobile number, with country code 86, into the intent before running the
 * shared FindPwdActivity flow.
 */
package com.pelbelia.main.activity;

import android.text.TextUtils;

import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.util.CacheUtil;

/**
 * 修改登录密码：给当前账号的手机号发验证码后设置新密码，流程与找回密码相同
 */
public class ModifyPwdActivity extends FindPwdActivity {

    @Override
    protected void main() {
        NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
        if (user != null && !TextUtils.isEmpty(user.mobile)) {
            // FindPwdActivity reads the number as "<country> <number>"
            getIntent().putExtra("phoneNO", "86 " + user.mobile);
        }
        // Must run after putExtra so the parent sees the number. With no cached user or no mobile,
        // the intent is left unchanged.
        super.main();
    }
}
