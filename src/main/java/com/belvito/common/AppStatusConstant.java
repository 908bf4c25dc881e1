/*
 * Integer codes marking whether the app is running normally or was force-killed.
 */
package com.belvito.common;

/**
 * 应用程序状态
 */

public class AppStatusConstant {
    public static final int STATUS_FORCE_KILLED = -1;//强制被杀
    public static final int STATUS_APP_NORMAL = 1;//正常状态
}
