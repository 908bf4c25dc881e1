/*
 * Collects a phone number for login or for binding a third-party account, whose id and nickname
 * may arrive in the launching intent, and then moves on to SMS code entry. Typing in the phone
 * field turns the next button on or off through onTextChanged. A next click checks the number with
 * the server if both wxid and nikeName are present. On a conflict the user is asked to confirm,
 * which sets force to 1. getCode then asks for an image code, remembers the phone in mCodePhone
 * and requests the SMS code, and mGetCodeCallback forwards to LoginYZMActivity on success. A
 * RegSuccessEvent closes the screen; the EventBus registration made in main is removed in
 * onDestroy.
 */
package com.pelbelia.main.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.qqtheme.framework.picker.OptionPicker;

import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.interfaces.LoginYzmCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.DialogUitl;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivityBindloginBinding;
import com.pelbelia.main.event.RegSuccessEvent;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.utils.DataUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginBindActivity extends AbsBindActivity<ActivityBindloginBinding> implements TextWatcher {
    /**
     * Country calling code without the plus sign, set by the picker; the value "86" switches on
     * the exact 11-digit length rule in onTextChanged and in the password branch.
     */
    private String qhStr = "86";
    private InputMethodManager inputManager;
    private ObjectAnimator mAnimator;
    private String[] qh = DataUtils.getQHStr();
    private String nikeName, wxid;
    /**
     * Passed on to the code-entry screen; it is set to 1 only after the user confirms the
     * forced-bind dialog and is reset to 0 on every other path to getCode.
     */
    private int force = 0;
    /**
     * Phone captured when an image code is submitted, so retries and forwarding use that number
     * even if the field is edited later.
     */
    private String mCodePhone;

    /**
     * The bundle is merged after the explicit extras, so any "wxid", "nikeName" or "force" key
     * inside it overwrites them; "path" is added only when it is non-empty.
     */
    public static void forward(Context context, String wx, String name, int force, Bundle bundle, String path) {
        Intent intent = new Intent(context, LoginBindActivity.class);
        intent.putExtra("wxid", wx);
        intent.putExtra("nikeName", name);
        intent.putExtra("force", force);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        if (!TextUtils.isEmpty(path))
            intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindlogin;
    }

    @Override
    protected void main(ActivityBindloginBinding viewDataBinding) {
        Intent intent = getIntent();
        nikeName = intent.getStringExtra("nikeName");
        wxid = intent.getStringExtra("wxid");
        // Defaults to 0 when the extra is absent.
        force = intent.getIntExtra("force",0);
        viewDataBinding.editPhone1.addTextChangedListener(this);
        String tip = getIntent().getStringExtra("tip");
        if (!TextUtils.isEmpty(tip)) {
            DialogUitl.showSimpleTipDialog(mContext, tip);
        }
        //注册消息接收
        EventBus.getDefault().register(this);
        showSoftInputFromWindow(mViewDataBinding.editPhone1);

    }

    public void loginClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_qh) {
            selectQH();

        } else if (id == R.id.iv_back2) {
            onBackPressed();

        } else if (id == R.id.btn_next1) {
            String phone = mViewDataBinding.editPhone1.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast(R.string.reg_input_phone);
                mViewDataBinding.editPhone1.requestFocus();
                return;
            }
            // Without both a third-party id and a nickname there is nothing to bind, so the server
            // check is skipped and a normal code request is made.
            if (TextUtils.isEmpty(nikeName)||TextUtils.isEmpty(wxid)){
                force = 0;
                getCode();
            }else {
                MainHttpUtil.LoginCheckWx(wxid, qhStr, phone, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Code 0 means no conflict; any other code shows the confirm dialog, and
                        // dismissing it requests nothing.
                        if (code == 0){
                            force = 0;
                            getCode();
                        }else {
                            DialogUitl.showSimpleDialog(mContext, "手机号已被绑定其他微信，是否强制绑定？", new DialogUitl.SimpleCallback() {
                                @Override
                                public void onConfirmClick(Dialog dialog, String content) {
                                    force = 1;
                                    getCode();
                                }
                            });
                        }
                    }
                });
            }

        }else if (id==R.id.tv_ys||id==R.id.tv_ys1){
            WebViewActivity.forward(mContext, "http://app.demo-host.example/portal/page/index?id=53");
        }else if (id==R.id.tv_xy||id==R.id.tv_xy1){
            WebViewActivity.forward(mContext, "http://app.demo-host.example/portal/page/index?id=52");
        }else if (id==R.id.ll_mima){
            // Unlike the next button, this text is not trimmed; with code "86" it must be exactly
            // 11 characters, otherwise any non-empty text is accepted.
            String phoneNumber = mViewDataBinding.editPhone1.getText().toString();
            if (qhStr.equals("86")) {
                if (phoneNumber.length() == 11) {
                    LoginPawActivity.forward1(mContext, phoneNumber,qhStr,getIntent().getExtras(),getIntent().getStringExtra("path"));
                } else {
                    showToast("请输入正确的手机号");
                }
            } else {
                if (TextUtils.isEmpty(phoneNumber)){
                    showToast("手机号为空");
                }else {
                    LoginPawActivity.forward1(mContext, phoneNumber,qhStr,getIntent().getExtras(),getIntent().getStringExtra("path"));
                }
            }
        }else if (id == R.id.iv_qq){
            showToast("暂未开放敬请期待");
        }
    }

    //注册登录成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegSuccessEvent(RegSuccessEvent e) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = null;
        EventBus.getDefault().unregister(this);
        // Cancels pending requests by tag so their callbacks do not run after the activity is
        // gone.
        MainHttpUtil.cancel("setLoginInfo");
        CommonHttpUtil.cancel("getQQLoginUnionID");
        MainHttpUtil.cancel("loginByThird");
        MainHttpUtil.cancel("getBaseInfo");
        MainHttpUtil.cancel("getLoginInfo");
        super.onDestroy();
    }


    /**
     * Re-reads and re-checks the field because it is also called from the server callback and the
     * confirm dialog, by which time the field may have been cleared.
     */
    private void getCode() {
        String phone = mViewDataBinding.editPhone1.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.reg_input_phone);
            mViewDataBinding.editPhone1.requestFocus();
            return;
        }
        DialogUitl.inputyzm(mContext, phone, new LoginYzmCallback() {
            @Override
            public void onSuccess(String imgCode) {
                mCodePhone = phone;
                MainHttpUtil.getFindPwdCode1(phone, qhStr, imgCode, mGetCodeCallback);
            }
        }).show();

    }

    /**
     * One shared callback serves the first request and every retry; on 1006 it opens the
     * image-code dialog again and passes itself back in, so the cycle repeats until another code
     * arrives.
     */
    private final HttpCallback mGetCodeCallback = new HttpCallback(mContext) {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                // 返回信息含测试验证码时显示到Toast中
                if (!TextUtils.isEmpty(msg)) {
                    if (msg.contains("123456"))
                        showToast(msg);
                }
                // The phone the code was requested for is forwarded, not the current field text.
                LoginYZMActivity.forward1(LoginBindActivity.this, mCodePhone, qhStr, wxid, nikeName, force,getIntent().getExtras(), getIntent().getStringExtra("path"));

            } else if (code == 1006) { // 特殊类型，请求图片验证码
                DialogUitl.inputyzm(mContext, mCodePhone, new LoginYzmCallback() {
                    @Override
                    public void onSuccess(String imgCode) {
                        MainHttpUtil.getFindPwdCode1(mCodePhone, qhStr, imgCode, mGetCodeCallback);
                    }
                }).show();
                showToast(msg);
            } else {
                showToast(msg);
            }
        }
    };

    /**
     * Picker items are split on the plus sign and the text after it becomes the code, e.g.
     * "中国\t+86" gives qhStr "86" and the label "+86".
     */
    void selectQH() {
        OptionPicker picker = new OptionPicker(this, qh);
        picker.setTopBackgroundColor(0xFFFFFFFF);
        picker.setCancelTextColor(0xFFA1A8B3);
        picker.setSubmitTextColor(0xFFFCCD01);
        picker.setPressedTextColor(0xFFFCCD01);
        picker.setDividerColor(0xFFF5F5F5);
        picker.setTextColor(0xFF232221);
        picker.setTextSize(20);
        picker.setTopLineColor(0xFFF5F5F5);
        picker.setSelectedItem("中国\t+86");
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (!TextUtils.isEmpty(item)) {
                    qhStr = item.split("\\+")[1];
                    mViewDataBinding.tvQh.setText("+" + item.split("\\+")[1]);
                }

            }
        });
        picker.show();
    }

    //显示软键盘
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The manager is kept in a field but used only here to show the keyboard for the focused
        // field.
        inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check runs only when the text changes, so picking a new country code does not update
        // the button until the next edit; e.g. with "86" and 10 digits the button stays disabled,
        // and with any other code one character enables it.
        if (qhStr.equals("86")) {
            if (s.length() == 11) {
                mViewDataBinding.btnNext1.setEnabled(true);
                mViewDataBinding.btnNext1.setBackgroundResource(R.drawable.shape_ffb800_fccd01_3dp);
            } else {
                mViewDataBinding.btnNext1.setEnabled(false);
                mViewDataBinding.btnNext1.setBackgroundResource(R.drawable.bg_home_btn_nor);
            }
        } else {
            if (s.length() > 0) {
                mViewDataBinding.btnNext1.setEnabled(true);
                mViewDataBinding.btnNext1.setBackgroundResource(R.drawable.shape_ffb800_fccd01_3dp);
            } else {
                mViewDataBinding.btnNext1.setEnabled(false);
                mViewDataBinding.btnNext1.setBackgroundResource(R.drawable.bg_home_btn_nor);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }
}
