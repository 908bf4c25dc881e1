/**
 * Stand-in for Qiniu's ResponseInfo (see com.qiniu.android.storage.UploadManager): how a put
 * ended, its HTTP status and the error message of a failure.
 */
package com.qiniu.android.http;

public final class ResponseInfo {

    /** No answer at all (the host could not be reached). */
    public static final int NETWORK_ERROR = -1;
    /** The token names no up host. */
    public static final int INVALID_TOKEN = -5;
    /** The put was cancelled before it was sent. */
    public static final int CANCELLED = -2;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    public boolean isCancelled() {
        return statusCode == CANCELLED;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status " + statusCode + (error == null ? "" : ", error " + error) + "}";
    }
}
