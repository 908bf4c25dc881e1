/*
 * Shows a dialog as wide as the window and centred, fills two texts from its arguments and closes
 * when the confirm button is pressed. The overrides hand the layout, style, cancel flag and window
 * setup to AbsDialogFragment, and onActivityCreated fills the views and wires the button.
 */
package com.pelbelia.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belvito.common.base.dialog.AbsDialogFragment;
import com.pelbelia.main.R;

/**
 * 账号被封禁时的登录提示：参数 tip 为封禁原因，uid 为封禁说明
 */
public class LoginForbiddenDialogFragment extends AbsDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_forbidden;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Width matches the window and height wraps the content, centred both ways.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, both texts keep the text from the layout. A missing key gives null,
        // which a TextView shows as empty.
        if (bundle != null) {
            ((TextView) findViewById(R.id.tip)).setText(bundle.getString("tip"));
            ((TextView) findViewById(R.id.uid)).setText(bundle.getString("uid"));
        }
        // The button only dismisses the dialog; confirming does nothing else.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> dismiss());
    }
}
