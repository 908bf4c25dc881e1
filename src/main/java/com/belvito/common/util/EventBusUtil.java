/*
 * Posts a Bundle on the default EventBus with the event code stored under "event_bus_code", so
 * subscribers tell events apart by that key.
 */
package com.belvito.common.util;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void postEvent(int eventCode, Bundle args) {
        // A null Bundle is replaced; a passed one is changed in place, and an existing code under
        // the key is overwritten.
        if (args == null) {
            args = new Bundle();
        }
        args.putInt("event_bus_code", eventCode);
        EventBus.getDefault().post(args);
    }

    public static void postEvent(int eventCode) {
        Bundle args = new Bundle();
        args.putInt("event_bus_code", eventCode);
        EventBus.getDefault().post(args);
    }

    /**
     * Sticky posting keeps the latest Bundle, so subscribers that register later still receive it.
     */
    public static void postSticklyEvent(int eventCode) {
        Bundle args = new Bundle();
        args.putInt("event_bus_code", eventCode);
        EventBus.getDefault().postSticky(args);
    }
}
