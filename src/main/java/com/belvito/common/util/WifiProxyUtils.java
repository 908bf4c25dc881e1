/*
 * Reports whether the JVM system properties name both an HTTP proxy host and a usable port,
 * returning false when either is absent or the port cannot be parsed.
 */
package com.belvito.common.util;

import android.content.Context;
import android.text.TextUtils;

public class WifiProxyUtils {
    public static boolean isWifiProxy(Context context) {
        boolean hasProxy = false;
        try {
            String proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port becomes -1 and counts as no proxy; a non-numeric port throws, leaving
            // hasProxy false.
            int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
            hasProxy = !(TextUtils.isEmpty(proxyAddress) || (proxyPort == -1));
        } catch (Exception e) {
            // 端口无法解析时视为未设置代理
        }
        return hasProxy;
    }
}
