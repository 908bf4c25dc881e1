/**
 * Stand-in for Qiniu's UpProgressHandler (see UploadManager): the share of a put sent so far.
 */
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
