/*
 * Lazily created singleton that holds the base API URL and the one OkHttpClient built through
 * OkHttpBuilders, whose build also initialises OkGo for the app. get and post put the service name
 * after the base URL and attach the same six app and device parameters to each request. cancel
 * drops queued or running requests by tag on that client.
 */
package com.belvito.common.network.httpold;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.RomUtils;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.base.KtxKt;

import okhttp3.OkHttpClient;

/**
 * 网络请求客户端
 */
public class HttpClient {

    private final String mUrl;

    private final OkHttpBuilders mBuilder;
    private final OkHttpClient mOkHttpClient;

    private static HttpClient sInstance;

    private HttpClient() {
        // The api name is appended right after "service=": get("Foo.bar", t) requests HOST +
        // "appapi/?service=Foo.bar".
        mUrl = CommonAppConfig.HOST + "appapi/?service=";
        // Added in OkHttpBuilders.build before the header interceptor, so it sees each request
        // before the Connection and referer headers are added.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("http");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);

        // 初始化 okHttp
        mBuilder = new OkHttpBuilders();
        // build() also registers this client with OkGo, so the first getInstance() call is what
        // sets up OkGo's timeout, cookies, cache mode and retry count.
        mOkHttpClient = mBuilder
                .setHost(CommonAppConfig.HOST)
                .setTimeout(15000)
                .setLoggingInterceptor(loggingInterceptor)
                .build(KtxKt.getAppContext());
    }

    /**
     * Double-checked, so only the first caller builds the client and concurrent callers wait for
     * that one.
     */
    public static HttpClient getInstance() {
        if (HttpClient.sInstance == null) {
            synchronized (HttpClient.class) {
                if (HttpClient.sInstance == null) {
                    HttpClient.sInstance = new HttpClient();
                }
            }
        }
        return HttpClient.sInstance;
    }

    // get 封装
    public GetRequest<JsonBean> get(String api, String tag) {
        // The parameters are read on every call, so a uid change after login shows up in the very
        // next request. post attaches the identical set.
        return mBuilder.get(mUrl + api, tag, JsonBean.class)
                .params("now_ver", AppUtils.getAppVersionName())
                .params("device_model", DeviceUtils.getModel())
                .params("identify", DeviceUtils.getUniqueDeviceId())
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("now_company", MetaDataUtils.getMetaDataInApp("NOW_COMPANY"))
                .params("now_plat", RomUtils.getRomInfo().getName());
    }

    // post 封装
    public PostRequest<JsonBean> post(String api, String tag) {
        return mBuilder.post(mUrl + api, tag, JsonBean.class)
                .params("now_ver", AppUtils.getAppVersionName())
                .params("device_model", DeviceUtils.getModel())
                .params("identify", DeviceUtils.getUniqueDeviceId())
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("now_company", MetaDataUtils.getMetaDataInApp("NOW_COMPANY"))
                .params("now_plat", RomUtils.getRomInfo().getName());
    }

    /**
     * The tag must equal the one passed to get or post, and every request carrying it is
     * cancelled.
     */
    public void cancel(String tag) {
        mBuilder.cancel(mOkHttpClient, tag);
    }
}
