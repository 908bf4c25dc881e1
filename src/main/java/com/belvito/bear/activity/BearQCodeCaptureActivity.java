/*
 * Hosts a QR-code scan screen on top of the library's CaptureActivity. The static start helpers
 * launch it for a result, and one of them also puts an order id in the intent. beforeCapture reads
 * that id and sets up the title and back button, and the camera-init hooks show or hide the title.
 * A successful decode returns the scanned text and the order id to the caller, then finishes the
 * screen.
 */
package com.belvito.bear.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belvito.bear.R;
import com.xuexiang.xqrcode.ui.CaptureActivity;

/**
 * 扫描页面的功能实现
 */
public class BearQCodeCaptureActivity extends CaptureActivity implements View.OnClickListener {

    private TextView mTitleView;
    /**
     * Stays "" unless the launching intent carried an "orderId" extra. It is always echoed back in
     * the result, so callers that used a start overload without an order id get "" here.
     */
    private String mOrderId=""; //订单id

    /**
     * @param fragement   打开扫描界面的Fragment
     * @param theme       主题
     */
    public static void start(Fragment fragement, int requestCode, int theme) {
        Intent intent = new Intent(fragement.getContext(), BearQCodeCaptureActivity.class);
        intent.putExtra(KEY_CAPTURE_THEME, theme);
        fragement.startActivityForResult(intent, requestCode);
    }

    /**
     * The only launcher that puts an order id into the intent, and its key "orderId" must match
     * the one read in beforeCapture. A null orderId still creates the key, so mOrderId then
     * becomes null instead of "".
     */
    public static void start(Fragment fragement, int requestCode, int theme,String orderId) {
        Intent intent = new Intent(fragement.getContext(), BearQCodeCaptureActivity.class);
        intent.putExtra(KEY_CAPTURE_THEME, theme);
        intent.putExtra("orderId",orderId);
        fragement.startActivityForResult(intent, requestCode);
    }

    /**
     * @param activity    打开扫描界面的Activity
     * @param theme       主题
     */
    public static void start(AppCompatActivity activity, int requestCode, int theme) {
        Intent intent = new Intent(activity, BearQCodeCaptureActivity.class);
        intent.putExtra(KEY_CAPTURE_THEME, theme);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * @param fragement   打开扫描界面的Fragment
     */
    public static void start(Fragment fragement, int requestCode) {
        Intent intent = new Intent(fragement.getContext(), BearQCodeCaptureActivity.class);
        fragement.startActivityForResult(intent, requestCode);
    }

    /**
     * @param activity    打开扫描界面的Activity
     */
    public static void start(AppCompatActivity activity, int requestCode) {
        Intent intent = new Intent(activity, BearQCodeCaptureActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getCaptureLayoutId() {
        return R.layout.activity_custom_capture;
    }


    @Override
    protected void beforeCapture() {
        // The camera-init hooks dereference mTitleView, so they rely on this method having
        // assigned it first.
        if (getIntent() != null){
            if (getIntent().hasExtra("orderId")){
                mOrderId=getIntent().getStringExtra("orderId");
            }
        }
        findViewById(R.id.btn_back).setOnClickListener(this);
        mTitleView = findViewById(R.id.titleView);
        mTitleView.setText("二维码扫码");
    }

    private void refreshFlashIcon() {
    }

    @Override
    protected void onCameraInitSuccess() {
        mTitleView.setVisibility(View.VISIBLE);
        refreshFlashIcon();
        mTitleView.setOnClickListener(this);
    }

    @Override
    protected void onCameraInitFailed() {
        mTitleView.setVisibility(View.GONE);
    }


    private void switchFlashLight() {
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here. The title view, which onCameraInitSuccess also
        // routes to this listener, matches no branch, so its clicks do nothing.
        if (v.getId() == R.id.btn_back){
            finish();
        }
    }

    @Override
    protected void handleAnalyzeSuccess(Bitmap mBitmap, String result) {
        // The decoded text goes back under "result_data" and the order id under "orderId". The
        // bitmap is not passed back.
        setResult(RESULT_OK, new Intent().putExtra("result_data", result).putExtra("orderId",mOrderId));
        finish();
    }

}
