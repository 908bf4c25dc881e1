/*
 * Hands off to LoginYActivity, copying every extra this activity was started with. It then closes
 * itself so it does not stay in the back stack.
 */
package com.pelbelia.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belvito.common.base.activity.AbsBindActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivityLoginBinding;

/**
 * 登录入口（/main/LoginActivity）：把收到的参数（登录后要去的 path、提示 tip 等）原样交给
 * LoginYActivity（本机号码一键登录、手机号、微信），然后关闭
 */
public class LoginActivity extends AbsBindActivity<ActivityLoginBinding> {

    public static void forward(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context, such as the Application, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void main(ActivityLoginBinding binding) {
        Intent intent = new Intent(mContext, LoginYActivity.class);
        // With no extras, nothing is copied and LoginYActivity starts without arguments.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
