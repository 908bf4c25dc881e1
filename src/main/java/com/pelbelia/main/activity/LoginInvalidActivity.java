/*
 * Shown when the login session is no longer valid: it displays the "tip" extra and lets the user
 * leave only through its confirm button. On entry it stops the floating window and audio playback
 * and sets the report status to 1. On confirm it signs out of push, analytics, the cached login
 * data and the IM session, then opens LoginActivity and finishes.
 */
package com.pelbelia.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.umeng.analytics.MobclickAgent;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.audio.AudioHelper;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.global.Global;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DM;
import com.belvito.floatwindow.FloatWindow;
import com.pelbelia.im.utils.ImPushUtil;
import com.pelbelia.main.R;

public class LoginInvalidActivity extends AbsActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_invalid;
    }

    @Override
    protected void main() {
        // Any exception from this teardown is swallowed so the dialog layout below is still set
        // up.
        try {
            FloatWindow.destroy();
            AudioHelper.get().pause();
            Global.instance().setReportStatus(1);
        } catch (Exception e) {
        }
        // Width is the screen width minus 60dp and height wraps content, giving a centered
        // dialog-like panel.
        findViewById(R.id.root_layout).setLayoutParams(new FrameLayout.LayoutParams(DM.getWidthPixels() - DM.dp2px(mContext, 60), ViewGroup.LayoutParams.WRAP_CONTENT));
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("tip"));
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        //禁止返回键后退
    }

    @Override
    public void onClick(View v) {
        ImPushUtil.getInstance().logout();
        // Sends an empty push id to the server for this account.
        CommonHttpUtil.updatePushId("");
        CommonAppConfig.getInstance().clearLoginInfo();
        //友盟统计账号登出
        MobclickAgent.onProfileSignOff();
        CacheUtil.INSTANCE.clearLoginInfo();
        // The IM logout is asynchronous and its callbacks are empty, so the login screen opens
        // without waiting for it.
        logoutTXIM();
        LoginActivity.forward(mContext);
        finish();
    }

    private void logoutTXIM() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
