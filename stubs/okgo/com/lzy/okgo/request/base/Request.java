/**
 * Stand-in for OkGo's request.base.Request (OkGo is not served here): url, tag and parameters of
 * one request; execute() sends it with OkGo's OkHttpClient and calls the callback back on the main
 * thread (onStart, then onSuccess or onError, then onFinish). Cancelled calls report nothing.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    // Unlike OkGo's constructor, which copies OkGo's common params and headers and its cache mode
    // into each request, this one keeps only the url.
    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null value is left out; a second value for a key replaces the first. */
    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** The OkHttp request for the url, parameters and tag. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(AbsCallback<T> callback) {
        Runnable start = () -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = generateRequest();
            } catch (RuntimeException e) {
                deliverError(callback, e, null);
                return;
            }
            send(request, callback, OkGo.getInstance().getRetryCount());
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            MAIN.post(start);
        }
    }

    private void send(okhttp3.Request request, AbsCallback<T> callback, int retriesLeft) {
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                if (retriesLeft > 0) {
                    send(request, callback, retriesLeft - 1);
                    return;
                }
                deliverError(callback, e, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(callback, new HttpException(response), response);
                        return;
                    }
                    T body = callback.convertResponse(response);
                    Response<T> success = Response.success(body, response);
                    MAIN.post(() -> {
                        callback.onSuccess(success);
                        callback.onFinish();
                    });
                } catch (Throwable t) {
                    if (!call.isCanceled()) {
                        deliverError(callback, t, response);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(AbsCallback<T> callback, Throwable t, okhttp3.Response raw) {
        Response<T> error = Response.error(t, raw);
        MAIN.post(() -> {
            callback.onError(error);
            callback.onFinish();
        });
    }
}
