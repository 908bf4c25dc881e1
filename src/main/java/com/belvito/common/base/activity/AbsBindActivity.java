/*
 * Base activity for pages with a data-binding layout. onCreate runs the animation hook, injects
 * ARouter fields, sets up a transparent status bar and inflates the layout from getLayoutId. It
 * then pads the top bar, creates the listener list and calls main, which subclasses override to
 * build the page. Each lifecycle callback is forwarded to the registered LifeCycleListeners. On
 * resume and pause it also reports to the Umeng analytics agent, and resume reapplies the cached
 * screen brightness. Loading dialogs are created through DialogUtil and dismissed after a 400ms
 * delay.
 */
package com.belvito.common.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.belvito.common.R;
import com.belvito.common.activity.ScreenShotBaseActivity;
import com.belvito.common.interfaces.LifeCycleListener;
import com.belvito.common.manager.ActivityManager;
import com.belvito.common.notice.MatchControlManager;
import com.belvito.common.notice.NotificationControlManager;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ClickUtil;
import com.belvito.common.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the binding class generated for the layout from getLayoutId; subclasses reach it through
 * mViewDataBinding or the main(T) parameter.
 */
public abstract class AbsBindActivity<T extends ViewDataBinding> extends ScreenShotBaseActivity {

    protected Context mContext;
    protected T mViewDataBinding;
    public TextView mTv_right;
    public ImageView mBtn_right;
    /**
     * Each setter call replaces this field with a new dialog, and the setter does not dismiss the
     * dialog it held before; the same holds for lodingtext.
     */
    public Dialog subdialog;
    public ViewGroup mRootView;
    protected String mTag;

    /**
     * Gates only onResume forwarding: while false, listeners get no onResume, but every other
     * lifecycle event still reaches them.
     */
    public boolean isHome = true;
    /**
     * Created in onCreate just before main and set to null in onDestroy; every use checks for
     * null, so calls before creation or after destruction do nothing.
     */
    protected List<LifeCycleListener> mLifeCycleListeners;
    public Dialog lodingtext;

    /**
     * Empty hook run in onCreate before super.onCreate and before the layout is set; override it
     * for anything that has to come first.
     */
    protected void setActivityAnim() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setActivityAnim();
        super.onCreate(savedInstanceState);
        mTag = getClass().getSimpleName();

        // Fills ARouter-injected fields from the launching route; a failure is only printed, so
        // the page still opens with those fields left unset.
        try {
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs before main, so an isStatusBarWhite override cannot depend on state that main sets
        // up.
        setStatusBar();
        // From here on mViewDataBinding is non-null; both dismiss methods post through its root
        // view and rely on this.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusHeight();
        mContext = this;
        // The list exists before main runs, so listeners added inside main receive the onCreate
        // call in the loop below.
        mLifeCycleListeners = new ArrayList<>();
        ActivityManager.Companion.getInstance().init(getApplication());
        main(savedInstanceState);
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onCreate();
            }
        }
    }

    /**
     * 初始化方法，在setContentView之后被回调
     *
     * @param savedInstanceState 保存的状态
     */
    protected void main(@Nullable Bundle savedInstanceState) {
        // Delegates to main(T); an override of this overload that skips super never reaches
        // main(T).
        main(mViewDataBinding);
    }

    /**
     * 初始化方法，在setContentView之后被回调
     *
     * @param rootBinding binding
     */
    protected void main(T rootBinding) {

    }

    /**
     * 获取当前contentView 布局id
     *
     * @return 当前contentView 布局id
     */
    protected abstract int getLayoutId();

    /**
     * Looks up titleView in the current layout on each call; if the layout has no such view,
     * nothing happens.
     */
    protected void setTitle(String title) {
        TextView mTvTitle = findViewById(R.id.titleView);
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    protected void setRightIcon(int res) {
        mBtn_right = findViewById(R.id.btn_right);
        if (null != mBtn_right) {
            mBtn_right.setVisibility(View.VISIBLE);
            mBtn_right.setImageResource(res);
        }
    }

    /**
     * Finishes only when the passed view has the id btn_back; any other view is ignored.
     */
    public void backClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    protected void setRightText(String label) {
        mTv_right = findViewById(R.id.tv_right);
        if (null != mTv_right) {
            mTv_right.setVisibility(View.VISIBLE);
            mTv_right.setText(label);
        }
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    /**
     * The default false selects the branch that adds LIGHT_STATUS_BAR, giving dark icons over a
     * transparent bar.
     */
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Content is laid out under the transparent status bar, which is why setStatusHeight pads
     * fl_top by the bar height.
     */
    private void setStatusBar() {
        Window window = getWindow();
        //取消设置透明状态栏
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (isStatusBarWhite()) {
            //内容延伸到状态栏下，状态栏图标为浅色
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            //内容延伸到状态栏下，状态栏图标为深色
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Same setup as the private version, but the icon colour comes from the argument rather than
     * isStatusBarWhite; calling it later switches the icons at runtime.
     */
    public void setStatusBar(boolean colorBlack) {
        Window window = getWindow();
        //取消设置透明状态栏
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (colorBlack) {
            //内容延伸到状态栏下，状态栏图标为浅色
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            //内容延伸到状态栏下，状态栏图标为深色
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onStart();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onReStart();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mLifeCycleListeners != null) {
            for (int i = 0; i < mLifeCycleListeners.size(); i++) {
                // isHome is checked for each listener, so when it is false the loop runs but no
                // listener is called.
                if (isHome) {
                    mLifeCycleListeners.get(i).onResume();
                }
            }
        }
        // 恢复时同步屏幕亮度
        updateBrightness();

        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onPause();
            }
        }
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onStop();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners get onDestroy before the list is cleared and set to null; after that,
        // addLifeCycleListener ignores new listeners.
        if (mLifeCycleListeners != null) {
            for (LifeCycleListener lifeCycleListener : mLifeCycleListeners) {
                lifeCycleListener.onDestroy();
            }
            mLifeCycleListeners.clear();
            mLifeCycleListeners = null;
        }
        // Dialogs held by these two singleton managers are dismissed before super.onDestroy.
        if (NotificationControlManager.getInstance() != null) {
            NotificationControlManager.getInstance().dismissDialog();
        }

        if (MatchControlManager.getInstance() != null) {
            MatchControlManager.getInstance().dismissDialog();
        }
        super.onDestroy();
    }

    /**
     * 页面跳转
     */
    public void startActivity(Class<? extends AppCompatActivity> c) {
        // Builds an explicit Intent for the class, with no extras or flags.
        startActivity(new Intent(this, c));
    }

    /**
     * 修改亮度
     */
    public void updateBrightness() {
        // The window attributes are written only when the cached value differs from the current
        // one, so an unchanged brightness costs no setAttributes call.
        final float brightness = CacheUtil.INSTANCE.getBrightness();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness != lp.screenBrightness) {
            lp.screenBrightness = brightness;
            window.setAttributes(lp);
        }
    }


    /**
     * Uses mContext, which is assigned in onCreate; a call before that passes null to DialogUtil.
     */
    public void setLodingtext(String text) {
        lodingtext = DialogUtil.loadingDialog(mContext, text);
    }

    public void setSubdialog(String text) {
        subdialog = DialogUtil.loadingDialog(mContext, text);
    }

    public void dismissLodingtext() {
        // Dismissal is delayed by 400ms and acts on the dialog the field held when this was
        // called. A dialog created by setLodingtext within that time stays shown.
        final Dialog dialog = lodingtext;
        mViewDataBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
            }
        }, 400);

    }

    public void dismissSubdialog() {
        // Same 400ms delay as dismissLodingtext, applied to the subdialog held when this was
        // called.
        final Dialog dialog = subdialog;
        mViewDataBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
            }
        }, 400);

    }


    /**
     * Example: with a 24dp status bar, which exceeds 19dp in pixels, fl_top gets a top padding
     * equal to the bar height. A bar of 19dp or less leaves the padding unchanged. When padding is
     * set, the left, right and bottom paddings are reset to 0.
     */
    private void setStatusHeight(){
        View topView =  findViewById(R.id.fl_top);
        if(topView == null){
            return;
        }
        int height = BarUtils.getStatusBarHeight();
        if(height > SizeUtils.dp2px(19)){
            topView.setPadding(0, height, 0,0);
        }
    }

    /**
     * Null listeners are ignored. Duplicates are allowed, so a listener added twice receives each
     * event twice, and remove takes out only one entry.
     */
    public void addLifeCycleListener(LifeCycleListener listener) {
        if (mLifeCycleListeners != null && listener != null) {
            mLifeCycleListeners.add(listener);
        }
    }
    public void removeLifeCycleListener(LifeCycleListener listener) {
        if (mLifeCycleListeners != null) {
            mLifeCycleListeners.remove(listener);
        }
    }

}
