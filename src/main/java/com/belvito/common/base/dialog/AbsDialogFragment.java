/*
 * Base DialogFragment that builds its own Dialog from a layout resource. Subclasses choose the
 * layout, theme, cancel behaviour and window attributes through abstract methods that
 * onCreateDialog calls. Subclasses also get view lookup in the inflated root, a click throttle,
 * toasts and one loading dialog that is closed in onDestroy.
 */
package com.belvito.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.belvito.common.util.ClickUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;

/**
 * 弹窗基类：用普通布局创建自己的 Dialog，子类给出布局、样式、是否可取消和窗口属性
 */
public abstract class AbsDialogFragment extends DialogFragment {

    protected Context mContext;

    protected View mRootView;

    private Dialog mLoading;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Inflated with no parent, so the root's XML layout params are dropped; size and position
        // come from setWindowAttributes instead.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        // One flag controls both the back key and touches outside the dialog.
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(@IdRes int id) {
        // Returns null before onCreateDialog has inflated the root, and for ids not found in it.
        return mRootView != null ? (T) mRootView.findViewById(id) : null;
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

    protected void showToast(@StringRes int id) {
        GlobalToastUtils.INSTANCE.showToast(id);
    }

    /**
     * 显示加载框
     */
    protected void showLoading(String message) {
        // Any earlier loading dialog is dismissed and replaced, so at most one stays referenced.
        if (mLoading != null) {
            mLoading.dismiss();
        }
        mLoading = DialogUitl.loadingDialog4(mContext, message);
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void hideLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
