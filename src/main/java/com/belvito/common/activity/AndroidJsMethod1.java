/*
 * Bridges script in a WebView to native actions of the hosting TitleWebViewActivity: page
 * JavaScript calls the @JavascriptInterface methods, which run on the WebView's bridge thread, so
 * most of them post their work to the main looper before touching permissions, dialogs or views.
 * Face verification is a chain: permission request, SDK install, token fetch from the server, SDK
 * verification, result upload, then the page function AliFaceVerifyResult. The rewarded-ad flow
 * goes from ad completion to a server report, then to the page functions rewardedVideoAdSucc and
 * reloadH5. Scan and match first ask for camera or microphone permission. The activity and WebView
 * given to the constructor are the only state the methods share.
 */
package com.belvito.common.activity;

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
import com.hjq.permissions.Permission;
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

public class AndroidJsMethod1 {

    /**
     * Host activity used as the context for permissions, routing, dialogs and its fragment
     * manager, and as the target of the title bar and progress calls; back and closeWeb finish it.
     */
    private TitleWebViewActivity mContext;
    /**
     * Results go back to the page by loading javascript: URLs on this view.
     */
    private WebView mWebView;

    public AndroidJsMethod1(TitleWebViewActivity mContext, WebView mWebView) {
        this.mContext = mContext;
        this.mWebView = mWebView;
    }

    // 跳转详情
    @JavascriptInterface
    public void openDetail(String url) {
        // jumpTo gets the activity as its context, so it runs on the main thread; a null or empty
        // url does nothing.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(url)) {
                FactoryShopHomeJumpUtils.INSTANCE.jumpTo(mContext, url);
            }
        });
    }

    // 用外部浏览器打开链接
    @JavascriptInterface
    public void openBrowser(String data){
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("url")) {
                String url_data = jsonObject.optString("url");
                if (!TextUtils.isEmpty(url_data)) {
                    Uri uri = Uri.parse(url_data);
                    String scheme = uri.getScheme();
                    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                        GlobalToastUtils.INSTANCE.showToast("链接错误或无浏览器");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(uri);
                    // A null result means no installed app handles a browsable VIEW of this uri,
                    // so the toast is shown instead of opening a chooser.
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        intent.resolveActivity(mContext.getPackageManager());
                        // The chooser makes the user pick a browser instead of going straight to a
                        // default app.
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

    // 保存图片
    @JavascriptInterface
    public void saveImage(String imgUrl) {
        // The image loads asynchronously, and the toast is chosen in the callback; the bitmap is
        // always written as PNG, whatever format the source had.
        ImgLoader.displayDrawable(mContext, imgUrl, new ImgLoader.DrawableCallback() {
            @Override
            public void onLoadSuccess(Drawable drawable) {
                // A non-null return from save2Album counts as saved; a null return shows the
                // failure toast.
                if (ImageUtils.save2Album(ConvertUtils.drawable2Bitmap(drawable), Bitmap.CompressFormat.PNG) != null) {
                    GlobalToastUtils.INSTANCE.showToast("图片已保存至相册");
                } else {
                    GlobalToastUtils.INSTANCE.showToast("图片保存失败");
                }
            }

            @Override
            public void onLoadFailed() {
                GlobalToastUtils.INSTANCE.showToast("图片保存失败");
            }
        });
    }

    // 阿里人脸认证
    @JavascriptInterface
    public void AliFaceVerify() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread because the permission request shows UI and the bridge
                // method is called off it.
                XXPermissions.with(mContext)
                        .permission(Permission.READ_PHONE_STATE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant stops the flow before the SDK is installed or
                                // any token is requested.
                                if (!all) {
                                    GlobalToastUtils.INSTANCE.showToast("获取部分权限成功，但部分权限未正常授予");
                                    return;
                                }

                                // The SDK is installed before getFaceVerifyToken reads
                                // getMetaInfos, so these two calls must keep this order.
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
     * Sends the SDK's device meta info to the server and receives a verification token; the
     * request runs on the io scheduler and the callbacks run on the main thread.
     */
    private void getFaceVerifyToken() {
        String metaInfos = ZIMFacade.getMetaInfos(mContext);
        // Empty meta info ends the flow silently, with no toast and no callback to the page.
        if (TextUtils.isEmpty(metaInfos)) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("metaInfo", metaInfos);
        HttpCall.INSTANCE.getApiService().
                getFaceVerifyToken(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<FaceVerifyBean>() {
                    @Override
                    public void _OnSuccess(FaceVerifyBean bean) {
                        // A null bean or empty token also ends quietly, so the page never gets
                        // AliFaceVerifyResult.
                        if (bean == null || TextUtils.isEmpty(bean.token)) {
                            return;
                        }

                        openFaceVerify(bean.token);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        GlobalToastUtils.INSTANCE.showToast(msg);
                    }
                });
    }

    private void openFaceVerify(String token) {
        // When getInstance returns null, no verification starts; otherwise the same token is
        // passed on so the upload can send it as requestToken next to the outcome.
        if (FaceVerifyUtils.Companion.getInstance() != null) {
            FaceVerifyUtils.Companion.getInstance()
                    .verify(mContext, token, isSuccess -> uploadFaceVerifyResult(isSuccess, token));
        }
    }

    private void uploadFaceVerifyResult(boolean isSuccess, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("requestToken", token);
        // The local SDK result is encoded as "1" for success and "2" for failure.
        map.put("state", isSuccess ? "1" : "2");//认证成功传1，失败传2
        HttpCall.INSTANCE.getApiService().
                uploadFaceVerifyResult(ConverterParamUtils.postRequestMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<FaceVerifyBean>() {
                    @Override
                    public void _OnSuccess(FaceVerifyBean bean) {
                        if (bean == null) {
                            return;
                        }

                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The page sees the server's state, not the local isSuccess:
                            // bean.state "1" gives {"result":true}, while "2", null or anything
                            // else gives {"result":false}.
                            jsonObject.put("result", TextUtils.equals("1", bean.state));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        String callbackJson = jsonObject.toString();
                        new Handler(Looper.getMainLooper()).post(() -> appCallbackJs(callbackJson));

                    }

                    @Override
                    public void onError(int code, String msg) {
                        GlobalToastUtils.INSTANCE.showToast(msg);
                    }
                });
    }

    //返回，关闭当前页面
    @JavascriptInterface
    public void back() {
        // back and closeWeb behave the same way, finishing the host activity.
        if (mContext instanceof FragmentActivity) {
            mContext.finish();
        }
    }

    @JavascriptInterface
    public void forwardPrizeCash() {
    }


    @JavascriptInterface
    public void closeWeb() {
        if (mContext instanceof FragmentActivity) {
            mContext.finish();
        }
    }

    @JavascriptInterface
    public void forwardUserHome(String userId) {
    }

    //完善标签
    @JavascriptInterface
    public void enterCompleteTag() {
        RouteUtil.startChooseTagActivity(null);
    }

    //进入首页
    @JavascriptInterface
    public void enterIndex() {
        // Opens the home screen at index 0, then posts code 1001 through EventBusUtil;
        // enterIndexMoment does the same with 1002.
        RouteUtil.startHomeActivity(0);
        EventBusUtil.postEvent(1001);
    }

    //进入广场-最新
    @JavascriptInterface
    public void enterIndexMoment() {
        RouteUtil.startHomeActivity(0);
        EventBusUtil.postEvent(1002);
    }

    //进入匹配
    @JavascriptInterface
    public void enterMatch() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // When checkStatus(1002) fails, the flow stops before the microphone permission is
            // requested.
            if (!CheckUtils.checkStatus(1002)) {
                return;
            }
            requestMatchPermission();
        });

    }

    private void requestMatchPermission() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // With full grant the match screen opens; a partial grant shows a toast; a temporary
            // denial does nothing; a permanent denial offers a dialog leading to the system
            // permission page.
            XXPermissions.with(mContext)
                    .permission(Permission.RECORD_AUDIO)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                GlobalToastUtils.INSTANCE.showToast("请开启麦克风权限");
                                return;
                            }

                            RouteUtil.startSpeedDatingActivity(null, false, false, "", "");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                DialogUitl.showSimpleDialog(mContext,
                                        "权限申请", "在设置-应用-秀员-权限中开启麦克风权限，以正常使用匹配功能",
                                        "去设置",
                                        (dialog, which) -> XXPermissions.startPermissionActivity(mContext, permissions, () -> {
                                            // The match screen is started from the callback handed
                                            // to startPermissionActivity, the same call the
                                            // granted path makes.
                                            RouteUtil.startSpeedDatingActivity(null, false, false, "", "");
                                        }));
                            }

                        }
                    });
        });
    }

    //创建party
    @JavascriptInterface
    public void enterCreateParty() {
        // Unlike enterMatch, this check and route run directly on the calling thread with no
        // main-looper post.
        if (!CheckUtils.checkStatus(1006)) {
            return;
        }
        RouteUtil.startCreatePartyActivity();
    }

    /**
     * 进入售后列表
     */
    @JavascriptInterface
    public void jumpAfterSalesListPage() {
        RouteUtil.jumpAfterSalesListPage();
    }

    //进入parties首页
    @JavascriptInterface
    public void enterPartyIndex() {
        RouteUtil.startPartyListActivity();
    }

    //发布碎碎念
    @JavascriptInterface
    public void releaseMoment() {
        // Signals on two buses: true on the LiveEventBus key "jump_home_activity", then code 1003
        // through EventBusUtil.
        LiveEventBus.get("jump_home_activity").post(true);
        EventBusUtil.postEvent(1003);
    }

    //看广告
    @JavascriptInterface
    public void watchAdvertisements() {
        // The ad load is posted to the main thread because it needs the activity.
        new Handler(Looper.getMainLooper()).post(this::watchAD);
    }

    //登录过期
    @JavascriptInterface
    public void tokenExpires(){
        // Posted from the bridge thread, so where it is handled depends on the subscribers' thread
        // mode.
        EventBus.getDefault().post(new LoginInvalidEvent());
    }



    private void watchAD() {
        // Only reward completion does anything: the show, click, close and error callbacks are
        // empty, so a failed load sends nothing back to the page.
        GroMoreAdManager.loadRewardAd(AdPosition.ITEM_CARD, mContext, "YOUR_AD_UNIT_ID", 0, new IAdLoadCallBack() {
            @Override
            public void adShow() {

            }

            @Override
            public void adClick() {

            }

            @Override
            public void adClose() {

            }

            @Override
            public void adRewardVideoComplete(String transId) {
                // The transaction id from the completed reward video is forwarded to the server in
                // getH5AD.
                getH5AD(transId);
            }

            @Override
            public void adError(AdError adError) {

            }
        });
    }

    private void getH5AD(String transId) {
        // The endpoint comes from ApiUrlKeyConstants.getApiH5AD() and transId is sent with it; on
        // error the server message is shown as a toast.
        HttpCallNew.INSTANCE.getApiService().getH5AD(ApiUrlKeyConstants.INSTANCE.getApiH5AD(), transId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<Object>() {
                    @Override
                    public void _OnSuccess(Object o) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // Inside one runnable, the page first gets rewardedVideoAdSucc() and
                            // then reloadH5(), in that order.
                            mWebView.loadUrl("javascript:rewardedVideoAdSucc()");
                            reloadH5();
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        GlobalToastUtils.INSTANCE.showToast(msg);
                    }
                });
    }

    private void reloadH5() {
        mWebView.loadUrl("javascript:reloadH5()");
    }

    private void appCallbackJs(String callbackJson) {
        // The JSON is spliced in as an object literal, not a quoted string: {"result":true}
        // becomes javascript:AliFaceVerifyResult({"result":true}).
        mWebView.loadUrl("javascript:AliFaceVerifyResult(" + callbackJson + ")");
    }

    //-----------------扫描二维码 AND 条形码-----------------
    //type: 1：二维码  0：条形码 默认0
    //isContinuous: true：连续扫码  false：单次扫码 默认true
    @JavascriptInterface
    public void scanCode(String json) {
        // The permission request runs on the main thread; an exception thrown while setting it up
        // is caught and logged.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                XXPermissions.with(mContext)
                        .permission(Permission.CAMERA)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    GlobalToastUtils.INSTANCE.showToast("请开启相机权限");
                                    return;
                                }

                                startScanCode(json);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    // On permanent denial, the settings dialog's callback starts
                                    // scanning with the same JSON; a temporary denial does
                                    // nothing.
                                    DialogUitl.showSimpleDialog(mContext,
                                            "权限申请", "在设置-应用-秀员-权限中开启摄像头权限，以正常使用扫码功能",
                                            "去设置",
                                            (dialog, which) -> XXPermissions.startPermissionActivity(mContext, permissions, () -> {
                                                startScanCode(json);
                                            }));
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Not annotated, so page script cannot call this overload; here it runs on the main thread,
     * reached from the permission callbacks.
     */
    public void startScanCode(String json) {
        try {
            // The defaults are type "0" (barcode) and continuous scanning; for example {} opens a
            // continuous barcode dialog, and {"type":"1","isContinuous":false} opens a single-shot
            // QR dialog.
            String type = "0";
            String isContinuous;
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("type")) {
                type = jsonObject.optString("type");
            }
            if (jsonObject.has("isContinuous")) {
                // optBoolean also accepts the string "true"; other non-boolean values become
                // false. The value becomes a string here and is parsed back below.
                isContinuous = jsonObject.optBoolean("isContinuous") + "";
            } else {
                isContinuous = "true";
            }
            // Any type other than exactly "1", such as "2" or "", falls through to the barcode
            // dialog.
            if (TextUtils.equals("1", type)) {
                // ARouter builds the dialog from its path; a failed cast or a null navigation
                // result throws, and the catch below only logs it.
                H5ScanQrDialog h5ScanQrDialog = (H5ScanQrDialog) ARouter.getInstance().build("/common/dialog_h5_scan_qr")
                        .withBoolean("isContinuous", Boolean.parseBoolean(isContinuous))
                        .navigation();
                h5ScanQrDialog.show(mContext.getSupportFragmentManager(), "H5ScanQrDialog");

            } else {
                H5ScanDialog h5ScanDialog = (H5ScanDialog) ARouter.getInstance().build("/common/dialog_h5_bar")
                        .withBoolean("isContinuous", Boolean.parseBoolean(isContinuous))
                        .navigation();
                h5ScanDialog.show(mContext.getSupportFragmentManager(), "H5ScanDialog");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //控制标题栏显示与隐藏
    @JavascriptInterface
    public void isShowTitleBar(boolean isShow) {
        // The visibility change is posted because it touches the title bar view from the bridge
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> mContext.setTitleBarVisible(isShow));
    }

    //进入扫描二维码
    @JavascriptInterface
    public void startScanCode() {
        // This overload, unlike startScanCode(String), opens no dialog itself; it only posts code
        // 1019 through EventBusUtil.
        new Handler(Looper.getMainLooper()).post(() -> {
            EventBusUtil.postEvent(1019);
        });
    }

    /**
     * 显示学习进度条
     */
    @JavascriptInterface
    public void learnProgress(String json) {
        // Parsing runs on the bridge thread, and only the view update is posted; malformed JSON
        // means setLearnProgress is never called.
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The atomic holders serve only as effectively final boxes the lambda can read; the
            // defaults are hidden and "", so {"isShow":true,"progress":"3/10"} calls
            // setLearnProgress(true, "3/10").
            AtomicBoolean isShow = new AtomicBoolean(false);
            AtomicReference<String> progressStr = new AtomicReference<>("");
            if (jsonObject.has("progress")) {
                progressStr.set(jsonObject.optString("progress"));
            }
            if (jsonObject.has("isShow")) {
                isShow.set(jsonObject.optBoolean("isShow"));
            }

            new Handler(Looper.getMainLooper()).post(() -> {
                mContext.setLearnProgress(isShow.get(), progressStr.get());
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void closeScanCode() {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                // Scan dialogs are closed by posting code 1021 through EventBusUtil, not by a
                // direct call.
                EventBusUtil.postEvent(1021);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示报损弹窗
     */
    @JavascriptInterface
    public void showBreakageReportDialog(String json){
        // The raw JSON string is passed straight to the dialog, and show is posted to the main
        // looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Building the dialog inside the runnable keeps creation and the fragment transaction
            // on the main thread.
            BossBreakageReportDialog dialog = new BossBreakageReportDialog(json);
            dialog.show(mContext.getSupportFragmentManager(), "fuck");
        });
    }



}
