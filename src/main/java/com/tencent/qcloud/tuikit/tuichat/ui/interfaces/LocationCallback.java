package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;

/**
 * A location result callback whose onSuccess does nothing unless a subclass overrides it.
 */
public abstract class LocationCallback {
    public void onSuccess(LocationMessageBean locationMessageBean) {
    }
}
