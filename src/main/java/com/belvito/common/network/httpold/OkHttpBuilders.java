/*
 * Fluent holder for host, timeout and an optional logging interceptor. build turns these into an
 * OkHttpClient with one timeout for connect, read and write, in-memory cookies, no proxy and a
 * header interceptor, then makes that client OkGo's global one. Timeout and interceptor are read
 * once at build time, but the header interceptor reads mHost on every request. get, post and
 * cancel are thin wrappers over OkGo's static calls.
 */
package com.belvito.common.network.httpold;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@SuppressWarnings({"unused", "WeakerAccess"})
public class OkHttpBuilders {

    private Interceptor mLoggingInterceptor;

    private String mHost;
    // Milliseconds. The default 15000 gives 15 s to each of the three timeouts separately.
    private int mTimeout = 15000;

    public OkHttpBuilders setHost(String host) {
        mHost = host;
        return this;
    }

    public OkHttpBuilders setTimeout(int timeout) {
        mTimeout = timeout;
        return this;
    }

    public OkHttpBuilders setLoggingInterceptor(Interceptor interceptor) {
        mLoggingInterceptor = interceptor;
        return this;
    }

    public OkHttpClient build(Application application) {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();

        //超时时间设置
        mBuilder.connectTimeout(mTimeout, TimeUnit.MILLISECONDS);      //全局的连接超时时间
        mBuilder.readTimeout(mTimeout, TimeUnit.MILLISECONDS);         //全局的读取超时时间
        mBuilder.writeTimeout(mTimeout, TimeUnit.MILLISECONDS);        //全局的写入超时时间

        //cookie 保存在内存中
        mBuilder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));

        //添加网络日志拦截器
        if (mLoggingInterceptor != null) {
            mBuilder.addInterceptor(mLoggingInterceptor);
        }

        //防代理
        mBuilder.proxy(Proxy.NO_PROXY);

        //自定义 Interceptor
        mBuilder.addInterceptor(chain -> {
            Request request = chain.request();
            // addHeader appends rather than replaces, so a request that already carries these
            // headers sends two values.
            Request.Builder newRequest = request.newBuilder()
                    .addHeader("Connection", "keep-alive")
                    .addHeader("referer", mHost);
            return chain.proceed(newRequest.build());
        });

        //build OkHttpClient
        OkHttpClient client = mBuilder.build();

        //OkGo
        OkGo.getInstance().init(application)
                .setOkHttpClient(client)         //设置OkHttpClient
                .setCacheMode(CacheMode.NO_CACHE)//缓存模式
                .setRetryCount(1);               //重试次数

        return client;
    }

    // clazz only fixes T at the call site. Parsing happens in the callback attached later, such as
    // HttpCallback.convertResponse.
    public <T> GetRequest<T> get(String url, String tag, Class<T> clazz) {
        return OkGo.<T>get(url)
                .tag(tag);
    }

    public <T> PostRequest<T> post(String url, String tag, Class<T> clazz) {
        return OkGo.<T>post(url)
                .tag(tag);
    }

    public void cancel(OkHttpClient client, String tag) {
        // Cancels the requests with this tag on the given client, which should be the one build()
        // returned.
        OkGo.cancelTag(client, tag);
    }
}
