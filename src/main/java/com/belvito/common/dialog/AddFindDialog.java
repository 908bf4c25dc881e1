/*
 * Shows a centred dialog, 280 by 307 dp, with a user's nickname, code and avatar taken from the
 * bean set through setUserBean. Tapping tvGz sends that user's xycode through
 * CommonHttpUtil.UserSetAgent. A response code of 0 notifies ONFindSuccess and closes the dialog,
 * and the server message is shown as a toast either way. tvQx simply dismisses. setUserBean and
 * setONFindSuccess must be called before onActivityCreated runs.
 */
package com.belvito.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belvito.common.ImgLoader;
import com.belvito.common.R;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.bean.UserBean2;
import com.belvito.common.databinding.DialogAddfindBinding;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.GlobalToastUtils;

public class AddFindDialog extends AbsBindDialogFragment<DialogAddfindBinding> implements View.OnClickListener{
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_addfind;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogStyle;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    /**
     * When null at onActivityCreated, the text and avatar are left as in the layout and tvGz gets
     * no handler, so only the cancel view works.
     */
    private UserBean2.FriendsBean mUserBean;
    public void setUserBean(UserBean2.FriendsBean mBean){
        this.mUserBean=mBean;
    }
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width= DpUtil.dp2px(280);
        params.height=DpUtil.dp2px(307);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * The views are filled here rather than in setWindowAttributes, reading the bean that was set
     * beforehand.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(mUserBean!=null){
            if(!TextUtils.isEmpty(mUserBean.user_nicename)){
                binding.tvName.setText(mUserBean.user_nicename);
            }else {
                // Empty fields are cleared explicitly instead of keeping whatever text the layout
                // holds.
                binding.tvName.setText("");
            }
            if(!TextUtils.isEmpty(mUserBean.xycode)){
                binding.tvXyh.setText("秀员号： "+mUserBean.xycode);
            }else {
                binding.tvXyh.setText("");
            }
            if(!TextUtils.isEmpty(mUserBean.avatar)){

                ImgLoader.display(mContext,mUserBean.avatar,binding.ivA);
            }else {
                ImgLoader.display(mContext,"",binding.ivA);
            }
            binding.tvGz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an xycode the tap sends no request and does nothing.
                    if(!TextUtils.isEmpty(mUserBean.xycode)){
                        CommonHttpUtil.UserSetAgent(mUserBean.xycode, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                // Only code 0 counts as success. The listener runs before dismiss,
                                // so mONFindSuccess must be set by then.
                                if(code==0){
                                    mONFindSuccess.findsuccess();
                                    dismiss();
                                }
                                // The toast is shown for every response, both success and failure.
                                GlobalToastUtils.INSTANCE.showToast(msg);
                            }
                        });
                    }
                }
            });
        }
        binding.tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface ONFindSuccess{
        void findsuccess();
    }
    private  ONFindSuccess mONFindSuccess;
    public void setONFindSuccess(ONFindSuccess listener){
        this.mONFindSuccess=listener;
    }

    /**
     * Left empty; the handlers are anonymous listeners attached in onActivityCreated.
     */
    @Override
    public void onClick(View v) {

    }
}
