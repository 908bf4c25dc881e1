/*
 * Receives JPush wake callbacks and passes each one straight to the superclass handler.
 */
package com.pelbelia.im.server;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {

    @Override
    public void onWake(int i) {
        super.onWake(i);
    }
}
