/*
 * Gives screens a common start-up path and shared helpers. onCreate registers with EventBus when a
 * subclass opts in, then runs initLayout, initView and initData in that order, so views exist
 * before data code touches them. initLayout sets the content, finds a TitleBar anywhere in the
 * content tree and, when enabled, applies the ImmersionBar status-bar setup. The class also routes
 * title-bar clicks, Bundle events, toasts and a lazily created loading dialog. onDestroy undoes
 * the dialog and the registration.
 */
package com.belvito.common.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.gyf.immersionbar.ImmersionBar;
import com.belvito.common.R;
import com.belvito.common.action.BundleAction;
import com.belvito.common.action.ClickAction;
import com.belvito.common.action.HandlerAction;
import com.belvito.common.action.KeyboardAction;
import com.belvito.common.activity.ScreenShotBaseActivity;
import com.belvito.common.dialog.WaitDialog;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.views.titlebar.OnTitleBarListener;
import com.belvito.common.views.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *    desc   : Activity 业务基类：布局、标题栏、沉浸式状态栏、Toast
 */
public abstract class AppActivity extends ScreenShotBaseActivity
        implements BundleAction, ClickAction, HandlerAction, KeyboardAction, OnTitleBarListener {

    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;
    /** 加载对话框 */
    private BaseDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids registering the same object twice, which EventBus rejects
        // with an exception.
        if (isNeedUseEvenBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initActivity();
    }

    protected void initActivity() {
        initLayout();
        initView();
        initData();
    }

    /**
     * 获取布局 ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化布局：设置内容、标题栏监听和沉浸式状态栏
     */
    protected void initLayout() {
        // A layout id of 0 or less skips setContentView, leaving the subclass to set content
        // another way.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // The title bar lookup happens after setContentView, because it searches the content view
        // just set.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 状态栏字体深色模式
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // Created once and reused; subclasses change the setup by overriding
        // createStatusBarConfig, not this getter.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.white)
                // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .autoDarkModeEnable(true, 0.2f);
    }

    /**
     * 获取标题栏（在内容布局里查找）
     */
    @Nullable
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            // A null result is not cached, so each call searches again until a TitleBar turns up,
            // for example after content is set later.
            mTitleBar = obtainTitleBar(findViewById(android.R.id.content));
        }
        return mTitleBar;
    }

    /**
     * Depth-first search over children in order, returning the first TitleBar met; a child group's
     * whole subtree is searched before its next sibling.
     */
    private TitleBar obtainTitleBar(ViewGroup group) {
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    /**
     * 设置标题栏的标题
     */
    @Override
    public void setTitle(@StringRes int id) {
        // Resolves the string and goes through the CharSequence overload, so the window title and
        // the title bar stay in step.
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    /**
     * 标题栏左边的按钮被点击了
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        // The left button behaves like the back key.
        onBackPressed();
    }

    /**
     * 标题栏右边的按钮被点击了
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
    }

    @Nullable
    @Override
    public Bundle getBundle() {
        return getIntent().getExtras();
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void toast(CharSequence text) {
        // A null text is passed on as null instead of calling toString on it.
        GlobalToastUtils.INSTANCE.showToast(text == null ? null : text.toString());
    }

    public void toast(@StringRes int id) {
        GlobalToastUtils.INSTANCE.showToast(id);
    }

    /**
     * 点击由 setOnClickListener(ids) 设置的控件，子类按需重写
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * 是否使用 EventBus，返回 true 时在 {@link #onEventMainThread(int, Bundle)} 接收事件
     */
    protected boolean isNeedUseEvenBus() {
        return false;
    }

    /**
     * 接收 EventBus 事件，Bundle 事件按 event_bus_code 分发
     */
    @Subscribe
    public void onEventMainThread(Object event) {
        // With EventBus's default event inheritance, an Object parameter receives all posted
        // events, so only Bundles are dispatched. Their code comes from the event_bus_code key,
        // which getInt returns as 0 when the key is missing.
        if (event instanceof Bundle) {
            Bundle bundle = (Bundle) event;
            onEventMainThread(bundle.getInt("event_bus_code"), bundle);
        }
    }

    /**
     * @param eventCode 事件 code
     * @param bundle    数据
     */
    public void onEventMainThread(int eventCode, Bundle bundle) {
    }

    /**
     * 显示加载对话框
     */
    public void showLoading() {
        // A finishing or destroyed activity has no usable window for a new dialog, so the call is
        // skipped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            // The dialog is built once and reused across calls.
            mLoadingDialog = new WaitDialog.Builder(this).create();
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before the window goes away. removeCallbacks and EventBus
        // unregistration follow super, so no further events reach the destroyed screen.
        hideLoading();
        super.onDestroy();
        removeCallbacks();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
