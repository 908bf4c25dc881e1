/*
 * Started-only service (onBind returns null) that creates and destroys one WebView in onCreate so
 * the WebView engine is loaded before use, then stops itself at once.
 */
package com.belvito.common.action.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 *    desc   : h5页面的优化，提前初始化 WebView 内核，后续打开网页时更快
 */
public class WebService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Throwable is caught so a failed WebView creation cannot crash the app, and stopSelf
        // still runs.
        try {
            // 创建一次 WebView 以加载内核，随即销毁
            WebView webView = new WebView(getApplicationContext());
            webView.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        stopSelf();
    }
}
