/**
 * Stand-in for dispatch-queue's DispatchQueue (not served here): runs work on a looper's thread
 * when its message queue has nothing else to do.
 */
package com.queue.library;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

public final class DispatchQueue {

    private final Looper looper;
    private final Handler handler;

    DispatchQueue(Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    /** Runs runnable once, the next time the looper's queue is idle. */
    public void postRunnableInIdleRunning(Runnable runnable) {
        MessageQueue.IdleHandler idle = () -> {
            runnable.run();
            return false;
        };
        if (Looper.myLooper() == looper) {
            Looper.myQueue().addIdleHandler(idle);
        } else {
            handler.post(() -> Looper.myQueue().addIdleHandler(idle));
        }
    }
}
