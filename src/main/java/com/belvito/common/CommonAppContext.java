/*
 * Application class that publishes itself through the static sInstance during onCreate and
 * installs MultiDex before the base context attaches. It also offers post helpers that run work on
 * one shared Handler.
 */
package com.belvito.common;

import android.content.Context;
import android.os.Handler;

import androidx.multidex.MultiDex;

import com.belvito.common.base.BaseApplication;

public class CommonAppContext extends BaseApplication {

    private final Handler mApplicationHandler;
    private static CommonAppContext instance;
    public static CommonAppContext sInstance;


    public CommonAppContext() {
        // Handler() binds to the looper of the thread that constructs it; the Application is built
        // on the main thread, so posted runnables run there.
        mApplicationHandler = new Handler();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks();
    }

    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    public static synchronized CommonAppContext getInstance() {
        // Before onCreate sets sInstance, this returns null and checks again on the next call.
        if (instance == null) {
            instance = sInstance;
        }
        return instance;
    }

    public void post(Runnable runnable) {
        mApplicationHandler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        mApplicationHandler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        mApplicationHandler.removeCallbacks(runnable);
    }
}
