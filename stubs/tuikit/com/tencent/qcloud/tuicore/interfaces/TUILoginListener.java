/** Stand-in for TUIKit's TUICore (not served): login-state events; override the ones wanted. */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
