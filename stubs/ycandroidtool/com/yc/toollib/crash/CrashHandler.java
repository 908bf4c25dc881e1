/**
 * Stand-in for YCAndroidTool's CrashHandler (not served here): the default uncaught-exception
 * handler; it tells the listener, then hands the exception to the handler that was there before.
 */
package com.yc.toollib.crash;

import android.content.Context;
import android.util.Log;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private CrashListener mListener;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context, CrashListener listener) {
        mListener = listener;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), ex);
        if (mListener != null) {
            try {
                mListener.recordException(ex);
                mListener.againStartApp();
            } catch (Throwable t) {
                Log.e("CrashHandler", "crash listener failed", t);
            }
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
