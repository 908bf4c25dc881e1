/**
 * Stand-in for TUIKit's TUICore (not served): IM login over the in-memory IM stand-in
 * (V2TIMManager). The in-memory IM never kicks a user off nor lets a signature expire, so the
 * login listeners are kept but have nothing to hear.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUILogin {
    private static final List<TUILoginListener> loginListeners = new CopyOnWriteArrayList<>();
    private static Context loginContext;

    /** sdkAppId only matters to the real IM server. */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (context != null) {
            loginContext = context.getApplicationContext();
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !loginListeners.contains(listener)) {
            loginListeners.add(listener);
        }
    }

    public static void removeLoginListener(TUILoginListener listener) {
        loginListeners.remove(listener);
    }

    /** The application context: from start-up (ServiceInitializer), else from the last login. */
    public static Context getAppContext() {
        Context context = ServiceInitializer.getAppContext();
        return context != null ? context : loginContext;
    }
}
