package com.pelbelia.im.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.king.zxing.CameraScan;
import com.luck.lib.camerax.utils.DoubleUtils;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ConfigBean;
import com.belvito.common.R;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.PrivilegeList;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DateFormatUtil;
import com.belvito.common.util.FactoryShopHomeJumpUtils;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.WordUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class OperationWebViewActivity extends AppActivity {

    private WebView mWebView;
    /**
     * Request code for the single-Uri gallery chooser started by openImageChooserActivity;
     * takePhoto uses request code 1 instead.
     */
    private final int CHOOSE = 100;
    private final int CHOOSE_ANDROID_5 = 200;
    /**
     * Pending single-Uri upload callback from the openFileChooser variants; set to null once
     * answered.
     */
    private ValueCallback<Uri> mValueCallback;
    /**
     * Pending Uri-array upload callback from onShowFileChooser; set to null once answered so a
     * later result is not delivered to it.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private ProgressBar mProgressBar;
    /**
     * Output file Uri handed to the camera in takePhoto; returned to the page when the camera
     * result carries no data Uri.
     */
    private Uri imageUri;
    private AppCompatTextView tv_ok_btn;
    /**
     * Main-looper handler used to post the user-info injection from onPageStarted.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_operation;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getStatusBarConfig().statusBarDarkFont(true).init();
        // Item passed by forward(); supplies the page link, the button text, the button visibility
        // and the jump path.
        PrivilegeList bean = (PrivilegeList) getSerializable("bean");
        tv_ok_btn = findViewById(R.id.tv_ok_btn);
        mProgressBar = findViewById(R.id.progressbar);
        mWebView = findViewById(R.id.webView);
        //初始化WebView配置
        initSettings(mWebView);
        //使用addJavascriptInterface()方法添加与js的接口名，就可以在js端使用xiuyuanlive调用原生方法
        mWebView.addJavascriptInterface(this, "xiuyuanlive");

        //禁止越界滚动效果
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mWebView.setWebViewClient(new WebViewClient() {

            // The default implementation forwards to the String overload, so both paths share the
            // scheme and allow-list handling below.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("copy://")) {
                    String copyText = url.substring("copy://".length());
                    if (!TextUtils.isEmpty(copyText)) {
                        copy(copyText);
                    }
                } else if (url.startsWith("tel://")) {
                    String phone = url.substring("tel://".length());
                    if (!TextUtils.isEmpty(phone)) {
                        callPhone(phone);
                    }
                } else {
                    ConfigBean configBean = CacheUtil.INSTANCE.getAppConfig();
                    if (configBean != null) {
                        List<String> allowUrl = configBean.getAllow_url();
                        if (!ListUtils.listIsEmpty(allowUrl)) {
                            for (int i = 0; i < allowUrl.size(); i++) {
                                if (isAllowedHost(url, allowUrl.get(i))) {
                                    view.loadUrl(url);
                                }
                            }
                        }
                    } else {
                        // With no cached config, only the fallback host and its subdomains are
                        // loaded.
                        if (isAllowedHost(url, "media-portal.example")) {
                            view.loadUrl(url);
                        }
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs only for logged-in users; the injection is posted to the main looper rather
                // than run inline inside the callback.
                if (CacheUtil.INSTANCE.isLogin()) {
                    mHandler.post(() -> injectJs(view));
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load instead of proceeding.
                handler.cancel();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and nothing here shows it again for later loads.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

            // Not annotated as overrides; all three legacy signatures send a single-Uri callback
            // to the gallery picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openImageChooserActivity(uploadMsg);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                openImageChooserActivity(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openImageChooserActivity(uploadMsg);
            }

            // Stores the array callback and opens the camera/gallery chooser, ignoring
            // fileChooserParams such as accept types. Returning true tells the WebView the
            // callback will be answered later.
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                mFilePathCallback = filePathCallback;
                takePhoto();
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // A resource permission request is granted in full only when its origin passes
                // isAllowedUrl; a null origin or any other host is denied.
                Uri origin = request.getOrigin();
                if (origin != null && isAllowedUrl(origin.toString())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
        // Goes through the same allow-list as navigations; a link that matches no entry leaves the
        // WebView blank.
        loadUrl(bean.getId_intro_link());
        if (bean != null && !TextUtils.isEmpty(bean.getId_btn())) {
            tv_ok_btn.setText(bean.getId_btn());
        }
        // The action button is hidden when the item reports is_ok().
        tv_ok_btn.setVisibility(bean.is_ok() ? View.GONE : View.VISIBLE);
        tv_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps; with no jump path the button does nothing.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(bean.getId_path())) {
                    return;
                }
                FactoryShopHomeJumpUtils.INSTANCE.jumpTo(OperationWebViewActivity.this, bean.getId_path());
            }
        });
    }

    /**
     * Uses the same rule as shouldOverrideUrlLoading. When a config is cached, only its allow_url
     * entries count, and an empty list allows nothing; with no config, only the built-in host is
     * accepted.
     */
    private void loadUrl(String url) {
        ConfigBean configBean = CacheUtil.INSTANCE.getAppConfig();
        if (configBean != null) {
            List<String> allowUrl = configBean.getAllow_url();
            if (!ListUtils.listIsEmpty(allowUrl)) {
                for (int i = 0; i < allowUrl.size(); i++) {
                    if (isAllowedHost(url, allowUrl.get(i))) {
                        mWebView.loadUrl(url);
                    }
                }
            }
        } else {
            if (isAllowedHost(url, "media-portal.example")) {
                mWebView.loadUrl(url);
            }
        }
    }

    /**
     * Returns true on the first matching entry. With a cached config but an empty list nothing is
     * allowed; without a config only the fallback host is.
     */
    private static boolean isAllowedUrl(String url) {
        ConfigBean configBean = CacheUtil.INSTANCE.getAppConfig();
        if (configBean == null) {
            return isAllowedHost(url, "media-portal.example");
        }
        List<String> allowUrl = configBean.getAllow_url();
        if (!ListUtils.listIsEmpty(allowUrl)) {
            for (String allowed : allowUrl) {
                if (isAllowedHost(url, allowed)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isAllowedHost(String url, String allowed) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(allowed)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Non-web schemes such as file: or javascript:, and URLs without a host, never match.
        if (host == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        String allowedHost = Uri.parse(allowed).getHost();
        if (allowedHost == null) {
            // An allowed entry with no scheme, like "shop.com/path", has no parsed host, so the
            // text before the first /, :, ? or # is used.
            allowedHost = allowed.split("[/:?#]", 2)[0];
        }
        // Leading dots are stripped, so ".shop.com" acts as "shop.com"; an entry made only of dots
        // becomes empty and is rejected below.
        while (allowedHost.startsWith(".")) {
            allowedHost = allowedHost.substring(1);
        }
        if (TextUtils.isEmpty(allowedHost)) {
            return false;
        }
        // Locale.ROOT keeps the lowercase mapping independent of the device language.
        host = host.toLowerCase(Locale.ROOT);
        allowedHost = allowedHost.toLowerCase(Locale.ROOT);
        return host.equals(allowedHost) || host.endsWith("." + allowedHost);
    }

    /**
     * Called once from initData, before the clients are attached and the first URL is loaded.
     */
    private void initSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        //设置JavaScript交互模式，这样JS就可以与Android原生进行交互
        webSettings.setJavaScriptEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //内置放大缩小控件显示
        webSettings.setBuiltInZoomControls(false);

        //不在系统中保存密码
        webSettings.setSavePassword(false);

        //设置https与http混合加载，https中内嵌的页面http接口进行http请求
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //启用硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webSettings.setTextZoom(100);

        //启用数据库
        webSettings.setDatabaseEnabled(true);

        //自动加载网页的图片
        webSettings.setLoadsImagesAutomatically(true);
        //关闭网页弹出新窗
        webSettings.setSupportMultipleWindows(false);

        //不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);

        //允许访问文件，禁止file URL跨域访问
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Lets scripts call window.open without a user gesture, though support for multiple
        // windows is turned off above.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //不使用宽视口和概览模式
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);

        //支持本地缓存
        webSettings.setDomStorageEnabled(true);

        //mWebView的requestFocus才能获得焦点，
        //否则在mWebView中的输入框上点击是没有反应的
        webSettings.setNeedInitialFocus(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);

        //定位
        webSettings.setGeolocationEnabled(true);
    }

    /**
     * Builds JSON from the cached session and assigns it through a javascript: URL, for example
     * window.belvitoUser={"uid":...,"token":...,"appVersion":...}. A JSONException skips the
     * remaining fields, but whatever was already put is still injected.
     */
    private void injectJs(WebView webView) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", CacheUtil.INSTANCE.getUid());
            jsonObject.put("userId", CacheUtil.INSTANCE.getUserId());
            jsonObject.put("token", CacheUtil.INSTANCE.getToken());
            jsonObject.put("avatar", CacheUtil.INSTANCE.getAvatar());
            jsonObject.put("nickName", CacheUtil.INSTANCE.getUserNickname());
            jsonObject.put("appVersion", AppUtils.getAppVersionName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        webView.loadUrl("javascript:window.belvitoUser=" + jsonObject.toString());
    }

    /**
     * Opens a chooser whose main target picks from the gallery and whose extra entry is the camera
     * writing to a new file. The result returns with request code 1 and is handled by chooseAbove.
     */
    private void takePhoto() {
        File file = getNewFile();
        //调用照相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, WordUtil.getString(R.string.FILE_PROVIDER), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        Intent intentChooser = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intentChooser = Intent.createChooser(intentChooser, "选择上传方式");
        // EXTRA_INITIAL_INTENTS adds the camera intent as an extra option alongside the gallery
        // apps in the chooser.
        intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{intent});
        startActivityForResult(intentChooser, 1);
    }

    /**
     * Creates the camera directory if it is missing and names the file after the current time
     * string.
     */
    private File getNewFile() {
        File dir = new File(CommonAppConfig.CAMERA_IMAGE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, DateFormatUtil.getCurTimeString() + ".png");
    }

    /**
     * Stores the single-Uri callback and opens the gallery chooser with request code CHOOSE;
     * processResult answers it.
     */
    private void openImageChooserActivity(ValueCallback<Uri> valueCallback) {
        mValueCallback = valueCallback;
        Intent i = new Intent();
        i.setAction(Intent.ACTION_PICK);
        i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, WordUtil.getString(R.string.choose_flie)), CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code before the switch. It answers and clears mFilePathCallback,
        // so the array callback is already null when processResultAndroid5 checks it.
        chooseAbove(resultCode, data);
        switch (requestCode) {
            case CHOOSE:
                processResult(resultCode, data);
                break;
            case CHOOSE_ANDROID_5:
                processResultAndroid5(resultCode, data);
                break;
            // The scan text is wrapped as {"codeStr":...} and passed to the page's ScanResult
            // function; JSON quoting keeps quotes in the text from breaking the script.
            case 300:
                if (data != null && data.hasExtra(CameraScan.SCAN_RESULT)) {
                    String h5_scan_code_result = data.getStringExtra(CameraScan.SCAN_RESULT);
                    if (!TextUtils.isEmpty(h5_scan_code_result)) {
                        if (mWebView != null) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("codeStr", h5_scan_code_result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mWebView.loadUrl("javascript:ScanResult(" + jsonObject.toString() + ")");
                        }
                    }
                }
                break;
        }
    }

    /**
     * 选择照片结果回调（单个Uri）
     */
    public void chooseBelow(int resultCode, Intent data) {
        // On success it returns the data Uri, or null when the data has no Uri, or imageUri when
        // there is no data at all; a cancel returns null. The callback is cleared afterwards.
        Log.e("Base", "调用方法  chooseBelow");
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (null != data) {
                // 从拍照等Intent返回
                Uri result = data.getData();

                if (null != result) {
                    String path = result.toString();
                    Log.e("Base", "系统里取到的图片：" + path);
                    if (mValueCallback != null)
                        mValueCallback.onReceiveValue(result);
                } else {
                    if (mValueCallback != null)
                        mValueCallback.onReceiveValue(null);
                }

            } else {// 自己命名的
                Log.e("Base", "自己命名的图片：" + imageUri.toString());
                if (mValueCallback != null)
                    mValueCallback.onReceiveValue(imageUri);
            }


        } else {
            if (mValueCallback != null)
                mValueCallback.onReceiveValue(null);
        }
        if (mValueCallback != null) {
            mValueCallback = null;
        }

    }

    /**
     * 选择照片结果回调（Uri数组）
     */

    public void chooseAbove(int resultCode, Intent data) {
        Log.e("Base", "调用方法  chooseAbove   " + data);
        // On success a gallery pick's data Uri wins, and a capture that returns data without a
        // Uri, or no data at all, falls back to imageUri. A cancel sends null, which the WebView
        // treats as no file chosen. Clearing the callback at the end lets the next chooser start
        // fresh.
        if (RESULT_OK == resultCode) {
            // Broadcasts a media-scan request for imageUri so the captured photo appears in the
            // gallery; this also runs when the result came from the gallery.
            updatePhotos();
            if (null != data) {
                // 从拍照等Intent返回
                Uri result = data.getData();

                if (null != result) {
                    Uri[] results = new Uri[]{result};
                    String path = result.toString();
                    Log.e("Base", "系统里取到的图片：" + path);
                    if (mFilePathCallback != null)
                        mFilePathCallback.onReceiveValue(results);
                } else {
                    if (mFilePathCallback != null)
                        mFilePathCallback.onReceiveValue(imageUri != null ? new Uri[]{imageUri} : null);
                }

            } else {// 自己命名的
                Log.e("Base", "自己命名的图片：" + imageUri);
                if (mFilePathCallback != null)
                    mFilePathCallback.onReceiveValue(new Uri[]{imageUri});
            }


        } else {
            if (mFilePathCallback != null)
                mFilePathCallback.onReceiveValue(null);
        }
        if (mFilePathCallback != null) {
            mFilePathCallback = null;
        }


    }

    private void updatePhotos() {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);
    }

    /**
     * Answers the single-Uri callback with the picked Uri, or with null when cancelled or when the
     * result carries no data.
     */
    private void processResult(int resultCode, Intent intent) {
        if (mValueCallback == null) {
            return;
        }
        Uri uri = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                uri = intent.getData();

            }
            mValueCallback.onReceiveValue(uri);
        } else {
            mValueCallback.onReceiveValue(null);
        }
        mValueCallback = null;
    }

    /**
     * Uses the platform parser to turn the result intent into a Uri array; it answers only if a
     * callback is still pending.
     */
    private void processResultAndroid5(int resultCode, Intent intent) {

        if (mFilePathCallback == null) {
            return;
        }
        if (resultCode == RESULT_OK && intent != null) {
            mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        } else {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = null;
    }

    /**
     * 判断是否可以返回
     *
     * @return
     */
    protected boolean canGoBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Certain URL markers close the activity instead of going back. Otherwise back steps
        // through the WebView history first and finishes once the history is exhausted.
        if (isNeedExitActivity()) {
            finish();
        } else if (canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    private boolean isNeedExitActivity() {
        if (mWebView != null) {
            String url = mWebView.getUrl();
            if (!TextUtils.isEmpty(url)) {
                // Matches by substring anywhere in the current URL, so the query parameters must
                // appear in exactly this order.
                return url.contains("g=Appapi&m=Auth&a=success") ||
                        url.contains("g=Appapi&m=Family&a=home") ||
                        url.contains("Appapi/Auth/succ");
            }
        }
        return false;
    }

    /**
     * NEW_TASK allows starting from a non-activity context; the bean is read back in initData with
     * getSerializable.
     */
    public static void forward(Context context, PrivilegeList bean) {
        Intent intent = new Intent(context, OperationWebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearWebView();
    }

    private void copy(String str) {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("text", str);
        manager.setPrimaryClip(data);
        showToast(R.string.copy_success);
    }

    private void callPhone(String phone) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * 清除webview
     */
    private void clearWebView() {
        // Loads a blank page, removes the view from its parent and detaches the clients before
        // destroy, so no later callbacks reach the finished activity. Errors are logged and
        // ignored.
        try {
            if (mWebView == null) return;
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.removeAllViews();
            ViewGroup vg = (ViewGroup) (mWebView.getParent());
            if (vg != null) {
                vg.removeView(mWebView);
            }
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.setTag(null);
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            // resumeTimers and pauseTimers act on every WebView in the process, not just this one.
            mWebView.resumeTimers();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.pauseTimers();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the current page when a new intent reaches this instance; the new intent's bean
        // is not read.
        mWebView.reload();
    }

    @Override
    protected boolean isNeedUseEvenBus() {
        return true;
    }

    @Override
    public void onEventMainThread(int code, Bundle bundle) {
        super.onEventMainThread(code, bundle);
        // Code 1012 closes the page. Code 1016 carries a scan result under h5_scan_code_result and
        // forwards it the same way as request code 300.
        if (code == 1012) {
            finish();
        }
        if (code == 1016) {
            if (bundle != null) {
                if (bundle.containsKey("h5_scan_code_result")) {
                    String h5_scan_code_result = bundle.getString("h5_scan_code_result");
                    if (!TextUtils.isEmpty(h5_scan_code_result)) {
                        if (mWebView != null) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("codeStr", h5_scan_code_result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mWebView.loadUrl("javascript:ScanResult(" + jsonObject.toString() + ")");
                        }
                    }
                }
            }
        }
    }
}
