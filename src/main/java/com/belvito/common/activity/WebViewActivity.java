package com.belvito.common.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.king.zxing.CameraScan;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ConfigBean;
import com.belvito.common.R;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.GoodsHomeBean;
import com.belvito.common.dialog.ShareDialog;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DateFormatUtil;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.WordUtil;
import com.belvito.common.views.titlebar.OnTitleBarListener;
import com.belvito.common.views.titlebar.TitleBar;
import com.belvito.share.bean.ShareBean;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends AppActivity {

    /**
     * Created in initData rather than inflated, so it is null before that, when the url extra is
     * empty, and after clearWebView; most users null-check it for that reason.
     */
    private WebView mWebView;
    private ProgressBar mProgressBar;
    /**
     * Pending single-Uri callback from the openFileChooser path; each result handler answers it
     * once and then nulls it so the page is not answered twice.
     */
    private ValueCallback<Uri> mValueCallback;
    /**
     * Pending Uri-array callback from onShowFileChooser; set before takePhoto starts the chooser
     * and cleared once a value has been delivered.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Uri the camera intent writes its photo to; reused as the upload result when the chooser
     * returns OK without a picked Uri.
     */
    private Uri imageUri;
    /**
     * Request code for openImageChooserActivity, routed to processResult in onActivityResult.
     */
    private final int CHOOSE = 100;
    /**
     * Request code routed to processResultAndroid5; takePhoto starts its chooser with code 1, so
     * that result is handled by chooseAbove alone.
     */
    private final int CHOOSE_ANDROID_5 = 200;
    private TitleBar mTitleBar;

    /**
     * Main-looper handler used to post the user-data injection out of onPageStarted.
     */
    private Handler mHandler;

    private AppCompatImageView mImgClosePage;
    private ConstraintLayout mLayoutTitle;
    private boolean mIsShowShare;//标识是否显示分享

    public WebViewActivity() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {
        getStatusBarConfig().statusBarDarkFont(true).init();
        String url = getIntent().getStringExtra("url");
        // Returns before any view lookup or WebView creation, leaving the screen with no page and
        // the WebView field null.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mLayoutTitle = findViewById(R.id.layout_title);
        mImgClosePage = findViewById(R.id.img_close_page);
        mImgClosePage.setOnClickListener(v ->finish());
        mTitleBar = findViewById(R.id.title_bar);
        //设置是否显示分享
        if (getIntent().hasExtra("isShowShare")) {
            mIsShowShare = getIntent().getBooleanExtra("isShowShare", false);
            if (getIntent().hasExtra("shareBean")) {
                GoodsHomeBean.ShareBean shareBean= (GoodsHomeBean.ShareBean) getIntent().getSerializableExtra("shareBean");
                if (mIsShowShare&&shareBean!=null){
                    if (!TextUtils.isEmpty(shareBean.share_url)) {
                        mTitleBar.setRightIcon(R.mipmap.icon_share_web);
                        // This listener takes over the title bar's clicks, so the left button is
                        // wired to finish here as well as the right one to share.
                        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
                            @Override
                            public void onRightClick(TitleBar titleBar) {
                                share(shareBean);
                            }

                            @Override
                            public void onLeftClick(TitleBar titleBar) {
                                finish();
                            }
                        });
                    }
                }
            }
        }
        LinearLayoutCompat rootView = findViewById(R.id.rootView);
        mProgressBar = findViewById(R.id.progressbar);
        // Built in code and added to rootView at MATCH_PARENT size with a 1dp top margin, which
        // lets clearWebView detach and destroy it on its own.
        mWebView = new WebView(getContext());
        initSettings(mWebView);
        // Exposes an AndroidJsMethod holding this activity and the WebView to page scripts under
        // the given global name; registering it before any load lets the first page see it.
        mWebView.addJavascriptInterface(new AndroidJsMethod(this, mWebView), "xiuyuanlive");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = DpUtil.dp2px(1);
        mWebView.setLayoutParams(params);
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        rootView.addView(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("copy://")) {
                    String text = url.substring(7);
                    if (!TextUtils.isEmpty(text)) {
                        copy(text);
                    }
                } else if (url.startsWith("tel://")) {
                    String phoneNumber = url.substring(6);
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        callPhone(phoneNumber);
                    }
                } else {
                    // only load urls matching the configured allow list
                    if (isAllowedUrl(url)) {
                        webView.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // User data is injected at each page start while logged in, posted to the handler
                // instead of run inside the callback.
                if (CacheUtil.INSTANCE.isLogin()) {
                    mHandler.post(() -> injectJs(webView));
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error is logged and the load cancelled, so such pages are not
                // shown.
                Log.e("onReceivedSslError", " SslError=" + sslError);
                sslErrorHandler.cancel();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // Uses the WebView's current title rather than the title argument.
                setTitle(webView.getTitle());
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Values below 100 update the bar; 100 hides it, and nothing here shows it again
                // for later pages.
                if (i == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(i);
                }
            }

            // Not overrides: these public openFileChooser overloads match the hidden callbacks
            // that older WebView versions look up by name, and all of them route to the single-Uri
            // image picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openImageChooserActivity(valueCallback);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                openImageChooserActivity(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openImageChooserActivity(uploadMsg);
            }

            // The page's accept types and capture hints are ignored and the camera/gallery chooser
            // is always opened; returning true tells WebView the callback will be answered later.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mFilePathCallback = filePathCallback;
                takePhoto();
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every requested resource only to pages whose origin passes isAllowedUrl;
                // a null origin or any other host is denied.
                Uri origin = request.getOrigin();
                if (origin != null && isAllowedUrl(origin.toString())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
        // The initial URL gets the same allow-list check; a rejected URL leaves the WebView blank.
        if (isAllowedUrl(url)) {
            mWebView.loadUrl(url);
        }
    }

    private static boolean isAllowedUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (TextUtils.isEmpty(host) || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        ConfigBean configBean = CacheUtil.INSTANCE.getAppConfig();
        if (configBean == null) {
            return hostMatches(host, "xiuyuanlive.cn");
        }
        List<String> listAllowUrl = configBean.getAllow_url();
        if (ListUtils.listIsEmpty(listAllowUrl)) {
            return false;
        }
        for (String allowUrl : listAllowUrl) {
            if (TextUtils.isEmpty(allowUrl)) {
                continue;
            }
            String allowHost = Uri.parse(allowUrl.contains("://") ? allowUrl : "https://" + allowUrl).getHost();
            if (!TextUtils.isEmpty(allowHost) && hostMatches(host, allowHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Case-insensitive exact or subdomain match after stripping leading dots from the allowed
     * host. Example: ".Example.com" becomes example.com, which matches example.com and
     * a.example.com but not badexample.com, because the suffix must include the dot; an allowed
     * host of only dots never matches.
     */
    private static boolean hostMatches(String host, String allowHost) {
        String h = host.toLowerCase(Locale.ROOT);
        String a = allowHost.toLowerCase(Locale.ROOT);
        while (a.startsWith(".")) {
            a = a.substring(1);
        }
        return !a.isEmpty() && (h.equals(a) || h.endsWith("." + a));
    }

    //分享数据
    private void share(GoodsHomeBean.ShareBean shareBean) {
        ShareDialog shareDialog = new ShareDialog();
        ShareBean shareBeanReal = new ShareBean();
        if (!TextUtils.isEmpty(shareBean.share_icon)) {
            shareBeanReal.setMImgUrl(shareBean.share_icon);
        }
        if (!TextUtils.isEmpty(shareBean.share_title)) {
            shareBeanReal.setMTitle(shareBean.share_title);
        }
        if (!TextUtils.isEmpty(shareBean.share_sub_title)) {
            shareBeanReal.setMDes(shareBean.share_sub_title);
        }
        if (!TextUtils.isEmpty(shareBean.share_url)) {
            shareBeanReal.setMWebUrl(shareBean.share_url);
        }
        shareDialog.setShareData(shareBeanReal);
        shareDialog.setShowCopyAndReport(false,false,false);
        shareDialog.show(getSupportFragmentManager(), "ShareDialog");
    }

    private void initSettings(WebView webView) {
        // JavaScript and DOM storage are on for page scripts and the bridge; file URLs keep file
        // access but cannot read other file or web origins. Wide viewport and overview mode are
        // off with single-column layout, and text zoom is fixed at 100 so the system font scale
        // does not resize pages.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSavePassword(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setTextZoom(100);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);//设置最小的字体
        webSettings.setGeolocationEnabled(true);//启用地理定位
    }

    /**
     * Assigns the cached uid, userId, token, avatar, nickname and app version as a JSON object
     * literal to a window global by loading a javascript: URL. If put throws, the fields already
     * added are still injected.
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
        webView.loadUrl("javascript:window." + "belvitoUser" + "=" + jsonObject.toString());
    }

    private void takePhoto() {
        // Gives the camera a timestamped target file, then offers a gallery ACTION_PICK chooser
        // with the capture intent as an extra initial option; the result arrives under request
        // code 1.
        File file = getNewFile();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, WordUtil.getString(R.string.FILE_PROVIDER), file);
            camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(file);
        }
        camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "选择上传方式");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{camera});
        startActivityForResult(chooser, 1);
    }

    private File getNewFile() {
        // Creates missing camera directories first, then names the file by the current time string
        // with a .png suffix.
        File imageDirectory = new File(CommonAppConfig.CAMERA_IMAGE_PATH);
        if (!imageDirectory.exists()) {
            imageDirectory.mkdirs();
        }
        return new File(imageDirectory, DateFormatUtil.getCurTimeString() + ".png");
    }

    private void openImageChooserActivity(ValueCallback<Uri> uploadMsg) {
        mValueCallback = uploadMsg;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, WordUtil.getString(R.string.choose_flie)), CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // chooseAbove runs first for every request code, so a pending Uri-array callback is
        // answered and cleared before the switch; processResultAndroid5 then finds it null and
        // returns.
        chooseAbove(resultCode, data);
        switch (requestCode) {
            case CHOOSE:
                processResult(resultCode, data);
                break;
            case CHOOSE_ANDROID_5:
                processResultAndroid5(resultCode, data);
                break;
            // Forwards a non-empty CameraScan result to the page's ScanResult function, placed
            // into the javascript: URL as the raw string.
            case 300:
                if (data != null) {
                    if (data.hasExtra(CameraScan.SCAN_RESULT)) {
                        String result = data.getStringExtra(CameraScan.SCAN_RESULT);
                        if (!TextUtils.isEmpty(result)) {
                            if (mWebView != null) {
                                mWebView.loadUrl("javascript:ScanResult(" + result + ")");
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * On OK, rescans imageUri, then answers mValueCallback with the picked Uri, with null when the
     * returned intent has no data, or with imageUri when no intent came back from a camera
     * capture. Any other result answers null, and the callback is cleared in every case.
     */
    public void chooseBelow(int resultCode, Intent data) {
        Log.e("Base", "调用方法  chooseBelow");
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                // 这里是针对从文件中选图片
                Uri uri = data.getData();
                if (uri != null) {
                    Log.e("Base", "系统里取到的图片：" + uri.toString());
                    if (mValueCallback != null)
                        mValueCallback.onReceiveValue(uri);
                } else {
                    if (mValueCallback != null)
                        mValueCallback.onReceiveValue(null);
                }
            } else {
                Log.e("Base", "自己命名的图片：" + imageUri.toString());
                // 这里是针对从照相中获取的
                if (mValueCallback != null)
                    mValueCallback.onReceiveValue(imageUri);
            }
        } else {
            if (mValueCallback != null)
                mValueCallback.onReceiveValue(null);
        }
        if (mValueCallback != null)
            mValueCallback = null;
    }

    /**
     * On OK, asks for a media scan of imageUri, then answers with the picked Uri, with imageUri in
     * a one-element array when the intent has no data (null if imageUri is null), or with imageUri
     * when no intent came back.
     */
    public void chooseAbove(int resultCode, Intent data) {
        Log.e("Base", "调用方法  chooseAbove   " + data);
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    Uri[] uris = {uri};
                    Log.e("Base", "系统里取到的图片：" + uri.toString());
                    if (mFilePathCallback != null)
                        mFilePathCallback.onReceiveValue(uris);
                } else {
                    if (mFilePathCallback != null)
                        mFilePathCallback.onReceiveValue(imageUri != null ? new Uri[]{imageUri} : null);
                }
            } else {
                Log.e("Base", "自己命名的图片：" + imageUri);
                if (mFilePathCallback != null)
                    mFilePathCallback.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            // Cancel answers null, which WebView needs before it will open a chooser for the page
            // again.
            if (mFilePathCallback != null)
                mFilePathCallback.onReceiveValue(null);
        }
        if (mFilePathCallback != null)
            mFilePathCallback = null;
    }

    /**
     * Asks the media scanner to index imageUri so a captured photo appears in the gallery.
     */
    private void updatePhotos() {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);
    }

    /**
     * Does nothing without a pending callback; otherwise answers with the returned data Uri, or
     * null on cancel or a missing intent, then clears it.
     */
    private void processResult(int resultCode, Intent intent) {
        if (mValueCallback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && intent != null) {
            mValueCallback.onReceiveValue(intent.getData());
        } else {
            mValueCallback.onReceiveValue(null);
        }
        mValueCallback = null;
    }

    private void processResultAndroid5(int resultCode, Intent intent) {
        if (mFilePathCallback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // FileChooserParams.parseResult turns the result intent into the Uri array WebView
            // expects.
            mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        } else {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = null;
    }

    protected boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    /**
     * On the marker pages found by isNeedExitActivity back closes the activity at once; elsewhere
     * it walks the WebView history first and finishes when none is left.
     */
    @Override
    public void onBackPressed() {
        if (isNeedExitActivity()) {
            finish();
        } else {
            if (canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * True when the current URL contains any of three fixed query or path fragments; false with no
     * WebView or an empty URL.
     */
    private boolean isNeedExitActivity() {
        if (mWebView != null) {
            String mWebUrl = mWebView.getUrl();
            if (!TextUtils.isEmpty(mWebUrl)) {
                return mWebUrl.contains("g=Appapi&m=Auth&a=success") || mWebUrl.contains("g=Appapi&m=Family&a=home") || mWebUrl.contains("Appapi/Auth/succ");
            }
        }
        return false;
    }

    public static void forward(Context context, String url, boolean mIsChangeXy) {
        if (!url.contains("?")) {
            url += "?";
        }
        url += "&uid=" + CacheUtil.INSTANCE.getUid() +
                "&token=" + CacheUtil.INSTANCE.getToken();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument form, but touid goes before uid and token.
     */
    public static void forward(Context context, String url, String toUid, boolean mIsChangeXy) {
        if (!url.contains("?")) {
            url += "?";
        }
        url += "&touid=" + toUid +
                "&uid=" + CacheUtil.INSTANCE.getUid() +
                "&token=" + CacheUtil.INSTANCE.getToken();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void forward(Context context, String url) {
        forward(context, url, true);
    }

    /**
     * Builds the URL as forward does and also sets the isShowShare and shareBean extras that
     * initData reads to show the share button; the bean travels as a Serializable extra.
     */
    public static void forwardShare(Context context, String url,GoodsHomeBean.ShareBean shareBean) {
        if (!url.contains("?")) {
            url += "?";
        }
        url += "&uid=" + CacheUtil.INSTANCE.getUid() +
                "&token=" + CacheUtil.INSTANCE.getToken();
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("isShowShare", true);
        intent.putExtra("shareBean", shareBean);
        context.startActivity(intent);
    }

    public static void forward(Context context, String url, String toUid) {
        forward(context, url, toUid, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearWebView();
    }

    /**
     * Plain-text clip labelled "text", followed by a success toast.
     */
    private void copy(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        GlobalToastUtils.INSTANCE.showToast(R.string.copy_success);
    }

    /**
     * ACTION_DIAL opens the dialer prefilled without placing the call, so no call permission is
     * needed.
     */
    private void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * Scans running processes for this pid's entry; returns null for a null context or when no
     * entry matches.
     */
    private String getProcessName(Context cxt) {
        if (cxt == null) return null;
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
            if (proInfo.pid == android.os.Process.myPid()) {
                return proInfo.processName;
            }
        }
        return null;
    }

    /**
     * Blanks and stops the page, detaches the view from its parent before destroy, drops client
     * references, and nulls the field so later lifecycle methods skip it; any exception is printed
     * and swallowed.
     */
    private void clearWebView() {
        try {
            if (mWebView == null) {
                return;
            }
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.removeAllViews();
            ViewGroup parentView = (ViewGroup) mWebView.getParent();
            if (parentView != null) {
                parentView.removeView(mWebView);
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
            // resumeTimers and pauseTimers act on every WebView in the process, not only this one,
            // so all their timers pause while this screen is in the background.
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
    protected void initView() {

    }

    @Override
    protected boolean isNeedUseEvenBus() {
        // Opts into the base class event bus so onEventMainThread receives messages.
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the current page; the new intent's url extra is not read.
        mWebView.reload();
    }
    @Override
    public void onEventMainThread(int msgType, Bundle bundle) {
        super.onEventMainThread(msgType, bundle);
        // Unlike request code 300, type 1016 wraps the bundle's h5_scan_code_result string in a
        // JSON object under codeStr before passing it to the page's ScanResult function.
        if (msgType == 1012) {
            //任务完成
            finish();
        }
        if (msgType == 1016) {
            //扫码结果
            if (bundle != null&&bundle.containsKey("h5_scan_code_result")) {
                String scanResult = bundle.getString("h5_scan_code_result");
                if (!TextUtils.isEmpty(scanResult)&&mWebView!=null) {
                    JSONObject json=new JSONObject();
                    try {
                        json.put("codeStr",scanResult);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mWebView.loadUrl("javascript:ScanResult(" + json.toString() + ")");
                }
            }
        }
    }

    /**
     * which TitleBar is visible
     * @param visible true or false
     * */
    public void setTitleBarVisible(boolean visible) {
        // Shows or hides the title bar and the title layout together; either may be null when
        // initData returned early.
        if (mTitleBar!=null){
            mTitleBar.setVisibility(visible? View.VISIBLE : View.GONE);
        }
        if (mLayoutTitle!=null){
            mLayoutTitle.setVisibility(visible? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置学习进度
     * */
    public void setLearnProgress(boolean isReadApp, String progressText) {
       // When true, shows progressText as the right title in yellow at size 14; otherwise only the
       // text is cleared, and the color and size stay as last set.
       if (isReadApp){
           if (mTitleBar!=null){
               mTitleBar.setRightTitle(progressText);
               mTitleBar.setRightTitleColor(Color.parseColor("#FCCD01"));
               mTitleBar.setRightTitleSize(14);
           }
       }else {
           if (mTitleBar!=null) {
               mTitleBar.setRightTitle("");
           }
       }
    }
}
