/*
 * Shows a modal six-digit payment password dialog for a given amount and purpose, and hands the
 * amount, account ID and entered password to a listener once six digits are typed. Callers set the
 * title (the amount), the purpose string, the account ID and the listener before the dialog is
 * shown, since onActivityCreated reads them once to build the view. The back key and outside taps
 * do not close it; only the ll_c view does, which reports cancelClick and hides the soft keyboard
 * on the way out.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.tuo.customview.VerificationCodeView;
import com.belvito.common.R;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.SystemUtil;

public class PayPassDialog extends AbsDialogFragment implements View.OnClickListener {
    private ActionListener mActionListener;
    private String mConfirmString;
    private TextView Mtip;
    private TextView tv_price;
    /**
     * Public and settable, but onActivityCreated replaces it with the view from the layout, so a
     * value set earlier is not kept.
     */
    public VerificationCodeView mVerificationCodeView;
    /**
     * Passed unchanged to onConfirmClick.
     */
    private String accountid;
    /**
     * Amount text; onActivityCreated may append ".00" and strip a unit, and the changed value is
     * what onConfirmClick receives.
     */
    private String mTitle;
    private TextView tv_fu;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_paypass;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogStyle;
    }

    public VerificationCodeView getVerificationCodeView() {
        return mVerificationCodeView;
    }

    public void setVerificationCodeView(VerificationCodeView verificationCodeView) {
        mVerificationCodeView = verificationCodeView;
    }


    /**
     * Clears the digits and reopens the keyboard on the input, so the user can try again after a
     * rejected password; it does nothing before the view exists.
     */
    public void clearContent() {
        if (mVerificationCodeView != null) {
            mVerificationCodeView.clearInputContent();
            SystemUtil.showSoftInputFromWindow(mVerificationCodeView.getEditText());
        }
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
            // Consuming the back key keeps the dialog open; together with canCancel returning
            // false, it can only be left through ll_c.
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

        mRootView.findViewById(R.id.ll_c).setOnClickListener(this);
        Mtip = (TextView) mRootView.findViewById(R.id.tv_tip);
        tv_fu = (TextView) mRootView.findViewById(R.id.tv_fu);
        tv_price = (TextView) mRootView.findViewById(R.id.tv_price);

        Mtip.setText(mConfirmString);
        if (!TextUtils.isEmpty(mConfirmString)) {
            // For these three purposes, a whole amount gets two decimals and the tv_fu label is
            // shown; any other purpose hides it. Example: "100" becomes "100.00".
            if (mConfirmString.equals("提现余额")) {
                //添加 小数点后两位小数显示
                if (!mTitle.contains(".")) {
                    mTitle += ".00";
                }
                tv_fu.setVisibility(View.VISIBLE);
            } else if (mConfirmString.equals("购买商品")) {
                if (!mTitle.contains(".")) {
                    mTitle += ".00";
                }
                tv_fu.setVisibility(View.VISIBLE);
            } else if (mConfirmString.contains("余额充值")) {
                if (!mTitle.contains(".")) {
                    mTitle += ".00";
                }
                tv_fu.setVisibility(View.VISIBLE);
            } else {
                tv_fu.setVisibility(View.GONE);
            }
        } else {
            tv_fu.setVisibility(View.GONE);

        }
        // A unit found in the amount is removed and passed to renderBalanceText1 at 20f instead.
        // Example with purpose "提现余额" and title "50点": there is no dot, so the title becomes
        // "50点.00", then "50.00", which is rendered with the unit "点".
        if (!TextUtils.isEmpty(mTitle)) {
            if (mTitle.contains("点")){
                mTitle = mTitle.replace("点", "");
                tv_price.setText(CustomViewExtKt.renderBalanceText1(mTitle, 20f,"点"));
            } else if (mTitle.contains("积分")){
                mTitle = mTitle.replace("积分", "");
                tv_price.setText(CustomViewExtKt.renderBalanceText1(mTitle, 20f,"积分"));
            }else {
                tv_price.setText(mTitle);
            }

        } else {
            tv_price.setText("");
        }

        // Looked up from the dialog's view hierarchy, replacing any value given to
        // setVerificationCodeView.
        mVerificationCodeView = (VerificationCodeView) findViewById(R.id.ivc);

        //输入完成监听
        mVerificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            /**
             * 当验证码输入框 输入完成的时候 回调 此方法
             */
            @Override
            public void inputComplete() {
                //长度够了自动提交验证密码
                if (mVerificationCodeView.getInputContent().length() == 6) {
                    // Fires only at exactly six characters and passes the reformatted mTitle; the
                    // dialog stays open, so the caller decides whether to dismiss it or call
                    // clearContent.
                    mActionListener.onConfirmClick(mTitle, accountid, mVerificationCodeView.getInputContent());
                }
            }

            /**
             * 当验证码删除的时候回调此方法
             */
            @Override
            public void deleteContent() {

            }
        });

        // Focus goes to the edit text so typing fills the boxes, and ADJUST_RESIZE lets the window
        // shrink above the keyboard.
        mVerificationCodeView.getEditText().requestFocus();

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        // Clicks arrive only from ll_c, and each one reports cancel before dismissing.
        if (mActionListener != null) {
            mActionListener.cancelClick();
        }
        dismiss();
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setConfirmString(String confirmString) {
        mConfirmString = confirmString;
    }

    @Override
    public void onDestroy() {
        // Dropping the listener keeps a destroyed dialog from calling back into the caller.
        mActionListener = null;
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        // Hides the keyboard using the input's window token before dismissing, so it does not stay
        // up over the screen beneath; this needs onActivityCreated to have set
        // mVerificationCodeView.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mVerificationCodeView.getEditText().getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    protected boolean canCancel() {
        return false;
    }


    /**
     * onConfirmClick receives the formatted amount, the account ID and the six-digit password;
     * cancelClick is optional and has an empty default.
     */
    public interface ActionListener {
        void onConfirmClick(String amount, String accountid, String pass);//提现

        default void cancelClick() {//取消提现
        }
    }


}
