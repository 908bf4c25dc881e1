/**
 * Stand-in for Qiniu's UpCompletionHandler (the Qiniu storage service can't be had here; see
 * UploadManager): told on the main thread when a put ends.
 */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
