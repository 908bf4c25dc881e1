/**
 * Stand-in for OkGo's HttpException (OkGo is not served here): the server answered with an HTTP
 * error status.
 */
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {

    private final int code;

    public HttpException(okhttp3.Response response) {
        super("HTTP " + response.code() + " " + response.message());
        this.code = response.code();
    }

    public int code() {
        return code;
    }
}
