/*
 * Bottom dialog that asks for a per-minute coin amount, pre-fills it from the checkedCoin
 * argument, and passes the parsed integer to a CommonCallback on confirm. Invalid input keeps the
 * dialog open.
 */
package com.pelbelia.live.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.util.StringUtil;
import com.pelbelia.live.R;

/**
 * 计时收费直播：填每分钟收费的秀钻数（checkedCoin 为上次的），确定后交给回调
 */
public class LiveTimeDialogFragment extends AbsDialogFragment {

    private CommonCallback<Integer> mCommonCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_time;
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

    /**
     * Set before confirm is tapped; while it is null, a confirmed value is dropped.
     */
    public void setCommonCallback(CommonCallback<Integer> commonCallback) {
        mCommonCallback = commonCallback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EditText editCoin = findViewById(R.id.edit_coin);
        // Missing arguments or a missing key both give 0, and only a positive amount is
        // pre-filled, so otherwise the field starts empty.
        int checkedCoin = getArguments() == null ? 0 : getArguments().getInt("checkedCoin");
        if (checkedCoin > 0) {
            editCoin.setText(String.valueOf(checkedCoin));
        }
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            String coin = editCoin.getText().toString().trim();
            // Empty text, or text that StringUtil.isInt rejects, returns with no callback and no
            // dismiss; " 30 " trims to "30" and delivers 30.
            if (TextUtils.isEmpty(coin) || !StringUtil.isInt(coin)) {
                return;
            }
            if (mCommonCallback != null) {
                mCommonCallback.callback(Integer.parseInt(coin));
            }
            // Dismisses even when no callback is set.
            dismiss();
        });
    }
}
