/*
 * Takes a payment from order creation to result. pay chooses Alipay for the "ali" id and WeChat
 * for any other id. Each path asks the server for an order with the configured service name joined
 * to orderParams, then launches the matching SDK. The setters must run before pay, because missing
 * Alipay partner, seller or key, or a missing WeChat app id, fails at once. Outcomes reach
 * PayCallback through notifySuccess or notifyFailed, and release detaches the callback, the
 * activity, the EventBus subscription and any queued posts.
 */
package com.belvito.common.pay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.R;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.pay.ali.PayResult;
import com.belvito.common.pay.wx.WxApiWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;

/**
 * 第三方支付：先向服务器下单（服务名 + 订单参数），再调起支付宝或微信，结果回调给 {@link PayCallback}
 */
public class PayPresenter {

    /** 支付宝支付渠道 id */
    private static final String PAY_ID_ALI = "ali";

    private AppCompatActivity mActivity;
    private PayCallback mPayCallback;
    /**
     * Bound to the main looper so the Alipay result, which is produced on a worker thread, is
     * handled on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private String mServiceNameAli;
    private String mServiceNameWx;
    private String mAliCallbackUrl;
    private String mAliPartner;
    private String mAliSellerId;
    private String mAliPrivateKey;
    private String mWxAppID;

    public PayPresenter(AppCompatActivity activity) {
        mActivity = activity;
    }

    public void setServiceNameAli(String serviceNameAli) {
        mServiceNameAli = serviceNameAli;
    }

    public void setServiceNameWx(String serviceNameWx) {
        mServiceNameWx = serviceNameWx;
    }

    public void setAliCallbackUrl(String aliCallbackUrl) {
        mAliCallbackUrl = aliCallbackUrl;
    }

    public void setAliPartner(String aliPartner) {
        mAliPartner = aliPartner;
    }

    public void setAliSellerId(String aliSellerId) {
        mAliSellerId = aliSellerId;
    }

    public void setAliPrivateKey(String aliPrivateKey) {
        mAliPrivateKey = aliPrivateKey;
    }

    public void setWxAppID(String wxAppID) {
        mWxAppID = wxAppID;
    }

    public void setPayCallback(PayCallback payCallback) {
        mPayCallback = payCallback;
    }

    /**
     * 支付
     *
     * @param payId       支付渠道 id，"ali" 为支付宝，其他走微信
     * @param money       金额
     * @param goodsName   商品名称
     * @param orderParams 下单参数（拼在服务名后面）
     */
    public void pay(String payId, String money, String goodsName, String orderParams) {
        // Matching is exact and case-sensitive, and a null payId also goes to WeChat.
        if (PAY_ID_ALI.equals(payId)) {
            aliPay(money, goodsName, orderParams);
        } else {
            wxPay(orderParams);
        }
    }

    private void aliPay(final String money, final String goodsName, String orderParams) {
        // These checks run before any network call, so a missing app or missing configuration
        // never creates a server order.
        if (!CommonAppConfig.isInstallAlipay(mActivity)) {
            notifyFailed(mActivity.getString(R.string.common_a1_ali_not_install));
            return;
        }
        if (TextUtils.isEmpty(mAliPartner) || TextUtils.isEmpty(mAliSellerId) || TextUtils.isEmpty(mAliPrivateKey)) {
            notifyFailed(mActivity.getString(R.string.common_a1_pay_not_enable));
            return;
        }
        CommonHttpUtil.getAliOrder(mServiceNameAli + orderParams, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A nonzero code or an empty info array is reported with the server's msg as the
                // failure text.
                if (code != 0 || info == null || info.length == 0) {
                    notifyFailed(msg);
                    return;
                }
                // When release() ran while the order request was in flight, the reply is dropped
                // without any callback.
                if (mActivity == null) {
                    return;
                }
                // Only the orderid field of the first info entry is used, as out_trade_no in the
                // signed order string.
                String orderId = JSON.parseObject(info[0]).getString("orderid");
                final String orderInfo = buildAliOrderInfo(orderId, money, goodsName);
                if (orderInfo == null) {
                    notifyFailed(mActivity.getString(R.string.common_a1_pay_failed));
                    return;
                }
                // payV2 会一直等到用户完成支付，必须在子线程里调用
                final AppCompatActivity activity = mActivity;
                // The activity is held in a local, so the worker thread keeps its own reference
                // even if release() sets mActivity to null.
                new Thread(() -> {
                    Map<String, String> map = new PayTask(activity).payV2(orderInfo, true);
                    // If this post runs after release(), mPayCallback is null and the notify
                    // methods do nothing.
                    mHandler.post(() -> {
                        PayResult result = new PayResult(map);
                        // Any status other than "9000", including a null status when the map lacks
                        // that key, counts as a failure and carries the memo text.
                        if (TextUtils.equals(result.getResultStatus(), "9000")) {
                            notifySuccess();
                        } else {
                            notifyFailed(result.getMemo());
                        }
                    });
                }).start();
            }
        });
    }

    /**
     * 拼接并签名支付宝订单信息
     */
    private String buildAliOrderInfo(String orderId, String money, String goodsName) {
        // Quoted key="value" pairs joined by &, in a fixed order, with goodsName used for both
        // subject and body. The exact string is what gets signed, so changing the order or the
        // quoting changes the signature.
        String content = "partner=\"" + mAliPartner + "\""
                + "&seller_id=\"" + mAliSellerId + "\""
                + "&out_trade_no=\"" + orderId + "\""
                + "&subject=\"" + goodsName + "\""
                + "&body=\"" + goodsName + "\""
                + "&total_fee=\"" + money + "\""
                + "&notify_url=\"" + mAliCallbackUrl + "\""
                + "&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\""
                + "&_input_charset=\"utf-8\""
                + "&it_b_pay=\"30m\""
                + "&return_url=\"m.alipay.com\"";
        try {
            // The key string is decoded from Base64 and parsed as a PKCS#8 RSA private key; a
            // malformed key goes to the catch block below.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(mAliPrivateKey, Base64.DEFAULT));
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(privateKey);
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps the signature on one line. It is URL-encoded before being appended, so
            // +, / and = arrive as %2B, %2F and %3D.
            String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            return content + "&sign=\"" + URLEncoder.encode(sign, "UTF-8") + "\"&sign_type=\"RSA\"";
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void wxPay(String orderParams) {
        if (TextUtils.isEmpty(mWxAppID)) {
            notifyFailed(mActivity.getString(R.string.common_a1_pay_not_enable));
            return;
        }
        // A new IWXAPI is created on each call with the configured app id, and the order callback
        // below reuses it to send the request.
        final IWXAPI api = WXAPIFactory.createWXAPI(mActivity, mWxAppID);
        if (api == null || !api.isWXAppInstalled()) {
            notifyFailed(mActivity.getString(R.string.common_a1_wx_not_install));
            return;
        }
        CommonHttpUtil.getWxOrder(mServiceNameWx + orderParams, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info == null || info.length == 0) {
                    notifyFailed(msg);
                    return;
                }
                // The first info entry carries the prepay fields from the server, and each one is
                // copied into PayReq unchanged.
                JSONObject obj = JSON.parseObject(info[0]);
                PayReq req = new PayReq();
                req.appId = mWxAppID;
                req.partnerId = obj.getString("partnerid");
                req.prepayId = obj.getString("prepayid");
                req.packageValue = obj.getString("package");
                req.nonceStr = obj.getString("noncestr");
                req.timeStamp = obj.getString("timestamp");
                req.sign = obj.getString("sign");
                // Stores the app id in the shared WxApiWrapper before the request is sent.
                WxApiWrapper.getInstance().setAppID(mWxAppID);
                // 微信的支付结果由 EventBus 送来（BaseResp）
                if (!EventBus.getDefault().isRegistered(PayPresenter.this)) {
                    EventBus.getDefault().register(PayPresenter.this);
                }
                // false means the request did not reach WeChat, so the subscription is removed and
                // the failure is reported at once.
                if (!api.sendReq(req)) {
                    EventBus.getDefault().unregister(PayPresenter.this);
                    notifyFailed(mActivity.getString(R.string.common_a1_pay_failed));
                }
            }
        });
    }

    /**
     * 微信支付结果，errCode 为 0 表示成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResponse(BaseResp resp) {
        // Unsubscribes on the first BaseResp, so a later one does not reach this presenter.
        EventBus.getDefault().unregister(this);
        if (resp.errCode == 0) {
            notifySuccess();
        } else {
            // errStr is passed to the callback as it is, which may be null.
            notifyFailed(resp.errStr);
        }
    }

    private void notifySuccess() {
        if (mPayCallback != null) {
            mPayCallback.onSuccess();
        }
    }

    private void notifyFailed(String msg) {
        if (mPayCallback != null) {
            mPayCallback.onFailed(msg);
        }
    }

    /**
     * 释放：不再回调
     */
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops any queued Alipay result post that has not run yet.
        mHandler.removeCallbacksAndMessages(null);
        mPayCallback = null;
        // With mActivity null, an Alipay order reply that arrives later stops early.
        mActivity = null;
    }
}
