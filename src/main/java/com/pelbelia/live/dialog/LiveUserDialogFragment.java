/*
 * Bottom card dialog for one user that, when the home button is tapped, opens that user's home
 * page and closes itself. The user id comes from the user_uid argument, read once in
 * onActivityCreated.
 */
package com.pelbelia.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.live.R;

/**
 * 直播间里点观众头像弹出的用户卡片：去他的主页
 */
public class LiveUserDialogFragment extends AbsDialogFragment {

    private AbsBindDialogFragment.LifeCycleListener mLifeCycleListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_user;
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setLifeCycleListener(AbsBindDialogFragment.LifeCycleListener listener) {
        mLifeCycleListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is dereferenced without a check, so the dialog must be created with
        // arguments; a missing key yields null, which is passed on as is.
        String toUid = getArguments().getString("user_uid");
        findViewById(R.id.btn_home).setOnClickListener(v -> {
            // Uses the uid captured when the view was set up, not a fresh read.
            RouteUtil.forwardUserHome(mContext, toUid);
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so the listener is not held past destruction.
        mLifeCycleListener = null;
        super.onDestroy();
    }
}
