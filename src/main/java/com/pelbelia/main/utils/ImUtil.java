/*
 * Signs the current user into the instant-messaging SDK. initIM fetches a signature from the app
 * server, stores it under KEY_IM_SIGN and hands it to loginImSystem. loginImSystem logs in with
 * the cached uid, posts LoginSuccessEvent on success and then pushes the cached nickname and
 * avatar as the IM profile. Failures are shown as a toast for the signature request and only
 * logged for the SDK login.
 */
package com.pelbelia.main.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.belvito.common.CommonAppContext;
import com.belvito.common.bean.LoginSuccessEvent;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.GenerateTestUserSig;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.L;
import com.pelbelia.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

public class ImUtil {

    public void initIM() {
        // An empty uid or the value "-1" means no logged-in user, so no signature is requested.
        if (CacheUtil.INSTANCE.getUid().isEmpty() || "-1".equals(CacheUtil.INSTANCE.getUid())) {
            return;
        }
        MainHttpUtil.getTxImSign(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The first info element is parsed as JSON, and its sign field is the
                    // credential passed to the SDK.
                    JSONObject obj = JSON.parseObject(info[0]);
                    String sign = obj.getString("sign");
                    SPUtils.getInstance().put("KEY_IM_SIGN", sign);

                    loginImSystem(sign);
                } else {
                    GlobalToastUtils.INSTANCE.showToast(msg);
                }
            }
        });
    }


    /**
     * Can be called directly with a stored signature. The uid must already be cached because it
     * becomes the IM user id.
     */
    public void loginImSystem(String sign) {
        int sdkAppId = GenerateTestUserSig.getSDKAppID();
        TUILogin.login(CommonAppContext.sInstance, sdkAppId, CacheUtil.INSTANCE.getUid(), sign, new TUICallback() {
            @Override
            public void onSuccess() {
                L.e("im login success");
                // Subscribers are notified before the profile update is sent, so they cannot rely
                // on the nickname and avatar already being set.
                EventBus.getDefault().post(new LoginSuccessEvent());
                V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
                userFullInfo.setNickname(CacheUtil.INSTANCE.getUserNickname());
                userFullInfo.setFaceUrl(CacheUtil.INSTANCE.getAvatar());
                V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                L.e("im login error code=" + i + ",msg=" + s);
            }
        });
    }
}
