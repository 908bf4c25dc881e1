/*
 * Forms a self-contained piece of screen UI that owns its inflated view and can follow its
 * activity's lifecycle. The constructor runs processArguments, then createContentView, then init,
 * all before any subclass field initializer or constructor body runs. Those hooks therefore see
 * only state they set themselves. Callers attach the view with addToParent, can move or detach it,
 * and may call subscribeActivityLifeCycle to get restart, resume, pause, stop and destroy
 * callbacks. Toasts and click throttling are delegated to shared utilities.
 */
package com.belvito.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belvito.common.util.ClickUtil;
import com.belvito.common.util.GlobalToastUtils;

/**
 * 一块页面内容（不是 RecyclerView 的 ViewHolder）：构造时先处理参数，再按 getLayoutId 填充布局并调用 init，
 * 之后由外部 addToParent 加到父布局里；subscribeActivityLifeCycle 后跟随所在 Activity 的生命周期。
 */
public abstract class AbsViewHolder {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    /**
     * True from an onStop until the next onStart; it lets onStart tell a restart apart from the
     * first start.
     */
    private boolean mStopped;

    public AbsViewHolder(Context context, ViewGroup parentView) {
        // Passes an empty array, so processArguments never receives null from this constructor.
        this(context, parentView, new Object[0]);
    }

    public AbsViewHolder(Context context, ViewGroup parentView, Object... args) {
        mContext = context;
        mParentView = parentView;
        // Order matters. Arguments are handled before inflation so getLayoutId can depend on them,
        // and init runs after mContentView is set so it can call findViewById.
        processArguments(args);
        mContentView = createContentView();
        init();
    }

    /**
     * 构造时传进来的额外参数，在填充布局之前处理
     */
    protected void processArguments(Object... args) {
    }

    protected View createContentView() {
        // attachToRoot is false, so the view gets the parent's layout params but stays detached
        // until addToParent.
        return LayoutInflater.from(mContext).inflate(getLayoutId(), mParentView, false);
    }

    protected abstract int getLayoutId();

    public abstract void init();

    public View getContentView() {
        return mContentView;
    }

    protected <T extends View> T findViewById(int id) {
        // Before createContentView has run, for example inside processArguments, mContentView is
        // null and this call throws.
        return mContentView.findViewById(id);
    }

    public void addToParent() {
        if (mParentView != null && mContentView != null) {
            ViewParent parent = mContentView.getParent();
            // If the view is already in the target parent, nothing happens, so repeated calls
            // never add it twice.
            if (parent == mParentView) {
                return;
            }
            // A view can have only one parent, and addView throws if it already has one, so the
            // view is first detached from any other parent.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mContentView);
            }
            mParentView.addView(mContentView);
        }
    }

    public void removeFromParent() {
        if (mContentView != null) {
            ViewParent parent = mContentView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mContentView);
            }
        }
    }

    /**
     * 跟随所在 Activity（LifecycleOwner）的生命周期回调 onReStart/onResume/onPause/onStop/onDestroy
     */
    public void subscribeActivityLifeCycle() {
        // Only a context that is a LifecycleOwner can be observed; any other context is silently
        // ignored. Every call registers one more observer, so calling this twice doubles every
        // callback.
        if (mContext instanceof LifecycleOwner) {
            ((LifecycleOwner) mContext).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStart(@NonNull LifecycleOwner owner) {
                    // The first onStart after subscribing does not reach onReStart; only a start
                    // that follows an onStop does.
                    if (mStopped) {
                        mStopped = false;
                        onReStart();
                    }
                }

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    // If the owner is already resumed when the observer is added, the lifecycle
                    // replays events up to that state, so this fires right away.
                    AbsViewHolder.this.onResume();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    AbsViewHolder.this.onPause();
                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    mStopped = true;
                    AbsViewHolder.this.onStop();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // The observer unregisters itself first and then notifies the subclass.
                    // release is not called on this path.
                    owner.getLifecycle().removeObserver(this);
                    AbsViewHolder.this.onDestroy();
                }
            });
        }
    }

    /**
     * 防止重复点击
     */
    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    protected void showToast(String msg) {
        GlobalToastUtils.INSTANCE.showToast(msg);
    }

    protected void showToast(@StringRes int resId) {
        GlobalToastUtils.INSTANCE.showToast(resId);
    }

    /**
     * 释放资源（停请求、停计时等）
     */
    public void release() {
    }

    /**
     * Called from onStart only after an earlier onStop, and only once subscribeActivityLifeCycle
     * has been called.
     */
    public void onReStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
