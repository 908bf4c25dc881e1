/** Stand-in for GroMore's AdError (the GroMore ad SDK is not served here): a failure code and message. */
package com.bytedance.msdk.api;

public class AdError {
    /** No ad was filled: what every load of the stand-in reports. */
    public static final int ERROR_CODE_NO_AD = 20001;

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
