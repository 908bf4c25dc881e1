/*
 * Keeps a single static status value that starts as STATUS_FORCE_KILLED in each new process and
 * becomes STATUS_APP_NORMAL once init runs.
 */
package com.belvito.common;

import android.app.Application;

/**
 * 应用程序状态（见 AppStatusConstant）：进程刚启动时为 STATUS_FORCE_KILLED，Application 初始化后为 STATUS_APP_NORMAL
 */
public class AppStatusManager {

    private static int sAppStatus = AppStatusConstant.STATUS_FORCE_KILLED;

    public static void init(Application application) {
        sAppStatus = AppStatusConstant.STATUS_APP_NORMAL;
    }
}
