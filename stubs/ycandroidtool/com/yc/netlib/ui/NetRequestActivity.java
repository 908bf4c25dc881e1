/**
 * Stand-in for YCAndroidTool's NetRequestActivity (not served here): the network-request screen is
 * not part of this build, so start() only logs.
 */
package com.yc.netlib.ui;

import android.content.Context;
import android.util.Log;

public final class NetRequestActivity {

    private NetRequestActivity() {
    }

    public static void start(Context context) {
        Log.i("NetRequestActivity", "network request screen not available in this build");
    }
}
