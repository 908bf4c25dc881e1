/**
 * Stand-in for Qiniu's UpCancellationSignal (see UploadManager): asked before a put is sent.
 */
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
