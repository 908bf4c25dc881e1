/**
 * Stand-in for JCore's WakedResultReceiver (JPush is not served here): an empty base receiver; no
 * wake-up ever happens, so onWake is never called.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onWake(int wakeType) {
    }
}
