/*
 * Shows a modal rule notice with a title, body text and a confirm button, and reports a confirm
 * tap to a listener. The setters must run before the dialog is created, because onActivityCreated
 * reads the fields once. The back key and outside taps are blocked, and the dialog never dismisses
 * itself; that is left to the listener.
 */
package com.belvito.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.belvito.common.R;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.util.DpUtil;

/**
 * 规则提示弹窗
 */
public class RuleDialog extends AbsDialogFragment implements View.OnClickListener {
    private ActionListener mActionListener;
    private String mConfirmString;
    private String mTitle;
    private String mContent;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rule_tip;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogStyle;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();

        // Fixed at 280dp wide and centered, with the height following the content.
        params.width = DpUtil.dp2px(280);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Consuming the back key keeps the notice up; together with canCancel returning false,
            // only the listener can close it.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //拦截返回按键
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        return true;
                    }

                    return false;
                }
            });
        }

        // Both ll_c and the confirm button go to onClick, so either one triggers onConfirmClick.
        mRootView.findViewById(R.id.ll_c).setOnClickListener(this);

        // Without a title, the layout's own title text stays; the content is always set, so an
        // empty value clears it.
        if (!TextUtils.isEmpty(mTitle)) {
            ((TextView) mRootView.findViewById(R.id.title)).setText(mTitle);
        }

        ((TextView) mRootView.findViewById(R.id.content)).setText(mContent);

        TextView btnConfirm = (TextView) mRootView.findViewById(R.id.btn_confirm);
        // The button keeps its layout label unless a confirm string is given.
        if (!TextUtils.isEmpty(mConfirmString)) {
            btnConfirm.setText(mConfirmString);
        }
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mActionListener != null) {
            // The context and this dialog are handed over so the listener can dismiss it; with no
            // listener set, a tap does nothing.
            mActionListener.onConfirmClick(mContext, this);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setConfirmString(String confirmString) {
        mConfirmString = confirmString;
    }

    @Override
    public void onDestroy() {
        // Cleared so a destroyed dialog no longer holds on to the caller.
        mActionListener = null;
        super.onDestroy();
    }

    @Override
    protected boolean canCancel() {
        return false;
    }


    public interface ActionListener {
        void onConfirmClick(Context context, DialogFragment dialogFragment);
    }
}
