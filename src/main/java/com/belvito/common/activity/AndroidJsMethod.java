/*
 * Connects JavaScript calls from the page in a WebView to native actions of the hosting
 * WebViewActivity. These actions include closing the page, opening native screens or the system
 * browser, saving images, face verification, reward ads, code scanning, and title bar or learning
 * progress updates. Interface methods run on a WebView background thread, so most UI work is
 * posted to the main looper through a new Handler. Results go back to the page by loading
 * javascript: URLs into the stored WebView. Face verification runs as a chain: permission, SDK
 * install, token request, verification, result upload, then a page callback.
 */
package com.belvito.common.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.face.api.ZIMFacade;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bytedance.msdk.api.AdError;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvito.common.ImgLoader;
import com.belvito.common.bean.FaceVerifyBean;
import com.belvito.common.constants.ApiUrlKeyConstants;
import com.belvito.common.dialog.BossBreakageReportDialog;
import com.belvito.common.dialog.H5ScanDialog;
import com.belvito.common.dialog.H5ScanQrDialog;
import com.belvito.common.event.LoginInvalidEvent;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.manager.GroMoreAdManager;
import com.belvito.common.network.HttpCallNew;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.util.CheckUtils;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.EventBusUtil;
import com.belvito.common.util.FaceVerifyUtils;
import com.belvito.common.util.FactoryShopHomeJumpUtils;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.RouteUtil;
import com.belvito.gromore.AdPosition;
import com.belvito.gromore.interfaces.IAdLoadCallBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：H5方法
 */
public class AndroidJsMethod {
    /**
     * Host activity used for permission requests, dialogs, navigation, its fragment manager, and
     * the title bar and progress setters.
     */
    private WebViewActivity mContext;
    /**
     * Page callbacks are loaded into this view, so it must be the WebView this bridge is attached
     * to, or callbacks reach a different page.
     */
    private WebView mWebView;

    /**
     * Both references are kept for the life of this object; nothing here replaces or clears them.
     */
    public AndroidJsMethod(WebViewActivity mContext, WebView webView) {
        this.mContext = mContext;
        this.mWebView = webView;
    }

    /**
     * H5发起关闭当前窗口
     */
    @JavascriptInterface
    public void back() {
        // back and closeWeb behave identically and give the page no reply.
        if (mContext instanceof FragmentActivity) {
            mContext.finish();
        }
    }

    /**
     * H5发起关闭当前窗口
     */
    @JavascriptInterface
    public void closeWeb() {
        if (mContext instanceof FragmentActivity) {
            mContext.finish();
        }
    }

    /**
     * H5发起打开原生详情页
     */
    @JavascriptInterface
    public void openDetail(String url) {
        // Interface methods are called off the main thread, so the jump is posted to the main
        // looper; a null or empty url does nothing.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(url)) {
                FactoryShopHomeJumpUtils.INSTANCE.jumpTo(mContext, url);
            }
        });
    }

    /**
     * H5发起调用系统浏览器打开
     */
    @JavascriptInterface
    public void openBrowser(String data) {
        // Expects JSON such as {"url": "..."}; a null string or malformed JSON throws, and the
        // exception is only printed, so the page gets no answer.
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("url")) {
                String url = jsonObject.optString("url");
                if (!TextUtils.isEmpty(url)) {
                    //重新创建启动 Action 为 View 的隐式启动的 intent
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    // Only http and https pass, case-insensitively; "HTTPS" passes, while a "tel"
                    // scheme or a URI with no scheme (null) gives false and ends in the toast.
                    boolean isWebUrl = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
                    intent.setData(uri);
                    //先判断一下当前手机是否有满足上述条件的 App 存在
                    if (isWebUrl && intent.resolveActivity(mContext.getPackageManager()) != null) {
                        intent.resolveActivity(mContext.getPackageManager());
                        mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    } else {
                        GlobalToastUtils.INSTANCE.showToast("链接错误或无浏览器");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * H5调用原生保存图片
     */
    @JavascriptInterface
    public void saveImage(String url) {
        // The image is loaded asynchronously by ImgLoader; the outcome is shown only as a toast
        // and never reported to the page.
        ImgLoader.displayDrawable(mContext, url, new ImgLoader.DrawableCallback() {

            @Override
            public void onLoadSuccess(Drawable drawable) {
                //保存图片至相册
                if (ImageUtils.save2Album(ConvertUtils.drawable2Bitmap(drawable), Bitmap.CompressFormat.PNG) == null) {
                    GlobalToastUtils.INSTANCE.showToast("图片保存失败");
                    return;
                }
                GlobalToastUtils.INSTANCE.showToast("图片已保存至相册");
            }

            @Override
            public void onLoadFailed() {
                GlobalToastUtils.INSTANCE.showToast("图片保存失败");
            }
        });
    }

    /**
     * H5调用原生人脸核身
     */
    @JavascriptInterface
    public void AliFaceVerify() {
        // Posted to the main looper because the permission request may show UI.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                XXPermissions.with(mContext)
                        .permission(
                                Manifest.permission.READ_PHONE_STATE
                        )
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // All requested permissions must be granted before the SDK is
                                // installed and a token is requested; a partial grant only shows a
                                // toast.
                                if (!all) {
                                    GlobalToastUtils.INSTANCE.showToast("获取部分权限成功，但部分权限未正常授予");
                                    return;
                                }
                                // install is called with the application context each time
                                // verification starts, before getFaceVerifyToken reads the meta
                                // info.
                                ZIMFacade.install(mContext.getApplicationContext());
                                getFaceVerifyToken();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    GlobalToastUtils.INSTANCE.showToast("被永久拒绝授权，请手动授予权限");
                                } else {
                                    GlobalToastUtils.INSTANCE.showToast("获取权限失败");
                                }
                            }
                        });

            }
        });

    }

    /**
     * 获取人脸认证token
     */
    private void getFaceVerifyToken() {
        // The face SDK's meta info is sent to the backend to obtain a verification token; an empty
        // value ends the flow silently, without telling the page.
        String metaInfos = ZIMFacade.getMetaInfos(mContext);
        if (TextUtils.isEmpty(metaInfos))
            return;
        Map<String, Object> metaInfoMap = new HashMap<>();
        metaInfoMap.put("metaInfo", metaInfos);
        Map<String, Object> params = ConverterParamUtils.postRequestMap(metaInfoMap);
        // The request runs on the io scheduler and its callbacks on the main thread, so
        // openFaceVerify and the toasts run on the main thread.
        HttpCall.INSTANCE.getApiService().getFaceVerifyToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<FaceVerifyBean>() {
                    @Override
                    public void _OnSuccess(FaceVerifyBean faceVerifyBean) {
                        // A null bean or an empty token stops the chain without a callback to the
                        // page.
                        if (faceVerifyBean != null && !TextUtils.isEmpty(faceVerifyBean.token)) {
                            openFaceVerify(faceVerifyBean.token);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        GlobalToastUtils.INSTANCE.showToast(errorMessage);
                    }
                });
    }

    /**
     * 打开人脸认证
     */
    private void openFaceVerify(String requestToken) {
        // The verify callback's boolean is uploaded together with the same token that started the
        // verification.
        if (null != FaceVerifyUtils.Companion.getInstance()) {
            FaceVerifyUtils.Companion.getInstance().verify(mContext, requestToken, aBoolean -> {
                uploadFaceVerifyResult(aBoolean, requestToken);
            });
        }
    }

    /**
     * 上传认证结果到自己的后台
     */
    private void uploadFaceVerifyResult(boolean verifyResult, String requestToken) {
        Map<String, Object> faceVerifyResultMap = new HashMap<>();
        faceVerifyResultMap.put("requestToken", requestToken);
        /*
         * 认证结果状态（1-认证成功，2-认证失败）
         * */
        faceVerifyResultMap.put("state", verifyResult ? "1" : "2");
        Map<String, Object> map = ConverterParamUtils.postRequestMap(faceVerifyResultMap);
        // The page result is decided by the state the backend returns, not by the local
        // verifyResult.
        HttpCall.INSTANCE.getApiService().uploadFaceVerifyResult(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<FaceVerifyBean>() {
                    @Override
                    public void _OnSuccess(FaceVerifyBean faceVerifyBean) {
                        //返回1，认证成功；2：认证失败
                        if (faceVerifyBean != null) {
                            JSONObject callBackJsonObject = new JSONObject();
                            try {
                                // result is true only when the returned state equals "1"; a state
                                // of "2" or null gives {"result":false}. If put throws, the empty
                                // object "{}" is still sent.
                                callBackJsonObject.put("result",
                                        TextUtils.equals("1", faceVerifyBean.state));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String jsonString = callBackJsonObject.toString();
                            // WebView.loadUrl must be called on the UI thread, so the callback is
                            // posted to the main looper.
                            new Handler(Looper.getMainLooper()).post(() -> appCallbackJs(jsonString));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        GlobalToastUtils.INSTANCE.showToast(errorMessage);
                    }
                });
    }

    /**
     * 回调h5
     */
    private void appCallbackJs(String jsonString) {
        // For example, this loads javascript:AliFaceVerifyResult({"result":true}); the JSON text
        // is inlined as an object literal, so the page must define a global AliFaceVerifyResult
        // function.
        mWebView.loadUrl("javascript:" + "AliFaceVerifyResult" + "(" + jsonString + ")");
    }

    /**
     * 进入章节完成页面(跳转到选择体系)
     */
    @JavascriptInterface
    public void enterCompleteTag() {
        // Unlike openDetail, this and the following navigation calls run directly on the calling
        // thread.
        RouteUtil.startChooseTagActivity(null);
    }

    /**
     * 进入首页
     */
    @JavascriptInterface
    public void enterIndex() {
        // The home screen opens with 0 in both cases; the event code, 1001 here and 1002 in
        // enterIndexMoment, is the only difference between the two methods.
        RouteUtil.startHomeActivity(0);
        EventBusUtil.postEvent(1001);
    }

    /**
     * 进入首页日常tab
     */
    @JavascriptInterface
    public void enterIndexMoment() {
        RouteUtil.startHomeActivity(0);
        EventBusUtil.postEvent(1002);
    }


    /**
     * 跳转到即刻匹配
     */
    @JavascriptInterface
    public void enterMatch() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // When checkStatus(1002) returns false, nothing happens and the page gets no reply.
            if (CheckUtils.checkStatus(1002)) {
                requestMatchPermission();
            }
        });

    }

    /**
     * The request is posted again, so when it is called from enterMatch's runnable it runs on a
     * later turn of the main loop.
     */
    private void requestMatchPermission() {
        new Handler(Looper.getMainLooper()).post(() -> {
            XXPermissions.with(mContext)
                    .permission(
                            Manifest.permission.RECORD_AUDIO
                    )
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant shows a toast and does not open speed dating.
                            if (!all) {
                                GlobalToastUtils.INSTANCE.showToast("请开启麦克风权限");
                                return;
                            }
                            RouteUtil.startSpeedDatingActivity(null, false, false, "", "");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Only a permanent denial opens a dialog pointing to the settings
                            // screen; the lambda given to startPermissionActivity then starts
                            // speed dating. An ordinary denial does nothing.
                            if (never) {
                                DialogUitl.showSimpleDialog(mContext, "权限申请", "在设置-应用-秀员-权限中开启麦克风权限，以正常使用匹配功能"
                                        , "去设置"
                                        , (d, w) -> XXPermissions.startPermissionActivity(mContext, permissions,
                                                () -> RouteUtil.startSpeedDatingActivity(null, false, false, "", "")));
                            }
                        }
                    });

        });
    }

    /**
     * 开始创建派对
     */
    @JavascriptInterface
    public void enterCreateParty() {
        // The create-party screen opens only when checkStatus(1006) passes; otherwise the call
        // does nothing.
        if (CheckUtils.checkStatus(1006)) {
            RouteUtil.startCreatePartyActivity();
        }
    }

    /**
     * 进入售后列表
     */
    @JavascriptInterface
    public void jumpAfterSalesListPage() {
        RouteUtil.jumpAfterSalesListPage();
    }

    /**
     * 进入派对页面
     */
    @JavascriptInterface
    public void enterPartyIndex() {
        RouteUtil.startPartyListActivity();
    }

    /**
     * 发布日常页面
     */
    @JavascriptInterface
    public void releaseMoment() {
        // Two signals are sent in order: true on the "jump_home_activity" LiveEventBus key, then
        // event 1003.
        LiveEventBus.get("jump_home_activity").post(true);
        EventBusUtil.postEvent(1003);
    }

    /**
     * 观看广告
     */
    @JavascriptInterface
    public void watchAdvertisements() {
        // The ad load is moved to the main looper because it needs the activity.
        new Handler(Looper.getMainLooper()).post(this::watchAD);

    }

    @JavascriptInterface
    public void tokenExpires() {
        // The login-invalid event goes to the default EventBus; how it is handled depends on its
        // subscribers.
        EventBus.getDefault().post(new LoginInvalidEvent());
    }

    private void watchAD() {
        // Loads a reward ad for ITEM_CARD. Only reward completion is acted on; the click, close,
        // error and show callbacks are empty, so an ad that fails gives the page no reply.
        GroMoreAdManager.loadRewardAd(AdPosition.ITEM_CARD, mContext, "YOUR_REWARD_AD_CODE_ID", 0, new IAdLoadCallBack() {
            @Override
            public void adRewardVideoComplete(String rewardName) {
                // The reward name is passed to getH5AD as its orderId argument.
                AndroidJsMethod.this.getH5AD(rewardName);
            }

            @Override
            public void adClick() {

            }

            @Override
            public void adClose() {

            }

            @Override
            public void adError(AdError adError) {

            }

            @Override
            public void adShow() {

            }
        });
    }

    private void getH5AD(String orderId) {
        // Sends the order id to the endpoint named by getApiH5AD, through HttpCallNew rather than
        // the HttpCall used for face verification.
        HttpCallNew.INSTANCE.getApiService().getH5AD(ApiUrlKeyConstants.INSTANCE.getApiH5AD(), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<Object>() {
                    @Override
                    public void _OnSuccess(Object o) {
                        //重新加载这个h5界面
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // In the same runnable the page is told of success first and then
                            // asked to reload, so rewardedVideoAdSucc runs before reloadH5; the
                            // page must define both functions.
                            AndroidJsMethod.this.mWebView.loadUrl("javascript:rewardedVideoAdSucc()");
                            AndroidJsMethod.this.reloadH5();
                        });
                    }

                    // A failed reward report shows the error message; the page is not notified and
                    // does not reload.
                    @Override
                    public void onError(int code, String message) {
                        GlobalToastUtils.INSTANCE.showToast(message);
                    }
                });
    }

    /**
     * 通知H5重新加载
     */
    private void reloadH5() {
        // The page reloads itself through its own reloadH5 function rather than through
        // WebView.reload.
        mWebView.loadUrl("javascript:reloadH5()");
    }

    @JavascriptInterface
    public void scanCode(String callBackJs) {
        // callBackJs is a JSON options string, not a function name; it is passed unchanged to
        // startScanCode(String) once camera permission is granted.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                //申请摄像头权限
                XXPermissions.with(mContext)
                        .permission(
                                Manifest.permission.CAMERA
                        )
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    // A partial grant shows a toast and opens no scanner.
                                    GlobalToastUtils.INSTANCE.showToast("请开启相机权限");
                                    return;
                                }
                                AndroidJsMethod.this.startScanCode(callBackJs);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Same pattern as the match flow: only a permanent denial offers
                                // the settings screen, and the scanner then opens through the
                                // lambda.
                                if (never) {
                                    DialogUitl.showSimpleDialog(mContext, "权限申请", "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能"
                                            , "去设置"
                                            , (d, w) -> XXPermissions.startPermissionActivity(mContext, permissions,
                                                    () -> AndroidJsMethod.this.startScanCode(callBackJs)));
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * 按类型打开扫码弹窗
     */
    public void startScanCode(String callBackJs) {
        // Public but not exposed to JavaScript. It does not post to the main looper itself; in
        // this class it is reached only from the permission callbacks.
        try {
            // Defaults are type "0" and isContinuous true. For example, {"type":"1"} opens the
            // continuous QR dialog, and {"isContinuous":false} opens the single-shot bar dialog.
            JSONObject jsonObject = new JSONObject(callBackJs);
            String type = "0";
            if (jsonObject.has("type")) {
                type = jsonObject.optString("type");
            }
            boolean isContinuous = true;
            if (jsonObject.has("isContinuous")) {
                isContinuous = jsonObject.optBoolean("isContinuous");
            }
            // Any type other than "1", including a missing one, selects the bar dialog; the
            // ARouter navigation result is cast to the dialog class before it is shown.
            if (TextUtils.equals("1", type)) {
                ((H5ScanQrDialog) ARouter.getInstance().build("/common/dialog_h5_scan_qr")
                        .withBoolean("isContinuous", isContinuous)
                        .navigation()).show(mContext.getSupportFragmentManager(), "H5ScanQrDialog");
            } else {
                ((H5ScanDialog) ARouter.getInstance().build("/common/dialog_h5_bar")
                        .withBoolean("isContinuous", isContinuous)
                        .navigation()).show(mContext.getSupportFragmentManager(), "H5ScanDialog");
            }

        } catch (Exception e) {
            // Bad JSON, a failed cast or a show failure is only printed, and no dialog appears.
            e.printStackTrace();
        }
    }

    /**
     * h5控制原生标题栏显示隐藏
     */
    @JavascriptInterface
    public void isShowTitleBar(boolean isShow) {
        // The boolean from the page is passed unchanged to setTitleBarVisible on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> mContext.setTitleBarVisible(isShow));
    }

    /**
     * 通知原生开始扫码
     */
    @JavascriptInterface
    public void startScanCode() {
        // Opens no dialog itself; it only posts event 1019 on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> EventBusUtil.postEvent(1019));

    }

    /**
     * 学习时长/课程返回原生
     */
    @JavascriptInterface
    public void learnProgress(String json) {
        try {
            // Expects JSON such as {"progress":"...","isShow":true}; missing keys keep the
            // defaults "" and false, so {"isShow":true} leads to setLearnProgress(true, "").
            JSONObject jsonObject = new JSONObject(json);

            //是否展示上啦提示  默认不展示
            AtomicBoolean isShow = new AtomicBoolean(false);
            //进度 默认空
            AtomicReference<String> progress = new AtomicReference<>("");
            if (jsonObject.has("progress")) {
                //如果有进度参数 展示学习进度
                progress.set(jsonObject.optString("progress"));
            }
            if (jsonObject.has("isShow")) {
                isShow.set(jsonObject.optBoolean("isShow"));
            }
            // Parsing runs on the calling thread; only the setter is posted. The atomic holders
            // let the lambda capture the final values.
            new Handler(Looper.getMainLooper()).post(() -> mContext.setLearnProgress(isShow.get(), progress.get()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭扫码框
     */
    @JavascriptInterface
    public void closeScanCode() {
        try {
            // Posts event 1021 on the main looper; the scan dialog itself is not touched here.
            new Handler(Looper.getMainLooper()).post(() -> EventBusUtil.postEvent(1021));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Boss端破损上报弹窗
     */
    @JavascriptInterface
    public void showBreakageReportDialog(String jsonStr) {
        // The dialog is created and shown on the main looper like the other UI calls.
        new Handler(Looper.getMainLooper()).post(() -> {
            // jsonStr is passed to the dialog constructor without being parsed here.
            BossBreakageReportDialog bossBreakageReportDialog = new BossBreakageReportDialog(jsonStr);
            bossBreakageReportDialog.show(mContext.getSupportFragmentManager(), "fuck");
        });
    }

    @JavascriptInterface
    public void forwardPrizeCash() {

    }

    @JavascriptInterface
    public void forwardUserHome(String uuid) {

    }
}
