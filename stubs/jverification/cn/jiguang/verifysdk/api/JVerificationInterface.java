/**
 * Stand-in for JVerification (one-tap phone login; not served here): there is no carrier service,
 * so init and preLogin report failure through their callbacks, on the main thread, and the app
 * goes on with its other logins.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {

    /** The code both callbacks get: the service is not available. */
    private static final int CODE_UNAVAILABLE = -1;
    private static final String MSG_UNAVAILABLE = "一键登录不可用";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JVerificationInterface() {
    }

    public static void setSecureControl(Context context, boolean enable) {
    }

    public static void setCollectControl(Context context, JVerifyCollectControl control) {
    }

    public static void init(Context context, int timeout, RequestCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
        }
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE, ""));
        }
    }
}
