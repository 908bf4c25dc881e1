/**
 * Stand-in for XQRCode's CaptureActivity (com.xuexiang.xqrcode, not served here): shows the
 * subclass's capture layout in the theme passed under KEY_CAPTURE_THEME, runs beforeCapture, and
 * then reports onCameraInitFailed, as there is no camera scanner here. handleAnalyzeSuccess would
 * receive a decoded code.
 */
package com.xuexiang.xqrcode.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

public abstract class CaptureActivity extends Activity {

    public static final String KEY_CAPTURE_THEME = "com.xuexiang.xqrcode.ui.KEY_CAPTURE_THEME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(KEY_CAPTURE_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setContentView(getCaptureLayoutId());
        beforeCapture();
        onCameraInitFailed();
    }

    protected abstract int getCaptureLayoutId();

    protected abstract void beforeCapture();

    protected abstract void onCameraInitSuccess();

    protected abstract void onCameraInitFailed();

    protected abstract void handleAnalyzeSuccess(Bitmap bitmap, String result);
}
