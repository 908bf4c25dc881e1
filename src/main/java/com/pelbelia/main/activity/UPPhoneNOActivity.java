/*
 * Collects a phone number for changing the account's bound number, in one of two modes set by the
 * "isinput" extra. With true, the number entered is checked through LoginCheckMobileSendCode; with
 * false, a code is requested for a new number through LoginGetUpdateMobileCode. Either way the
 * user first fills DialogUitl.inputyzm, whose returned value is sent with the area code qhStr and
 * the trimmed number. Code 0 opens UpPhoneNOYZMActivity with phone, qh and the same isinput value,
 * then finishes this screen. Code 1006 re-opens the input dialog and resends, and qhStr, chosen
 * through selectQH, also decides when the next button is enabled.
 */
package com.pelbelia.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.qqtheme.framework.picker.OptionPicker;

import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.interfaces.LoginYzmCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivityPhonenoBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.utils.DataUtils;

public class UPPhoneNOActivity extends AbsBindActivity<ActivityPhonenoBinding> {

    /**
     * Assigned in showSoftInputFromWindow; hideSoftInput returns false while it is still null.
     */
    InputMethodManager inputManager;//输入框管理

    /**
     * Set once in main from the extra; it selects the texts shown and which request loginClick
     * sends.
     */
    private boolean mIsinput;
    /**
     * Area-code digits without the "+", e.g. "86"; sent with each request and forwarded as the
     * "qh" extra.
     */
    private String qhStr  = "86";
    /**
     * Picker entries; selectQH expects each to contain "+" followed by the area code.
     */
    String[] qh  = DataUtils.getQHStr();

    /**
     * Shared callback for the current-number check: code 1006 opens the input dialog again and
     * resends with this same callback, so retries repeat until another code arrives.
     */
    private final HttpCallback mGetCodeCallback=new HttpCallback(mContext) {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                Intent intent =new Intent(UPPhoneNOActivity.this,UpPhoneNOYZMActivity.class);
                intent.putExtra("phone",mViewDataBinding.editPhone1.getText().toString());
                intent.putExtra("qh",qhStr);
                intent.putExtra("isinput",true);
                UPPhoneNOActivity.this.startActivity(intent);
                UPPhoneNOActivity.this.finish();
            } else if (code == 1006) {
                DialogUitl.inputyzm(mContext, mViewDataBinding.editPhone1.getText().toString().trim(), new LoginYzmCallback() {
                    @Override
                    public void onSuccess(String yzm) {
                        MainHttpUtil.LoginCheckMobileSendCode(yzm, qhStr, mViewDataBinding.editPhone1.getText().toString().trim(), mGetCodeCallback);
                    }
                }).show();
                // The toast is shown right after the retry dialog opens, not after it closes.
                showToast(msg);
            } else {
                showToast(msg);
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_phoneno;
    }

    @Override
    protected void main(ActivityPhonenoBinding viewDataBinding) {
        // The assignment inside the condition both stores the extra and branches on it; a missing
        // extra defaults to false, the new-number mode.
        if (mIsinput=getIntent().getBooleanExtra("isinput",false)){
            viewDataBinding.tip.setText("请输入原手机号");
            viewDataBinding.btnNext1.setText("下一步");
            viewDataBinding.tvTips.setText("通过安全环境检测后可以换绑");
        }else {
            viewDataBinding.tip.setText("请输入新的手机号");
            viewDataBinding.btnNext1.setText("获取短信验证码");
            viewDataBinding.tvTips.setText("更换手机号之后，可以用新的手机号或者当前账号密码登录");
        }
        // Enables the next button only for plausible input and switches its background to match.
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With "86" only exactly 11 characters enable the button (10 or 12 disable it),
                // while any other area code needs just one character. The check runs on text edits
                // only, so a new area code takes effect at the next keystroke.
                if (qhStr.equals("86")) {
                    if (s.length() == 11) {
                        mViewDataBinding.btnNext1.setEnabled(true);
                        mViewDataBinding.btnNext1.setBackgroundResource(R.drawable.bg_card_base21ff0000);
                    } else {
                        mViewDataBinding.btnNext1.setEnabled(false);
                        mViewDataBinding.btnNext1.setBackgroundResource(R.drawable.bg_card_base21d6d7d9);
                    }
                } else {
                    if (s.length() > 0) {
                        mViewDataBinding.btnNext1.setEnabled(true);
                        mViewDataBinding.btnNext1.setBackgroundResource(R.drawable.bg_card_base21ff0000);
                    } else {
                        mViewDataBinding.btnNext1.setEnabled(false);
                        mViewDataBinding.btnNext1.setBackgroundResource(R.drawable.bg_card_base21d6d7d9);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mViewDataBinding.editPhone1.addTextChangedListener(mTextWatcher);

        // An optional "tip" extra is shown once in a simple dialog when the screen opens.
        String msg = getIntent().getStringExtra("tip");
        if (!TextUtils.isEmpty(msg)) {
            DialogUitl.showSimpleTipDialog(mContext, msg);
        }
        // Focuses the number field and raises the keyboard as soon as the screen is built.
        showSoftInputFromWindow(viewDataBinding.editPhone1);
    }


    /**
     * Dispatches on the clicked view's id; the three ids are tested independently, not as else-if.
     */
    public void loginClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_qh) {
            selectQH();
        }
        if (id == R.id.iv_back2) {
            onBackPressed();
        }

        if (id == R.id.btn_next1) {
            String phone =mViewDataBinding.editPhone1.getText().toString().trim();
            // An empty trimmed number only shows a toast and refocuses the field; nothing is sent.
            if (TextUtils.isEmpty(phone)) {
                showToast(R.string.reg_input_phone);
                mViewDataBinding.editPhone1.requestFocus();
                return;
            }else {
                if (mIsinput){
                    DialogUitl.inputyzm(mContext, phone, new LoginYzmCallback() {
                        @Override
                        public void onSuccess(String yzm) {
                            // Argument order differs between endpoints: here it is code, area
                            // code, phone, while LoginGetUpdateMobileCode takes phone, area code,
                            // code.
                            MainHttpUtil.LoginCheckMobileSendCode(yzm, qhStr, mViewDataBinding.editPhone1.getText().toString().trim(), mGetCodeCallback);
                        }
                    }).show();
                }else {
                    DialogUitl.inputyzm(mContext, phone, new LoginYzmCallback() {
                        @Override
                        public void onSuccess(String yzm) {
                            // phone is the trimmed value captured at click time, reused by every
                            // retry below, while the forwarded "phone" extra is read from the
                            // field again.
                            MainHttpUtil.LoginGetUpdateMobileCode(phone,qhStr, yzm, new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    if (code == 0) {//发送验证码成功
                                        Intent intent =new Intent(UPPhoneNOActivity.this,UpPhoneNOYZMActivity.class);
                                        intent.putExtra("phone",mViewDataBinding.editPhone1.getText().toString());
                                        intent.putExtra("qh",qhStr);
                                        intent.putExtra("isinput",false);
                                        UPPhoneNOActivity.this.startActivity(intent);
                                        UPPhoneNOActivity.this.finish();
                                    }else if (code == 1006){//需要校验手机号
                                        // Code 1006 shows tvErr and re-opens the input dialog,
                                        // nesting up to three requests for one click. At the third
                                        // request, every non-zero code just shows tvErr.
                                        mViewDataBinding.tvErr.setVisibility(View.VISIBLE);
                                        DialogUitl.inputyzm(mContext, phone, new LoginYzmCallback() {
                                            @Override
                                            public void onSuccess(String yzm) {
                                                MainHttpUtil.LoginGetUpdateMobileCode(phone,qhStr, yzm, new HttpCallback() {
                                                    @Override
                                                    public void onSuccess(int code, String msg, String[] info) {
                                                        if (code == 0) {//发送验证码成功
                                                            Intent intent =new Intent(UPPhoneNOActivity.this,UpPhoneNOYZMActivity.class);
                                                            intent.putExtra("phone",mViewDataBinding.editPhone1.getText().toString());
                                                            intent.putExtra("qh",qhStr);
                                                            intent.putExtra("isinput",false);
                                                            UPPhoneNOActivity.this.startActivity(intent);
                                                            UPPhoneNOActivity.this.finish();
                                                        }else if (code == 1006){//需要校验手机号
                                                            mViewDataBinding.tvErr.setVisibility(View.VISIBLE);
                                                            DialogUitl.inputyzm(mContext, phone, new LoginYzmCallback() {
                                                                @Override
                                                                public void onSuccess(String yzm) {
                                                                    MainHttpUtil.LoginGetUpdateMobileCode(phone,qhStr, yzm, new HttpCallback() {
                                                                        @Override
                                                                        public void onSuccess(int code, String msg, String[] info) {
                                                                            if (code == 0) {//发送验证码成功
                                                                                Intent intent =new Intent(UPPhoneNOActivity.this,UpPhoneNOYZMActivity.class);
                                                                                intent.putExtra("phone",mViewDataBinding.editPhone1.getText().toString());
                                                                                intent.putExtra("qh",qhStr);
                                                                                intent.putExtra("isinput",false);
                                                                                UPPhoneNOActivity.this.startActivity(intent);
                                                                                UPPhoneNOActivity.this.finish();
                                                                            }else{
                                                                                // No toast at this depth; only the error view is
                                                                                // shown.
                                                                                mViewDataBinding.tvErr.setVisibility(View.VISIBLE);
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            }).show();
                                                        }else{
                                                            // Codes other than 0 and 1006 on the second request
                                                            // show tvErr without a toast.
                                                            mViewDataBinding.tvErr.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                });
                                            }
                                        }).show();
                                        // Unlike deeper levels, the first request toasts msg for
                                        // 1006 and for any other non-zero code.
                                        showToast(msg);
                                    }else {
                                        showToast(msg);
                                    }

                                }
                            });
                        }
                    }).show();
                }
            }
        }
    }

    void selectQH(){
        OptionPicker picker = new OptionPicker(this, qh);
        picker.setTopBackgroundColor(0xFFFFFFFF);
        picker.setCancelTextColor(0XFFA1A8B3);
        picker.setSubmitTextColor(0XFFFCCD01);
        picker.setPressedTextColor(0XFFFCCD01);
        picker.setDividerColor(0XFFF5F5F5);
        picker.setTextColor(0XFF232221);
        picker.setTextSize(20);
        picker.setTopLineColor(0xFFF5F5F5);
        // Preselects the "+86" entry, which matches the default qhStr.
        picker.setSelectedItem("中国\t+86");
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (!TextUtils.isEmpty(item)) {
                    // split takes a regex, so "+" is escaped; "中国\t+86" splits into "中国\t" and
                    // "86", giving qhStr "86" and the label "+86". An item without "+" would throw
                    // ArrayIndexOutOfBoundsException.
                    qhStr = item.split("\\+")[1];
                    mViewDataBinding.tvQh.setText("+" + item.split("\\+")[1]);
                }
            }
        });
        picker.show();


    }

    /**
     * Makes the field focusable before requesting focus, then asks the input method to show the
     * keyboard for it.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    private boolean hideSoftInput() {
        if (inputManager != null && mViewDataBinding.editPhone1 != null) {
            inputManager.hideSoftInputFromWindow(mViewDataBinding.editPhone1.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
