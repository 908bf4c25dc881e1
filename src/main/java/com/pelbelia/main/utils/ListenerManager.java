/*
 * Process-wide registry that fans a flag and payload out to every registered IListener. The
 * copy-on-write list lets listeners register or unregister while a broadcast is iterating, without
 * a ConcurrentModificationException.
 */
package com.pelbelia.main.utils;

import com.belvito.common.interfaces.IListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager {
    public static ListenerManager instance;

    public static ListenerManager getInstance() {
        if (instance == null) {
            instance = new ListenerManager();
        }
        return instance;
    }
    private final List<IListener> iListenerList = new CopyOnWriteArrayList<>();

    /**
     * Adding the same listener twice is ignored, so each broadcast reaches it only once.
     */
    public void registerListener(IListener iListener) {
        if (!iListenerList.contains(iListener)) {
            iListenerList.add(iListener);
        }
    }

    public void unRegisterListener(IListener iListener) {
        if (iListenerList.contains(iListener)) {
            iListenerList.remove(iListener);
        }
    }


    /**
     * Iterates over a snapshot, so a listener added during the loop is first notified on the next
     * broadcast.
     */
    public void sendBroadCast(String sendFlag, Object data) {
        for (IListener iListener : iListenerList) {
            iListener.notifyEvent(sendFlag, data);
        }
    }
}
