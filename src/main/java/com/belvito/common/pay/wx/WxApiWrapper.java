/*
 * Eagerly created, process-wide singleton holding one mutable WeChat app id. PayPresenter sets it
 * before each WeChat payment request, and getAppID returns null until then.
 */
package com.belvito.common.pay.wx;

/**
 * 保存当前微信支付使用的 AppID，供接收微信支付结果的页面创建 IWXAPI
 */
public class WxApiWrapper {

    private static final WxApiWrapper INSTANCE = new WxApiWrapper();

    private String mAppID;

    private WxApiWrapper() {
    }

    public static WxApiWrapper getInstance() {
        return INSTANCE;
    }

    public void setAppID(String appID) {
        mAppID = appID;
    }

    public String getAppID() {
        return mAppID;
    }
}
