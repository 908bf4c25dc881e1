/*
 * Base for Activities whose content is a layout resource. onCreate injects ARouter fields, sets a
 * transparent edge-to-edge status bar, inflates getLayoutId() and then calls main. It also offers
 * helpers for a shared title bar found by fixed ids (title, right icon, right text, back button)
 * and one loading dialog that showLoading and hideLoading share through mLoadingDialog.
 */
package com.belvito.common.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvito.common.R;
import com.belvito.common.activity.ScreenShotBaseActivity;
import com.belvito.common.util.DialogUitl;

/**
 * 使用普通布局（不用 DataBinding）的 Activity 基类，与 {@link AbsBindActivity} 对应：
 * 设置 getLayoutId() 的布局后回调 main()
 */
public abstract class AbsActivity extends ScreenShotBaseActivity {

    protected Context mContext;
    public TextView mTv_right;
    public ImageView mBtn_right;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection failures are printed and ignored so the page still opens.
        try {
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The status bar is set up before the content view is attached, and mContext is assigned
        // only after it, so main is the first point where both are ready.
        setStatusBar();
        setContentView(getLayoutId());
        mContext = this;
        main(savedInstanceState);
    }

    /**
     * 获取当前contentView 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化方法，在setContentView之后被回调
     */
    protected void main(@Nullable Bundle savedInstanceState) {
        // Subclasses may override either overload; the no-argument main runs only if this one is
        // not overridden or its override calls super.
        main();
    }

    protected void main() {
    }

    protected void setTitle(String title) {
        // A layout without titleView makes this a no-op, as with the right icon and text helpers
        // below.
        TextView titleView = findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    protected void setRightIcon(int res) {
        mBtn_right = findViewById(R.id.btn_right);
        if (mBtn_right != null) {
            mBtn_right.setVisibility(View.VISIBLE);
            mBtn_right.setImageResource(res);
        }
    }

    /**
     * Returns null until setRightIcon has run and found btn_right.
     */
    protected ImageView getRightImg() {
        return mBtn_right;
    }

    protected void setRightText(String label) {
        mTv_right = findViewById(R.id.tv_right);
        if (mTv_right != null) {
            mTv_right.setVisibility(View.VISIBLE);
            mTv_right.setText(label);
        }
    }

    /**
     * 显示加载框（只保留一个）
     */
    protected void showLoading() {
        // The dialog is created once and reused; if showLoading(String) ran earlier, this shows
        // that dialog with its old message. Nothing is shown while the Activity is finishing.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUitl.loadingDialog(this);
        }
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 显示带文字的加载框
     */
    protected void showLoading(String message) {
        // Each call hides the previous dialog and creates a new one, so a new message always gets
        // a fresh dialog.
        hideLoading();
        mLoadingDialog = DialogUitl.loadingDialog(this, message);
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    protected void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 标题栏返回按钮（布局里 android:onClick="backClick"）
     */
    public void backClick(View v) {
        // Only a view with id btn_back finishes the Activity; other views routed here do nothing.
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    /**
     * 状态栏图标是否为浅色
     */
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void setStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Returning true leaves out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives light icons; the
        // default adds it for dark icons.
        if (isStatusBarWhite()) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // A transparent status bar color takes effect only when the window draws system bar
        // backgrounds and the translucent flag is cleared; the layout flags let content extend
        // beneath the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
