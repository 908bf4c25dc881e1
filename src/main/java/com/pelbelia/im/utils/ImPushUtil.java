/*
 * Process-wide holder around the JPush client. init must run first, because logout, resumePush and
 * getPushID all test the stored context and otherwise do nothing or return an empty id. logout and
 * resumePush check isPushStopped first, so stopPush or resumePush is called only when the state
 * actually changes. The two setters record notification click state for later handling.
 */
package com.pelbelia.im.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送：初始化、登出时停止推送、登录后恢复推送，推送 id 上报给服务器
 */
public class ImPushUtil {

    /**
     * Created lazily by getInstance and shared by every caller for the life of the process.
     */
    private static ImPushUtil sInstance;

    private Context mContext;
    /**
     * 应用未启动时点击了通知，启动后据此处理
     */
    private boolean mClickNotification;
    private int mNotificationType;

    private ImPushUtil() {
    }

    public static ImPushUtil getInstance() {
        if (sInstance == null) {
            synchronized (ImPushUtil.class) {
                if (sInstance == null) {
                    sInstance = new ImPushUtil();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold an activity.
        mContext = context.getApplicationContext();
        JPushInterface.init(mContext);
    }

    /**
     * 登出：停止接收推送
     */
    public void logout() {
        // Before init, mContext is null and this call is a no-op. A second logout is skipped once
        // push is already stopped.
        if (mContext != null && !JPushInterface.isPushStopped(mContext)) {
            JPushInterface.stopPush(mContext);
        }
    }

    /**
     * 登录后：恢复接收推送
     */
    public void resumePush() {
        // Resumes only when push is currently stopped. Before init, this call is a no-op.
        if (mContext != null && JPushInterface.isPushStopped(mContext)) {
            JPushInterface.resumePush(mContext);
        }
    }

    /**
     * 本机的推送 id，未初始化时为 ""
     */
    public String getPushID() {
        return mContext == null ? "" : JPushInterface.getRegistrationID(mContext);
    }

    public void setClickNotification(boolean clickNotification) {
        mClickNotification = clickNotification;
    }

    public void setNotificationType(int notificationType) {
        mNotificationType = notificationType;
    }
}
