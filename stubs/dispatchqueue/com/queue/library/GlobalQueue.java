/**
 * Stand-in for dispatch-queue's GlobalQueue (not served here): the queue of the main thread.
 */
package com.queue.library;

import android.os.Looper;

public final class GlobalQueue {

    private static volatile DispatchQueue sMainQueue;

    private GlobalQueue() {
    }

    public static DispatchQueue getMainQueue() {
        if (sMainQueue == null) {
            synchronized (GlobalQueue.class) {
                if (sMainQueue == null) {
                    sMainQueue = new DispatchQueue(Looper.getMainLooper());
                }
            }
        }
        return sMainQueue;
    }
}
