/*
 * setWid and setTitile must be called before the dialog's window is set up, because
 * setWindowAttributes copies the title into the header and wires the close and submit buttons, and
 * sub() sends the stored wid. A blank reason only shows a prompt and sends nothing. Otherwise the
 * server's message is shown for every response, and on code 0 the listener runs before the dialog
 * is dismissed.
 */
package com.pelbelia.mall.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.databinding.DialogRefunesshBinding;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.GlobalToastUtils;
import com.pelbelia.mall.R;

/**
 * Bottom-sheet dialog in which the seller refuses an after-sale request: the typed reason is sent
 * for the work order wid, and on success the listener reloads the order.
 */
public class RefuseShDialog extends AbsBindDialogFragment<DialogRefunesshBinding> {
    /**
     * Optional; when it is null, a successful refusal only dismisses the dialog.
     */
    private OnSelectListener onSelectListener;
    private String wid;
    /**
     * Read only in setWindowAttributes, so a later change does not update the shown header.
     */
    private String titile;

    public void setWid(String wid) {
        this.wid = wid;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_refunessh;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // A null title leaves the header empty.
        binding.tvTiti.setText(titile);
        binding.ivGb.setOnClickListener((v) -> this.dismiss());
        binding.sub.setOnClickListener((v) -> sub());
    }

    public void sub() {
        String reason = binding.etContent.getText().toString();
        // An empty reason stops here without any request.
        if (TextUtils.isEmpty(reason)) {
            GlobalToastUtils.INSTANCE.showToast("请输入拒绝的原因");
            return;
        }
        // wid is sent as stored; it is not checked here.
        MallHttpUtil.SellerRefuse(wid, reason, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 notifies the listener and closes the dialog; other codes keep it
                // open so the reason can be edited.
                if (code == 0) {
                    if (onSelectListener != null) {
                        onSelectListener.onselect();
                    }
                    dismiss();
                }
                // Runs for success and failure alike, showing the server's message.
                GlobalToastUtils.INSTANCE.showToast(msg);
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnSelectListener {
        void onselect();
    }
}
