/*
 * Resets a password by SMS code and then signs the user in with the new password. The phone number
 * comes from the phoneNO extra. Requesting a code first opens an input dialog from
 * DialogUitl.inputyzm, and a 60-second countdown on a main-looper Handler then locks the code
 * button. Submitting calls findPwd, then login. Login stores the returned credentials in
 * CommonAppConfig and CacheUtil and merges the account into the cached account list.
 * getBaseUserInfo then starts IM, broadcasts login events and optionally routes to the path extra.
 * The RegSuccessEvent it posts is received by this activity's own subscriber, which finishes it.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.AddAccountBean;
import com.belvito.common.bean.LoginSuccessEvent;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.interfaces.CommonCallback;
import com.belvito.common.interfaces.LoginYzmCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.WordUtil;
import com.belvito.floatwindow.FloatWindow;
import com.pelbelia.main.R;
import com.pelbelia.main.event.RegSuccessEvent;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.utils.ImUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找回密码
 */
public class FindPwdActivity extends AbsActivity {

    /**
     * Countdown length in seconds. mCount starts at this value and is reset to it when a countdown
     * ends.
     */
    private static final int TOTAL = 60;
    private TextView mBtnCode;
    private View mBtnRegister;
    private EditText mEditCode;
    private EditText mEditPwd1;
    private int mCount = TOTAL;
    private String mGetCodeAgain;
    private Handler mHandler;
    private Dialog mDialog;
    private boolean mFirstLogin;
    private String phoneNum;
   /**
    * Fixed value passed as the second argument of every getFindPwdCode1 request.
    */
   private  final  String qhStr ="86";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void main() {
        if(!TextUtils.isEmpty(getIntent().getStringExtra("phoneNO"))){
            String phone = getIntent().getStringExtra("phoneNO");
            TextView mTextView=(TextView)findViewById(R.id.tv_zhtip);
            // The full extra is shown with a leading plus sign, but only its part after the first
            // space is kept as phoneNum.
            mTextView.setText(String.format(WordUtil.getString(R.string.reg_input_pwd_4),"+"+phone));

            // The extra must contain a space. For example, "86 1000" gives "1000". With no space,
            // index 1 does not exist and an ArrayIndexOutOfBoundsException is thrown. A missing or
            // empty extra skips this block and leaves phoneNum null.
            phoneNum = phone.split(" ")[1];
        }
        mEditCode = (EditText) findViewById(R.id.edit_code);
        mEditPwd1 = (EditText) findViewById(R.id.edit_pwd_1);
        mBtnCode = (TextView) findViewById(R.id.btn_code);
        mBtnRegister = findViewById(R.id.btn_register);
        mGetCodeAgain = WordUtil.getString(R.string.reg_get_code_again);
        mEditCode.requestFocus();
        // One watcher is shared by both fields, so any edit to either field re-evaluates the
        // submit button.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeEnable();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEditCode.addTextChangedListener(textWatcher);
        mEditPwd1.addTextChangedListener(textWatcher);
        // Each message lowers mCount by one. Trace from 60: the first message shows 59 and
        // schedules the next one a second later, and ticks continue down to 1. The tick that
        // reaches 0 restores the "get code again" text, resets mCount to 60 and re-enables the
        // button.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                mCount--;
                if (mCount > 0) {
                    mBtnCode.setText(mCount + "");
                    // onDestroy sets mHandler to null, so a tick that runs during teardown does
                    // not schedule another one.
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    mBtnCode.setText(mGetCodeAgain);
                    mCount = TOTAL;
                    if (mBtnCode != null) {
                        mBtnCode.setEnabled(true);
                    }
                }
            }
        };
        mDialog = DialogUitl.loadingDialog(mContext);
        EventBus.getDefault().register(this);

        // When a phone number arrived, the countdown starts immediately and the code button stays
        // disabled until it ends.
        if (!TextUtils.isEmpty(phoneNum)){
            mBtnCode.setEnabled(false);
            if (mHandler != null) {
                mHandler.sendEmptyMessage(0);
            }
        }

    }

    /**
     * Only emptiness is checked here. Whitespace-only input enables the button, but register()
     * trims the text and rejects it with a toast.
     */
    private void changeEnable() {
        String code = mEditCode.getText().toString();
        String pwd1 = mEditPwd1.getText().toString();
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd1) ) {
            mBtnRegister.setBackgroundResource(R.drawable.bg_home_btn_nor);
            mBtnRegister.setEnabled(false);
        } else {
            mBtnRegister.setBackgroundResource(R.drawable.shape_ffb800_fccd01_3dp);
            mBtnRegister.setEnabled(true);

        }
    }

    /**
     * Dispatches on the view id. The three ids are distinct, so at most one branch runs per click.
     */
    public void registerClick(View v) {
        int id = v.getId();
            if (id == R.id.btn_code) {
            getCode();

        }

            if (id == R.id.btn_register) {
            register();
        }

            if (id == R.id.iv_back2) {
            finish();
        }
    }

    /**
     * Shared by getCode and its own retry path. Code 0 starts the countdown and toasts msg only
     * when it contains 123456. Code 1006 reopens the input dialog, retries with this same
     * callback, and toasts msg. Any other code is ignored.
     */
    private final HttpCallback mGetCodeCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                mBtnCode.setEnabled(false);
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
                if (!TextUtils.isEmpty(msg) && msg.contains("123456")) {
                    showToast(msg);
                }
            }
            if (code==1006){
                DialogUitl.inputyzm(mContext, phoneNum, new LoginYzmCallback() {
                    @Override
                    public void onSuccess(String str) {
                        MainHttpUtil.getFindPwdCode1(phoneNum,qhStr,str, mGetCodeCallback);
                    }
                }).show();
                showToast(msg);
            }
        }
    };

    /**
     * Moves focus to the code field, then opens the input dialog. The string entered there becomes
     * the third argument of the code request.
     */
    private void getCode() {
        mEditCode.requestFocus();
        DialogUitl.inputyzm(mContext, phoneNum, new LoginYzmCallback() {
            @Override
            public void onSuccess(String str) {
                MainHttpUtil.getFindPwdCode1(phoneNum,qhStr,str, mGetCodeCallback);
            }
        }).show();

    }

    /**
     * 重置密码并登录
     */
    private void register() {
        String code = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.reg_input_code);
            mEditCode.requestFocus();
            return;
        }


        final String pwd = mEditPwd1.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToast(R.string.reg_input_pwd_1);
            mEditPwd1.requestFocus();
            return;
        }
        // The loading dialog stays up through the reset, login and base-info requests. It is
        // dismissed on any failure or in getBaseUserInfo's callback.
        if (mDialog != null) {
            mDialog.show();
        }
        // The new password is passed twice, once as the password and once as its confirmation. On
        // code 0, the same phone number and password are used to log in.
        MainHttpUtil.findPwd(phoneNum, pwd,pwd, code,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    login(phoneNum, pwd);
                } else {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onError() {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

    private void login(String phoneNum, String pwd) {
        // Called with an empty third argument. A code-0 reply with an empty info array does
        // nothing, and the loading dialog stays visible.
        MainHttpUtil.login(phoneNum, pwd, "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        String uid = obj.getString("id");
                        String token = obj.getString("token");
                        String userId=obj.getString("userId");
                        String imId=obj.getString("imId");
                        mFirstLogin = obj.getIntValue("is_sup") == 1;
                        AddAccountBean addAccountBean = new AddAccountBean();
                        // The token and ids go to CommonAppConfig and are also cached one by one
                        // in CacheUtil.
                        CommonAppConfig.getInstance().setLoginInfo(uid, token,userId, true);
                        CacheUtil.INSTANCE.setToken(token);
                        CacheUtil.INSTANCE.setUid(uid);
                        CacheUtil.INSTANCE.setUserId(userId);
                        CacheUtil.INSTANCE.setIMId(imId);
                        // Avatar and nickname are stored only when present and non-empty.
                        // Otherwise the cached values and the bean fields are left as they were.
                        if (obj.containsKey("avatar") && !TextUtils.isEmpty(obj.getString("avatar"))){
                            CacheUtil.INSTANCE.setAvatar(obj.getString("avatar"));
                            addAccountBean.avatar = obj.getString("avatar");
                        }
                        if (obj.containsKey("user_nicename") && !TextUtils.isEmpty(obj.getString("user_nicename"))){
                            CacheUtil.INSTANCE.setUserNickname(obj.getString("user_nicename"));
                            addAccountBean.nickname = obj.getString("user_nicename");
                        }
                        getBaseUserInfo();
                        addAccountBean.phoneNum = phoneNum;
                        addAccountBean.countryNum = "";
                        addAccountBean.token = token;
                        addAccountBean.uid = uid;
                        addAccountBean.isSelect = true;
                        saveAccountInfo(addAccountBean);
                    }
                }else {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onError() {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * Merges this account into the JSON list cached by CacheUtil, which is written with Gson and
     * read with fastjson. An empty or missing list is replaced by a one-item list. Otherwise the
     * entry with the same uid is overwritten and selected, and all others are deselected. For
     * example, with [A selected, B] and a login as B, A becomes unselected and B is updated and
     * selected. With no uid match, the bean is appended.
     */
    private void saveAccountInfo(AddAccountBean addAccountBean) {
        if (addAccountBean == null) {
            return;
        }

        List<AddAccountBean> accountBeans = new ArrayList<>();

        String accountListStr = CacheUtil.INSTANCE.getAccountList();
        if (TextUtils.isEmpty(accountListStr)){
            accountBeans.add(addAccountBean);
            CacheUtil.INSTANCE.saveAccountList(new Gson().toJson(accountBeans));
        }else {
            List<AddAccountBean> accountList = JSON.parseArray(accountListStr, AddAccountBean.class);
            if (accountList == null || accountList.isEmpty()){
                accountBeans.add(addAccountBean);
                CacheUtil.INSTANCE.saveAccountList(new Gson().toJson(accountBeans));
            }else {
                boolean isExist = false;
                for (AddAccountBean info : accountList){
                    if (TextUtils.equals(info.uid, addAccountBean.uid)){
                        info.uid = addAccountBean.uid;
                        info.token = addAccountBean.token;
                        info.countryNum = addAccountBean.countryNum;
                        info.phoneNum = addAccountBean.phoneNum;
                        info.avatar = addAccountBean.avatar;
                        info.nickname = addAccountBean.nickname;
                        info.isSelect = addAccountBean.isSelect;
                        isExist = true;
                    }else {
                        info.isSelect = false;
                    }
                }
                if (!isExist){
                    accountList.add(addAccountBean);
                }
                CacheUtil.INSTANCE.saveAccountList(new Gson().toJson(accountList));
            }
        }

    }

    /**
     * Runs after the credentials are stored. The callback dismisses the loading dialog, starts IM
     * and destroys the floating window. It then posts login_success on LiveEventBus, and
     * RegSuccessEvent and LoginSuccessEvent on EventBus. If the path extra is set, it routes there
     * with all of this intent's extras. It returns false.
     */
    private void getBaseUserInfo() {
        MainHttpUtil.getBaseInfo(new CommonCallback<NewUserInfoBean>() {
            @Override
            public boolean callback(NewUserInfoBean userBean) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                ImUtil mImUtil = new ImUtil();
                mImUtil.initIM();
                FloatWindow.destroy();
                LiveEventBus.get("login_success").post(true);
                EventBus.getDefault().post(new RegSuccessEvent());
                EventBus.getDefault().post(new LoginSuccessEvent());
                if (!StringUtils.isEmpty(getIntent().getStringExtra("path"))){
                    ARouter.getInstance().build(getIntent().getStringExtra("path")).with(getIntent().getExtras()).navigation();
                }
                return false;
            }
        });

    }

    /**
     * Also receives the RegSuccessEvent this activity posts after login, which closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegSuccessEvent(RegSuccessEvent e) {
        finish();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Unregisters from EventBus, cancels requests by tag, and drops any pending countdown ticks.
     * mHandler is set to null so a running tick cannot schedule another.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("getFindPwdCode");
        MainHttpUtil.cancel("findPwd");
        MainHttpUtil.cancel("setLoginInfo");
        MainHttpUtil.cancel("getBaseInfo");
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Casts mContext to AppCompatActivity and asks its window to show the soft keyboard when focus
     * arrives.
     */
    public void showSoftInputFromWindow(EditText editText) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) mContext;
        appCompatActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
