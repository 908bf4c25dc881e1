/*
 * Scanning screen built on the zxing CaptureActivity: callers start it for a result from an
 * Activity or a Fragment, optionally with a title, and the decoded text comes back in the
 * "result_data" extra with RESULT_OK. The page finishes on the first result, so each launch
 * returns at most one scan. The back arrow finishes without setting a result, so the caller gets
 * RESULT_CANCELED.
 */
package com.belvito.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.belvito.common.R;

/**
 * 扫码页（条形码 / 二维码），扫到结果后以 "result_data" 返回给调用页
 */
public class QCodeCaptureActivity1 extends CaptureActivity {

    private static final String EXTRA_TITLE = "title";

    /**
     * 启动扫码
     *
     * @param activity    调用页，在 onActivityResult 里收到结果
     * @param requestCode 请求码
     * @param title       页面标题
     */
    public static void start(@NonNull Activity activity, int requestCode, String title) {
        Intent intent = new Intent(activity, QCodeCaptureActivity1.class);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(@NonNull Activity activity, int requestCode) {
        // A null title makes onCreate fall back to the default scan title.
        start(activity, requestCode, null);
    }

    /**
     * 启动扫码（结果回到调用的 Fragment，如对话框的 onActivityResult）
     */
    public static void start(@NonNull Fragment fragment, int requestCode, String title) {
        // requireContext() throws if the fragment is not attached, and the result is delivered to
        // this fragment's onActivityResult.
        Intent intent = new Intent(fragment.requireContext(), QCodeCaptureActivity1.class);
        intent.putExtra(EXTRA_TITLE, title);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_a1_activity_qcode_capture;
    }

    @Override
    protected void onCreate(@Nullable Bundle icicle) {
        super.onCreate(icicle);
        // Views are looked up after super.onCreate, and the layout from getLayoutId must contain
        // both of them.
        findViewById(R.id.iv_qcode_back).setOnClickListener(v -> finish());
        TextView titleView = findViewById(R.id.tv_qcode_title);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        titleView.setText(TextUtils.isEmpty(title) ? getString(R.string.common_a1_scan_title) : title);
    }

    /**
     * 扫码结果：带回结果并关闭页面
     */
    @Override
    public boolean onScanResultCallback(Result result) {
        setResult(RESULT_OK, new Intent().putExtra("result_data", result.getText()));
        finish();
        return true;
    }
}
