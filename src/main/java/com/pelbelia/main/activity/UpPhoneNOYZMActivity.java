/*
 * Verifies an SMS code sent to a phone number in one of two modes, chosen by the "isinput" extra:
 * check the code and move on to UPPhoneNOActivity, or submit the code to change the account's
 * number. main reads the extras and ties the code field to the submit button's enabled state. It
 * also starts a one-second countdown on mHandler that keeps the resend button disabled. getCode
 * and mGetCodeCallback restart that same countdown after a resend, and onDestroy clears the
 * handler so no tick outlives the screen.
 */
package com.pelbelia.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.belvito.common.CommonAppContext;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivityYzmphonenoBinding;
import com.pelbelia.main.http.MainHttpUtil;

public class UpPhoneNOYZMActivity extends AbsBindActivity<ActivityYzmphonenoBinding> {

    /**
     * Resend label put back on the button when the countdown reaches zero; read once in main.
     */
    private String mGetCodeAgain;
    //获取验证码按钮的计时器
    private static final int TOTAL = 60;
    private Handler mHandler;
    /**
     * Seconds left in the countdown; handleMessage decrements before displaying, so a run from 60
     * shows 59 down to 1, then resets to TOTAL for the next run.
     */
    private int mCount = TOTAL;
    /**
     * True selects the check-then-continue path in loginClick, false the update-number path.
     */
    private boolean mIsinput;
    /**
     * Area code without the plus sign; main overwrites it with the "qh" extra, which the tip text
     * shows after "+".
     */
    private String qhStr = "86";
    private String mPhone = "";
    private int force = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yzmphoneno;
    }

    @Override
    protected void main(ActivityYzmphonenoBinding binding) {

        Intent intent = getIntent();
        mPhone = intent.getStringExtra("phone");
        qhStr = intent.getStringExtra("qh");

        // Also decides the submit label: a "next step" text for the check path, a "done" text for
        // the update path.
        mIsinput = intent.getBooleanExtra("isinput", false);
        if (mIsinput) {
            binding.btnLoginyzm.setText("下一步");
        } else {
            binding.btnLoginyzm.setText("完成");
        }
        force = intent.getIntExtra("force", 0);
        mGetCodeAgain = WordUtil.getString(R.string.reg_get_code_again);
        binding.tvPhonetip.setText("验证码已通过短信发送至 +" + qhStr + " " + mPhone);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The submit button is enabled with the active background only from five
                // characters on; four or fewer keep it disabled and grey.
                if (s.length() > 4) {
                    mViewDataBinding.btnLoginyzm.setEnabled(true);
                    mViewDataBinding.btnLoginyzm.setBackgroundResource(R.drawable.bg_card_base21ff0000);
                } else {
                    mViewDataBinding.btnLoginyzm.setEnabled(false);
                    mViewDataBinding.btnLoginyzm.setBackgroundResource(R.drawable.bg_card_base21d6d7d9);
                }
            }
        };
        mViewDataBinding.editCode.requestFocus();
        mViewDataBinding.editCode.addTextChangedListener(textWatcher);
        // Each message is one tick that re-posts itself one second later while the count is
        // positive, so a single chain of delayed messages drives the whole run.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mCount--;
                if (mCount > 0) {
                    mViewDataBinding.btnCode.setText("" + mCount);
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    mViewDataBinding.btnCode.setText(mGetCodeAgain);
                    mCount = TOTAL;
                    if (mViewDataBinding.btnCode != null) {
                        mViewDataBinding.btnCode.setEnabled(true);
                    }
                }
            }
        };
        // The countdown starts as soon as the screen opens, so the resend button stays disabled
        // for the first run.
        mViewDataBinding.btnCode.setEnabled(false);
        if (mHandler != null) {
            mHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }

    public static void forward() {
        // Puts no extras, so mPhone and qhStr read back as null and mIsinput as false; NEW_TASK is
        // needed because the application context is not an activity, and CLEAR_TASK removes the
        // activities already in that task.
        Intent intent = new Intent(CommonAppContext.sInstance, UpPhoneNOYZMActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CommonAppContext.sInstance.startActivity(intent);
    }

    /**
     * Puts no "isinput" extra, so a screen opened this way takes the update-number path.
     */
    public static void forward1(Context mContext, String phone, String qh, String wxid, String nikname, int force) {
        Intent intent = new Intent(mContext, UpPhoneNOYZMActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("wxid", wxid);
        intent.putExtra("nikeName", nikname);
        intent.putExtra("qh", qh);
        intent.putExtra("force", force);
        mContext.startActivity(intent);
    }


    /**
     * 点击事件
     */
    public void loginClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_code) {
            getCode();

        } else if (id == R.id.btn_loginyzm) {
            if (mIsinput) {

                // Check path: response code 0 opens UPPhoneNOActivity with isinput false and
                // closes this screen; any other code only shows the server message.
                MainHttpUtil.LoginCheckMobileCode(mPhone, qhStr, mViewDataBinding.editCode.getText().toString(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {

                        if (code == 0) {
                            startActivity(new Intent(UpPhoneNOYZMActivity.this, UPPhoneNOActivity.class).putExtra("isinput", false));
                            finish();
                        } else {
                            showToast(msg);
                        }

                    }
                });

            } else {
                // Update path: the area code is the first argument here, unlike the check call
                // above.
                MainHttpUtil.LoginUpdateMobile(qhStr, mPhone, mViewDataBinding.editCode.getText().toString(), new HttpCallback() {

                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // On success the cached user's login is set to the new number; the server
                        // message is toasted on success and failure alike.
                        if (code == 0) {
                            finish();

                            if (CacheUtil.INSTANCE.getUserInfo() != null) {
                                CacheUtil.INSTANCE.getUserInfo().user_login = mPhone;
                            }
                        }
                        showToast(msg);
                    }
                });

            }
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String phone = mPhone;
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.reg_input_phone);
            return;
        }
        // Requests a code only while the resend button is enabled, that is, while no countdown is
        // running.
        if (mViewDataBinding.btnCode.isEnabled()) {
            MainHttpUtil.getFindPwdCode1(phone, qhStr, mGetCodeCallback);
        }

    }

    /**
     * 获取短信验证码的回调
     */
    private HttpCallback mGetCodeCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // A successful send disables the button again and restarts the countdown; mCount was
            // reset to TOTAL when the previous run ended.
            if (code == 0) {
                mViewDataBinding.btnCode.setEnabled(false);
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }

                // On success the message is toasted only when it contains this digit string;
                // otherwise a sent code shows no toast.
                if (!TextUtils.isEmpty(msg) && msg.contains("123456")) {
                    showToast(msg);
                }

            } else {
                showToast(msg);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks and nulling the handler ends the delayed chain, because
        // handleMessage re-posts only while mHandler is non-null.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }
}
