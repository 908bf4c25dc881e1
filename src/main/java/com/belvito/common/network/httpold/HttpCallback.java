/*
 * Turns an OkGo response into app callbacks: the body is parsed with fastjson into a JsonBean, and
 * then ret and data.code pick the path. Code 700 runs a fixed logout sequence, and codes 8001–8004
 * and 8006 each post a tip-message bundle on the event bus. Every other code reaches the abstract
 * onSuccess(code, msg, info). A loading dialog is built lazily in onStart from aContext, hidden on
 * success or error and dismissed in onFinish, and isShowLoading gates every step of it. Failures
 * go to onError, which shows a toast chosen by exception type and then calls the no-arg onError
 * hook.
 */
package com.belvito.common.network.httpold;

import android.app.Dialog;
import android.content.Context;
import android.net.ParseException;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonParseException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.event.LoginInvalidEvent;
import com.belvito.common.global.Global;
import com.belvito.common.util.DialogUtil;
import com.belvito.common.util.EventBusUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.L;
import com.belvito.floatwindow.FloatWindow;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

@SuppressWarnings("Convert2Lambda")
public abstract class HttpCallback extends AbsCallback<JsonBean> {

    /**
     * Read only through showLoadingDialog(), which subclasses can override instead of setting this
     * field.
     */
    public boolean isShowLoading = true;
    /**
     * Stays null when no Context was given, so every later hide or dismiss call skips it.
     */
    public Dialog mLoadingDialog;
    public Context aContext;

    /**
     * Without a Context, createLoadingDialog returns null, so no dialog appears even though
     * isShowLoading is true.
     */
    public HttpCallback() {

    }

    public HttpCallback(Context aContext) {
        this.aContext = aContext;

    }

    @Override
    public JsonBean convertResponse(Response response) throws IOException {
        // Reads the whole body as one string. A malformed body makes fastjson throw its
        // JSONException, which is one of the types onError checks for.
        return JSON.parseObject(response.body().string(), JsonBean.class);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<JsonBean> response) {
        JsonBean bean = response.body();
        // Hidden before dispatch, so subclass callbacks run without the spinner; onFinish
        // dismisses it afterwards.
        hideLoadingDialog();
        if (bean != null) {

            // Only ret 200 with a non-null data goes on. Any other case is only logged, and no
            // onSuccess or onError of the subclass runs.
            if (200 == bean.getRet()) {

                Data data = bean.getData();
                if (data != null) {
                    /** 登录失效*/
                    if (700 == data.getCode()) {
                        // The order is jump event, close the float window, report status 1, then
                        // exactly one of onLoginInvalid or LoginInvalidEvent, never both.
                        LiveEventBus.get("jump_home_activity").post(true);
                        //关闭小窗播放
                        FloatWindow.destroy();
                        //上报当前app为退出状态
                        Global.instance().setReportStatus(1);
                        // A subclass that returns true from isUseLoginInvalid gets onLoginInvalid
                        // instead of the app-wide LoginInvalidEvent.
                        if (isUseLoginInvalid()) {
                            onLoginInvalid();
                        } else {
                            EventBus.getDefault().post(new LoginInvalidEvent());
                        }
                    } else if (8001 == data.getCode()) {
                        Bundle bundle = new Bundle();
                        // TextUtils.isEmpty is also true for null, so receivers always get a
                        // non-null string, "" when msg is missing.
                        if (!TextUtils.isEmpty(data.getMsg())) {
                            bundle.putString("tip_message", data.getMsg());
                        } else {
                            bundle.putString("tip_message", "");
                        }
                        EventBusUtil.postEvent(1028, bundle);
                    } else if (8002 == data.getCode()) {
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(data.getMsg())) {
                            bundle.putString("tip_message", data.getMsg());
                        } else {
                            bundle.putString("tip_message", "");
                        }
                        EventBusUtil.postEvent(1029, bundle);
                    } else if (8003 == data.getCode()) {
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(data.getMsg())) {
                            bundle.putString("tip_message", data.getMsg());
                        } else {
                            bundle.putString("tip_message", "");
                        }
                        EventBusUtil.postEvent(1030, bundle);
                    } else if (8004 == data.getCode()) {
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(data.getMsg())) {
                            bundle.putString("tip_message", data.getMsg());
                        } else {
                            bundle.putString("tip_message", "");
                        }
                        EventBusUtil.postEvent(1031, bundle);
                    } else if (8006 == data.getCode()) {
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(data.getMsg())) {
                            bundle.putString("tip_message", data.getMsg());
                        } else {
                            bundle.putString("tip_message", "");
                        }
                        EventBusUtil.postEvent(1035, bundle);
                    } else {
                        // Unlike the 8000-range codes, 9999 posts event 1034 and still goes on to
                        // onSuccess.
                        if (9999 == data.getCode()) {
                            EventBusUtil.postEvent(1034);
                        }
                        // A null or empty info becomes a fresh empty array, so implementations can
                        // read info.length without a null check.
                        if (data.getInfo() != null && data.getInfo().length > 0) {
                            onSuccess(data.getCode(), data.getMsg(), data.getInfo());
                        } else {
                            onSuccess(data.getCode(), data.getMsg(), new String[]{});
                        }
                    }
                } else {

                    L.e("服务器返回值异常--->ret: " + bean.getRet() + " msg: " + bean.getMsg());
                }
            } else {

                L.e("服务器返回值异常--->ret: " + bean.getRet() + " msg: " + bean.getMsg());
            }
        } else {

            L.e("服务器返回值异常--->bean = null");
        }
    }

    /**
     * 登录失效后的处理，重写该方法实现自定义登录失效处理，
     * 在该方法里处理登录失效，不再发送EventBus事件
     */
    public void onLoginInvalid() {

    }

    /**
     * 是否需要自定义LoginInvalid
     *
     * @return 是否使用自定义LoginInvalid
     */
    public boolean isUseLoginInvalid() {
        return false;
    }

    @SuppressWarnings("SameReturnValue")
    public abstract void onSuccess(int code, String msg, String[] info);

    @Override
    public void onError(com.lzy.okgo.model.Response<JsonBean> response) {
        try {
            Throwable exception = response.getException();

            // If getException() is null, this line throws and the catch skips the whole toast
            // block. The dialog step and onError() still run.
            L.e("网络请求错误---->" + response + "====" +
                    exception.getClass() + " : " + exception.getMessage()
            );
            //通用错误信息提示
            if (exception instanceof SocketException || exception instanceof UnknownHostException) {
                GlobalToastUtils.INSTANCE.showToast("当前网络异常，请检查网络连接");
            } else if (exception instanceof HttpException) {

                GlobalToastUtils.INSTANCE.showToast("网络错误");
            } else if (exception instanceof SocketTimeoutException) {
                GlobalToastUtils.INSTANCE.showToast("请求超时，请检查网络连接");
            } else if (exception instanceof JsonParseException || exception instanceof JSONException
                    || exception instanceof ParseException || exception instanceof com.alibaba.fastjson.JSONException) {
                onError("");
            } else {
                onError("");
            }
        } catch (Exception ignored) {

        }

        try {
            if (showLoadingDialog()) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.hide();
                }
            }

            hideLoadingDialog();

        } catch (Exception ignored) {
        }

        // Runs last, after the dialog is hidden, even if an earlier step threw, because each block
        // swallows its own exceptions.
        this.onError();
    }

    /**
     * 失败回调
     *
     * @param errorMessage 错误
     */
    public void onError(String errorMessage) {
    }

    public void onError() {
    }

    @Override
    public void onStart(Request<JsonBean, ? extends Request> request) {
        this.onStart();
    }

    /**
     * 请求网络开始前，UI线程
     */
    public void onStart() {

        try {
            if (showLoadingDialog()) {
                // CommonAppConfig's flag is a one-shot switch: false suppresses the dialog for one
                // request, and the next line resets it to true. Example: the flag is set false,
                // request A shows no dialog, request B shows one. The reset happens only when this
                // callback's own flag is on.
                if (CommonAppConfig.getInstance().isShowLoading()) {
                    if (mLoadingDialog == null) {
                        mLoadingDialog = createLoadingDialog();
                    }
                    if (mLoadingDialog != null) mLoadingDialog.show();
                }
                CommonAppConfig.getInstance().setShowLoading(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        try {
            if (showLoadingDialog()) {
                if (mLoadingDialog != null) {
                    // onFinish dismisses the dialog, while the success and error paths only hide
                    // it.
                    mLoadingDialog.dismiss();
                }
            }
            hideLoadingDialog();
        } catch (Exception ignored) {
        }
    }


    public Dialog createLoadingDialog() {
        // Overridable for a custom dialog. A null result is treated by onStart as no dialog.
        return aContext != null ? DialogUtil.loadingDialog(aContext) : null;
    }


    /**
     * The single gate read by onStart, onError, onFinish and hideLoadingDialog.
     */
    public boolean showLoadingDialog() {
        return isShowLoading;
    }

    public void setShowLoading(boolean showLoadingDialog) {
        this.isShowLoading = showLoadingDialog;
    }

    public void hideLoadingDialog() {

        try {
            if (showLoadingDialog()) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.hide();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
