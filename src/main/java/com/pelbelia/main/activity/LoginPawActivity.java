/*
 * Phone-and-password login screen: a shared text watcher enables the login button only when the
 * inputs are acceptable for the current area code, and login() sends the request and hands the
 * reply to onLoginSuccess. On success, onLoginSuccess parses the first info element as a JSON
 * user, stores the session in CommonAppConfig and CacheUtil, starts IM, broadcasts login events,
 * optionally routes to the "path" extra, merges the account into the cached account list and
 * finishes. forgetPwd() collects a verification code in a dialog and, on success, opens
 * FindPwdActivity with this screen's extras. The EventBus registration made in main() is released
 * in onDestroy(), and the area-code picker updates qhStr1 and then re-runs the watcher.
 */
package com.pelbelia.main.activity;

import android.animation.ObjectAnimator;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.CommonAppContext;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.AddAccountBean;
import com.belvito.common.bean.LoginSuccessEvent;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.floatwindow.FloatWindow;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivityPawloginBinding;
import com.pelbelia.main.dialog.LoginForbiddenDialogFragment;
import com.pelbelia.main.event.RegSuccessEvent;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.utils.DataUtils;
import com.pelbelia.main.utils.ImUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class LoginPawActivity extends AbsBindActivity<ActivityPawloginBinding> {

    private ObjectAnimator mAnimator;
    /**
     * Reset to "phone" before each login request and passed to MobclickAgent.onProfileSignIn as
     * the sign-in provider.
     */
    private String mLoginType = "phone";
    /**
     * Held without the "+" sign. When it equals "86", the number must be exactly 11 characters
     * both for the button and for forgetPwd(); any other code accepts any non-empty number.
     */
    private String qhStr1 = "86";    //默认国际区号86
    /**
     * Replaced in main() by the "phone" extra, so it may end up null when the extra is absent.
     */
    private String mphoneStr = "";        //默认账号
    /**
     * Agreement checkbox state, seeded from the "isck" extra. login() refuses to send a request
     * until it is true.
     */
    private boolean mIsChecked;
    /**
     * Option strings for the area-code picker; selectQH1 keeps only the text after the "+" of the
     * picked entry.
     */
    private String[] qh;
    /**
     * Kept so that selectQH1 can re-run the enable check after the area code changes, because no
     * text edit happens at that moment.
     */
    private TextWatcher mTextWatcher;

    public LoginPawActivity() {
        qh = DataUtils.getQHStr();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pawlogin;
    }

    @Override
    protected void main(ActivityPawloginBinding mBinding) {
        Intent intent = getIntent();
        mphoneStr = intent.getStringExtra("phone");
        String qhExtra = intent.getStringExtra("qh");
        // "86" is kept when no "qh" extra is given. forward1 always puts "qh", so a null passed
        // there also falls back to the default.
        if (qhExtra != null) {
            qhStr1 = qhExtra;
        }
        mIsChecked = intent.getBooleanExtra("isck", false);
        mBinding.editPhone.setText(mphoneStr);
        mBinding.tvQh1.setText("+" + qhStr1);
        // The checkbox icon must mirror mIsChecked, because loginClick toggles both together.
        if (!mIsChecked) {
            mViewDataBinding.checkBox.setImageResource(R.drawable.ic_unselect);
        } else {
            mViewDataBinding.checkBox.setImageResource(R.drawable.ic_select);
        }
        // A single watcher serves both fields, so the button state is always recomputed from both
        // current texts, whichever field changed. The callback arguments are ignored.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: with area code "86", a 10-character number keeps the button disabled,
                // while 11 characters plus a non-empty password enables it. The password is not
                // trimmed here, so spaces alone enable the button, but login() trims and rejects
                // them.
                if (qhStr1.equals("86")) {
                    if (mViewDataBinding.editPhone.getText().toString().length() == 11 && !TextUtils.isEmpty(mViewDataBinding.editPwd.getText().toString())) {
                        mViewDataBinding.btnLogin.setEnabled(true);
                        mViewDataBinding.btnLogin.setBackgroundResource(R.drawable.shape_ffb800_fccd01_3dp);
                    } else {
                        mViewDataBinding.btnLogin.setEnabled(false);
                        mViewDataBinding.btnLogin.setBackgroundResource(R.drawable.bg_home_btn_nor);
                    }
                } else {
                    if (mViewDataBinding.editPhone.getText().toString().length() > 0 && !TextUtils.isEmpty(mViewDataBinding.editPwd.getText().toString())) {
                        mViewDataBinding.btnLogin.setEnabled(true);
                        mViewDataBinding.btnLogin.setBackgroundResource(R.drawable.shape_ffb800_fccd01_3dp);
                    } else {
                        mViewDataBinding.btnLogin.setEnabled(false);
                        mViewDataBinding.btnLogin.setBackgroundResource(R.drawable.bg_home_btn_nor);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        mViewDataBinding.editPhone.addTextChangedListener(textWatcher);
        mViewDataBinding.editPwd.addTextChangedListener(textWatcher);
        mTextWatcher = textWatcher;

        // Paired with the unregister call in onDestroy(). The registration lets a RegSuccessEvent
        // close this screen.
        EventBus.getDefault().register(this);
        showSoftInputFromWindow(mViewDataBinding.editPhone);
    }

    public static void forward() {
        // The application context is not an Activity, so it needs NEW_TASK. CLEAR_TASK discards
        // the existing task, which leaves the login screen as the task's only activity.
        Intent intent = new Intent(CommonAppContext.sInstance, LoginPawActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CommonAppContext.sInstance.startActivity(intent);
    }


    public static void forward1(final Context context, String phone, String qh, Bundle bundle, String path) {
        Intent intent = new Intent(context, LoginPawActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("qh", qh);
        // putExtras runs after the "phone" and "qh" puts, so a bundle containing either key
        // overrides the argument.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!TextUtils.isEmpty(path)) {
            // "path" is an ARouter route opened after a successful login; forgetPwd also forwards
            // it to FindPwdActivity.
            intent.putExtra("path", path);
        }
        context.startActivity(intent);
    }


    /**
     * Each if is independent, so one click runs only the branch whose id matches. Both ids of a
     * pair open the same page.
     */
    public void loginClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            login();
        }


        if (id == R.id.btn_forget_pwd) {
            forgetPwd();
        }

        if (id == R.id.tv_qh1) {
            selectQH1();
        }

        // Flips the agreement flag together with its icon.
        if (id == R.id.check_box) {
            if (mIsChecked) {
                mIsChecked = false;
                mViewDataBinding.checkBox.setImageResource(R.drawable.ic_unselect);
            } else {
                mViewDataBinding.checkBox.setImageResource(R.drawable.ic_select);
                mIsChecked = true;
            }
        }

        if (id == R.id.iv_back2) {
            onBackPressed();
        }

        // Each pair of terms views opens a fixed page in WebViewActivity.
        if (id == R.id.tv_ys || id == R.id.tv_ys1) {
            WebViewActivity.forward(mContext, "http://site.example/portal/page/index?id=53");
        }

        if (id == R.id.tv_xy || id == R.id.tv_xy1) {
            WebViewActivity.forward(mContext, "http://site.example/portal/page/index?id=52");
        }
    }

    private void forgetPwd() {
        final String phone = mViewDataBinding.editPhone.getText().toString();
        if (TextUtils.isEmpty(mViewDataBinding.editPhone.getText().toString())) {
            showToast("请输入手机号码");
            return;
        }
        // Same 11-character rule that the text watcher applies to area code "86".
        if (qhStr1.equals("86") && phone.length() != 11) {
            showToast("请输入正确手机号");
            return;
        }

        // Inside onSuccess, `code` is the server's result code, because that parameter shadows the
        // code the user typed into the dialog.
        DialogUitl.inputyzm(mContext, phone, code ->
                MainHttpUtil.getFindPwdCode(phone, code, qhStr1, new HttpCallback(mContext) {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            Intent intent1 = new Intent(mContext, FindPwdActivity.class);
                            // Example: area code "86" and number 13800138000 give "86
                            // 13800138000".
                            intent1.putExtra("phoneNO", qhStr1 + " " + phone);
                            // Copies all of this screen's extras, such as "phone", "qh" and
                            // "path", so that FindPwdActivity can continue the same routing after
                            // the password reset.
                            if (getIntent().getExtras() != null) {
                                intent1.putExtras(getIntent().getExtras());
                            }

                            if (!TextUtils.isEmpty(getIntent().getStringExtra("path"))) {
                                intent1.putExtra("path", getIntent().getStringExtra("path"));
                            }
                            startActivity(intent1);
                        } else if (code == 1006) {
                            showToast(msg);
                            DialogUitl.inputyzm(mContext, phone, code1 -> {

                            }).show();
                        } else {
                            showToast(msg);
                        }
                    }
                })).show();

    }

    /**
     * The checks run in the order phone, password, agreement, and each failure stops the method
     * before any request is made. Only the password is trimmed.
     */
    private void login() {
        String phone = mViewDataBinding.editPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.login_input_phone);
            mViewDataBinding.editPhone.requestFocus();
            return;
        }

        String pwd = mViewDataBinding.editPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast(R.string.login_input_pwd);
            mViewDataBinding.editPwd.requestFocus();
            return;
        }
        if (!mIsChecked) {
            showToast("请先同意并阅读隐私政策和用户协议");
            return;
        }
        mLoginType = "phone";
        // qhStr1 is sent without the "+". The response goes to onLoginSuccess.
        MainHttpUtil.login(phone, pwd, qhStr1, new HttpCallback(mContext) {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                onLoginSuccess(code, msg, info);
            }
        });
    }

    /**
     * Result 0 with a non-empty info array logs the user in. Result 0 with an empty or null array
     * does nothing, with no toast and no finish. Result 1002 shows the ban dialog, and every other
     * code shows the server message.
     */
    private void onLoginSuccess(int code, String msg, String[] info) {
        if (code == 0) {
            if (info != null && info.length > 0) {
                // Any exception from parsing or from a later step is only printed and the screen
                // stays open. Values already written to the caches before the exception are not
                // rolled back.
                try {
                    JSONObject user = JSON.parseObject(info[0]);
                    String uid = user.getString("id");
                    String token = user.getString("token");
                    String imID = user.getString("imId");

                    AddAccountBean accountBean = new AddAccountBean();
                    CommonAppConfig appConfig = CommonAppConfig.getInstance();
                    // The same uid is passed in two argument positions.
                    appConfig.setLoginInfo(uid, token, uid, true);

                    // CacheUtil receives the uid as both the uid and the user id.
                    CacheUtil.INSTANCE.setToken(token);
                    CacheUtil.INSTANCE.setUid(uid);
                    CacheUtil.INSTANCE.setUserId(uid);
                    CacheUtil.INSTANCE.setIMId(imID);
                    // Avatar and nickname are stored only when present and non-empty; otherwise
                    // the account bean leaves them unset.
                    if (user.containsKey("avatar") && !TextUtils.isEmpty(user.getString("avatar"))) {
                        CacheUtil.INSTANCE.setAvatar(user.getString("avatar"));
                        accountBean.avatar = user.getString("avatar");
                    }

                    if (user.containsKey("user_nicename") && !TextUtils.isEmpty(user.getString("user_nicename"))) {
                        CacheUtil.INSTANCE.setUserNickname(user.getString("user_nicename"));
                        accountBean.nickname = user.getString("user_nicename");
                    }

                    // String concatenation turns a missing uid into the text "null" here.
                    MobclickAgent.onProfileSignIn(mLoginType, uid + "");
                    ImUtil imUtil = new ImUtil();
                    imUtil.initIM();
                    FloatWindow.destroy();
                    Global.instance().setReportStatus(1);

                    // RegSuccessEvent also reaches this activity's own onRegSuccessEvent, which
                    // calls finish().
                    LiveEventBus.get("login_success").post(true);
                    EventBus.getDefault().post(new LoginSuccessEvent());
                    EventBus.getDefault().post(new RegSuccessEvent());

                    // 页面跳转
                    if (!StringUtils.isEmpty(getIntent().getStringExtra("path"))) {
                        // Routes to the requested page and passes along every extra this screen
                        // received.
                        ARouter.getInstance()
                                .build(getIntent().getStringExtra("path"))
                                .with(getIntent().getExtras()).navigation();
                    }

                    accountBean.phoneNum = mViewDataBinding.editPhone.getText().toString();
                    // This stores the displayed text including "+", for example "+86", unlike
                    // qhStr1.
                    accountBean.countryNum = mViewDataBinding.tvQh1.getText().toString();
                    accountBean.token = token;
                    accountBean.uid = uid;
                    accountBean.isSelect = true;

                    // Saved only after the navigation has been started, so a failure while saving
                    // cannot stop the routing.
                    saveAccountInfo(accountBean);

                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (code == 1002) {
            // Only a non-empty info array produces the dialog. The two ban fields are passed under
            // the argument keys "tip" and "uid".
            if (info != null && info.length > 0) {
                try {
                    LoginForbiddenDialogFragment fragment = new LoginForbiddenDialogFragment();
                    JSONObject data = JSON.parseObject(info[0]);
                    String ban_reason = data.getString("ban_reason");
                    String ban_tip = data.getString("ban_tip");
                    Bundle bundle = new Bundle();
                    bundle.putString("tip", ban_reason);
                    bundle.putString("uid", ban_tip);
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), "LoginForbiddenDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showToast(msg);
        }
    }

    /**
     * Merges the account into the cached JSON list, matched by uid. The matching entry is
     * overwritten and marked selected, every other entry is deselected, and an unknown uid is
     * appended. Example: stored [A selected, B], logging in as C gives [A off, B off, C on]. Any
     * exception is swallowed, which leaves the stored list unchanged.
     */
    private void saveAccountInfo(AddAccountBean bean) {
        if (bean == null) return;
        try {
            List<AddAccountBean> list = new ArrayList<>();
            String accountList = CacheUtil.INSTANCE.getAccountList();
            if (TextUtils.isEmpty(accountList)) {
                list.add(bean);
                CacheUtil.INSTANCE.saveAccountList(new Gson().toJson(list));
            } else {
                // The list is read with fastjson and written back with Gson, so AddAccountBean
                // must round-trip through both.
                List<AddAccountBean> storedList = JSON.parseArray(accountList, AddAccountBean.class);
                // An unparseable-to-empty or empty stored list starts over with only this account.
                if (storedList == null || storedList.isEmpty()) {
                    List<AddAccountBean> newList = new ArrayList<>();
                    newList.add(bean);
                    CacheUtil.INSTANCE.saveAccountList(new Gson().toJson(newList));
                } else {
                    boolean hasItem = false;
                    for (AddAccountBean accountBean : storedList) {
                        if (TextUtils.equals(accountBean.uid, bean.uid)) {
                            hasItem = true;
                            accountBean.uid = bean.uid;
                            accountBean.token = bean.token;
                            accountBean.countryNum = bean.countryNum;
                            accountBean.phoneNum = bean.phoneNum;
                            accountBean.avatar = bean.avatar;
                            accountBean.nickname = bean.nickname;
                            accountBean.isSelect = bean.isSelect;
                        } else {
                            accountBean.isSelect = false;
                        }
                    }
                    if (!hasItem) {    //列表里无该账号
                        storedList.add(bean);
                    }
                    CacheUtil.INSTANCE.saveAccountList(new Gson().toJson(storedList));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread even when the event is
     * posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegSuccessEvent(RegSuccessEvent e) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The animator is cancelled before being released so that no running animation keeps a
        // reference to this activity.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = null;
        EventBus.getDefault().unregister(this);
        // Cancels any pending requests under these tags so their callbacks do not run against a
        // destroyed screen.
        MainHttpUtil.cancel("setLoginInfo");
        CommonHttpUtil.cancel("getQQLoginUnionID");
        MainHttpUtil.cancel("loginByThird");
        MainHttpUtil.cancel("getBaseInfo");
        MainHttpUtil.cancel("getLoginInfo");
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    void selectQH1() {
        // The picker always preselects "中国\t+86", whatever qhStr1 currently holds.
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
        picker.setOnOptionPickListener(
                new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        if (!TextUtils.isEmpty(item)) {
                            // "+" is escaped because split takes a regex, in which "+" is a
                            // quantifier. Element 1 is the text after the first "+"; for example
                            // "中国\t+86" gives "86".
                            qhStr1 = item.split("\\+")[1];
                            mViewDataBinding.tvQh1.setText("+" + item.split("\\+")[1]);
                            // Re-runs the enable rule because it depends on qhStr1. For example,
                            // an 8-digit number becomes valid when the code moves away from "86".
                            mTextWatcher.onTextChanged(mViewDataBinding.editPhone.getText(), 0, 0, 0);
                        }
                    }
                });
        picker.show();
    }

    /**
     * Set only by showSoftInputFromWindow; until then, hideSoftInput() does nothing.
     */
    private InputMethodManager inputManager;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Makes the field focusable, focuses it and asks the input method to show the keyboard. main()
     * calls it last, after the views are populated.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Context context = editText.getContext();
        Context mContext = this.mContext;
        inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * Returns whether a hide request was actually issued, which happens only after the keyboard
     * was requested once.
     */
    private boolean hideSoftInput() {
        if (inputManager != null && mViewDataBinding.editPhone != null) {
            inputManager.hideSoftInputFromWindow(mViewDataBinding.editPhone.getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
