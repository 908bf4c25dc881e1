/*
 * Base dialog fragment that builds its dialog from a data-binding layout and reports show and hide
 * to an optional listener. onCreateDialog inflates the subclass layout from getLayoutId into
 * binding, wraps its root in a Dialog styled by getDialogStyle, applies canCancel to both
 * back-press and outside-touch cancelling, then passes the window to setWindowAttributes.
 * onActivityCreated fires onDialogFragmentShow and onDestroy fires onDialogFragmentHide, after
 * which the listener is dropped.
 */
package com.belvito.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.belvito.common.util.ClickUtil;

import java.lang.ref.WeakReference;

public abstract class AbsBindDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    public T binding;
    protected Context mContext;

    protected View mRootView;

    public Dialog dialog;

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Holds the host activity returned by getActivity(); the inflater and the Dialog below
        // both use it as their context.
        mContext = new WeakReference<>(getActivity()).get();
        // Inflated with no parent and attachToRoot false, so the root joins the dialog only
        // through setContentView below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), null, false);
        dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        // Runs after setContentView and the cancel flags, so subclasses adjust a window that
        // already has its content.
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(mLifeCycleListener != null){
            mLifeCycleListener.onDialogFragmentShow(this);
        }
    }



    @Override
    public void onDestroy() {
        if(mLifeCycleListener != null){
            mLifeCycleListener.onDialogFragmentHide(this);
        }
        // Dropped after the hide callback, so any later show of this instance needs
        // setLifeCycleListener again to be reported.
        mLifeCycleListener = null;
        super.onDestroy();
    }

    protected abstract void setWindowAttributes(Window window);

    protected abstract boolean canCancel();

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(@IdRes int id) {
        // Returns null while mRootView is unset; the cast is unchecked, so a mismatched target
        // type fails only where the caller uses the result.
        return mRootView!=null ? (T) mRootView.findViewById(id) : null;
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }


    private LifeCycleListener mLifeCycleListener;

    public interface LifeCycleListener{
        void onDialogFragmentShow(AbsBindDialogFragment dialogFragment);
        void onDialogFragmentHide(AbsBindDialogFragment dialogFragment);
    }

    /**
     * Must be called before onActivityCreated for the show callback to fire.
     */
    public void setLifeCycleListener(LifeCycleListener listener){
        mLifeCycleListener = listener;
    }
}
