/**
 * Stand-in for OkGo's model.Response (OkGo is not served here): the converted body of a request,
 * or the exception it failed with.
 */
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    private Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    /**
     * Unlike OkGo's factories, success and error take no cache flag or raw Call, and nothing here
     * reports isSuccessful or code.
     */
    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        return new Response<>(body, null, rawResponse);
    }

    public static <T> Response<T> error(Throwable exception, okhttp3.Response rawResponse) {
        return new Response<>(null, exception, rawResponse);
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "Response{" + (rawResponse != null ? rawResponse.request().url() + " " + rawResponse.code() : "no response")
                + (exception != null ? ", " + exception : "") + "}";
    }
}
