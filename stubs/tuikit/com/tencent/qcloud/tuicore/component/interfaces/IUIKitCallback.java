/** Stand-in for TUIKit's TUICore (not served): result of a TUIKit data call; override the methods wanted. */
package com.tencent.qcloud.tuicore.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onSuccessLocation(double latitude, double longitude, int responseCode, String msg) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }

    public void onError(int errCode, String errMsg, T data) {
    }

    public void onProgress(Object data) {
    }
}
