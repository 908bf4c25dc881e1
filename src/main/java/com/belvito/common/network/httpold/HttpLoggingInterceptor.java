/*
 * OkHttp interceptor that logs one line per request and one per response under a fixed tag, with
 * the amount of detail set by setPrintLevel. The level starts at NONE, where requests pass
 * straight through. At BODY it copies the request body into a buffer and reads the whole response
 * body into a string. It then returns a rebuilt response so the body can still be read downstream.
 */
package com.belvito.common.network.httpold;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 网络请求日志：NONE 不打印，BASIC 打印请求行和响应码，BODY 还打印请求体和响应体
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, BODY
    }

    private final String mTag;
    private Level mPrintLevel = Level.NONE;

    public HttpLoggingInterceptor(String tag) {
        mTag = tag;
    }

    public void setPrintLevel(Level level) {
        mPrintLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With NONE nothing is read or logged, so the chain sees exactly the original request.
        if (mPrintLevel == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody requestBody = request.body();
        if (mPrintLevel == Level.BODY && requestBody != null) {
            Buffer buffer = new Buffer();
            // Writing into a separate Buffer lets the body be logged without consuming the
            // request; the text is decoded as UTF-8 whatever the content type.
            requestBody.writeTo(buffer);
            sb.append('\n').append(buffer.readString(StandardCharsets.UTF_8));
        }
        Log.i(mTag, sb.toString());

        Response response = chain.proceed(request);
        // Uses the request attached to the response, which after redirects can carry a different
        // URL than the one logged above.
        sb = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.request().url());
        ResponseBody responseBody = response.body();
        if (mPrintLevel == Level.BODY && responseBody != null) {
            MediaType contentType = responseBody.contentType();
            // string() loads the entire body into memory and consumes the source, which is why a
            // fresh body has to be attached below.
            String body = responseBody.string();
            sb.append('\n').append(body);
            Log.i(mTag, sb.toString());
            // Rebuilds the body from the logged text with the original media type; without this,
            // the caller would get a body that has already been consumed.
            return response.newBuilder().body(ResponseBody.create(contentType, body)).build();
        }
        Log.i(mTag, sb.toString());
        return response;
    }
}
