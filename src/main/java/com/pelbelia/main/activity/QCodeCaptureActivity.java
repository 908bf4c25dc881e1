/*
 * Custom capture screen built on XQRCode's CaptureActivity. The start overloads launch it for a
 * result, optionally passing a theme under KEY_CAPTURE_THEME. Before capture it sets up the back
 * button and title, shows the title only once the camera initializes, and on a successful decode
 * returns the text as "result_data" with RESULT_OK, which QCodeActivity.onActivityResult reads.
 */
package com.pelbelia.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.xuexiang.xqrcode.ui.CaptureActivity;
import com.pelbelia.main.R;

/**
 * 功能：本文档主要是自定义二维码界面的相关功能
 */
public class QCodeCaptureActivity extends CaptureActivity
        implements View.OnClickListener {

    /**
     * Assigned in beforeCapture; the camera callbacks use it, so they rely on beforeCapture having
     * run first.
     */
    private TextView mTitleView;

    /**
     * 启动二维码扫描
     *
     * @param fragment
     * @param requestCode
     * @param theme       自定义的二维码的theme
     */
    public static void start(@NonNull Fragment fragment, int requestCode, @StyleRes int theme) {
        Intent intent = new Intent(fragment.getContext(), QCodeCaptureActivity.class);
        intent.putExtra(KEY_CAPTURE_THEME, theme);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动二维码扫描
     *
     * @param activity
     * @param requestCode
     * @param theme       自定义的二维码的theme
     */
    public static void start(@NonNull AppCompatActivity activity, int requestCode, @StyleRes int theme) {
        Intent intent = new Intent(activity, QCodeCaptureActivity.class);
        intent.putExtra(KEY_CAPTURE_THEME, theme);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The overloads without a theme put no theme extra, so the theme is left to the base class.
     */
    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), QCodeCaptureActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(AppCompatActivity activity, int requestCode) {
        Intent intent = new Intent(activity, QCodeCaptureActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getCaptureLayoutId() {
        return R.layout.activity_custom_capture;
    }

    /**
     * 在二维码扫描之前
     */
    @Override
    protected void beforeCapture() {
        // Back finishes without setting a result, so the caller receives RESULT_CANCELED and
        // ignores it.
        findViewById(R.id.btn_back).setOnClickListener(this);
        mTitleView = findViewById(R.id.titleView);
        mTitleView.setText("二维码扫码");
    }

    /**
     * 当摄像头初始化成功，这里可以做一些其他操作
     */
    @Override
    protected void onCameraInitSuccess() {
        mTitleView.setVisibility(View.VISIBLE);
        refreshFlashIcon();
        mTitleView.setOnClickListener(this);
    }

    /**
     * 当摄像头初始化失败，这里可以做一些其他操作
     */
    @Override
    protected void onCameraInitFailed() {
        mTitleView.setVisibility(View.GONE);
    }

    private void refreshFlashIcon() {
    }

    private void switchFlashLight() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        }
    }

    /**
     * 结果处理回调 这里可以做一些你想做的事
     *
     * @param bitmap 二维码识别的原图
     * @param result 二维码解析的结果
     */
    @Override
    protected void handleAnalyzeSuccess(Bitmap bitmap, String result) {
        // The decoded text is returned unfiltered after the first successful scan; the caller
        // decides how to route it.
        setResult(QCodeCaptureActivity.RESULT_OK, new Intent().putExtra("result_data", result));
        finish();
    }
}
