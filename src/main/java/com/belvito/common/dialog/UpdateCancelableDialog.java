/*
 * Centered update prompt that shows release notes and an update button, and in forced mode offers
 * no way to close it. setUpdate stores the notes text and the mode, and onActivityCreated reads
 * them when it wires the views. setUpdate must therefore be called before the dialog is shown. The
 * update button forwards to ActionListener, which decides what happens next.
 */
package com.belvito.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.belvito.common.R;
import com.belvito.common.base.dialog.AbsDialogFragment;

/**
 * 版本更新提示弹框，强制更新时不可关闭
 */

public class UpdateCancelableDialog extends AbsDialogFragment implements View.OnClickListener {

    private ActionListener mActionListener;
    private String apk_desc;
    /**
     * When true, the close icon is hidden and the back key is swallowed.
     */
    private boolean isForceUpdate = false;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_tip;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog3;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    protected boolean canCancel() {
        // Returns false in both modes; closing is left to the close icon and the back key listener
        // below.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Returning true consumes the back key in both modes, but only the non-forced mode
            // dismisses; other keys return false and keep their default handling.
            dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isForceUpdate) {
                        return true;
                    }
                    dismiss();
                    return true;
                }
                return false;
            });
        }
        View adClose = findViewById(R.id.iv_adcolse);
        View line = findViewById(R.id.line);
        adClose.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
        // The divider is shown exactly when the close icon is.
        line.setVisibility(!isForceUpdate ? View.VISIBLE : View.GONE);
        adClose.setOnClickListener(view -> dismiss());
        AppCompatTextView tv_update_button = (AppCompatTextView) findViewById(R.id.tv_update_button);
        tv_update_button.setOnClickListener(this);
        AppCompatTextView tv_apk_des = (AppCompatTextView) findViewById(R.id.tv_apk_des);
        tv_apk_des.setText(apk_desc);
        // Lets long release notes scroll inside the text view.
        tv_apk_des.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    @Override
    public void onClick(View view) {
        // The dialog does not dismiss itself here; the listener gets the context and this fragment
        // to act on.
        if (mActionListener != null) {
            mActionListener.onConfirmClick(mContext, this);
        }
    }

    public void setActionListener(ActionListener listener) {
        mActionListener = listener;
    }

    public void setUpdate(String apk_desc, boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
        this.apk_desc = apk_desc;
    }

    @Override
    public void onDestroy() {

        // Drops the listener reference so the destroyed fragment no longer holds the caller.
        mActionListener = null;

        super.onDestroy();
    }

    public interface ActionListener {
        void onConfirmClick(Context context, DialogFragment dialogFragment);
    }
}
