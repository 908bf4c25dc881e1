/*
 * Shows a web page in a WebView exactly as given in the "url" extra, with the title bar fed by the
 * page title and a progress bar fed by load progress. Subclasses reuse start() with their own
 * class. Links to http or https stay inside the WebView, any other scheme is handed to the system
 * with ACTION_VIEW, and back presses walk the WebView history before leaving the page.
 */
package com.belvito.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvito.common.R;
import com.belvito.common.app.AppActivity;

/**
 * 简单网页：原样加载传入的地址（不附加用户信息），用于第三方页面（如 H5 支付）。
 * 页面跳转到 http(s) 以外的地址（如 alipays://、weixin://）时交给系统打开对应的 App。
 */
public class WebActivity extends AppActivity {

    protected static final String EXTRA_URL = "url";

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private TextView mTitleView;

    /**
     * 打开网页
     */
    public static void loadWeb(Context context, String url) {
        start(context, WebActivity.class, url);
    }

    protected static void start(Context context, Class<? extends WebActivity> clazz, String url) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(EXTRA_URL, url);
        // NEW_TASK is set only for non-Activity contexts, which need it to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_a1_activity_web;
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.web_view);
        mProgressBar = findViewById(R.id.pb_web_progress);
        mTitleView = findViewById(R.id.tv_web_title);
        findViewById(R.id.iv_web_back).setOnClickListener(v -> onBackPressed());

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                // Returning false lets the WebView load the page itself. A URL with no scheme also
                // falls through to ACTION_VIEW below.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    return false;
                }
                // 其他协议交给对应的 App（没有安装时忽略）
                try {
                    // If no app handles the scheme, startActivity throws
                    // ActivityNotFoundException, which is caught, and the link is dropped.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // True in every non-http case, so the WebView never tries to load such a URL
                // itself.
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTitleView.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows while loading and is hidden once progress reaches 100; a new
                // navigation shows it again.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press before initView has assigned the view.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
