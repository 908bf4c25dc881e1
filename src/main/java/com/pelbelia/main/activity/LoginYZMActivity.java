/*
 * Logs the user in with a phone number and a text verification code. main reads the phone, area
 * code, WeChat id, nickname and force flag from the intent and starts a 60-step countdown on
 * btnCode at once. getCode asks for input in a dialog, sends it with the phone to request a code,
 * and restarts the countdown on success. loginYZM submits the code. On success, onLoginSuccess
 * stores the session in CommonAppConfig and CacheUtil, starts IM, posts login events, may route
 * through ARouter, and merges the account into the cached account list. A ban result shows a
 * dialog instead. A RegSuccessEvent, which this screen also posts, finishes it and any
 * LoginYActivity that is listening.
 */
package com.pelbelia.main.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.CommonAppContext;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.AddAccountBean;
import com.belvito.common.bean.LoginSuccessEvent;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.global.Global;
import com.belvito.common.interfaces.LoginYzmCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.WordUtil;
import com.belvito.floatwindow.FloatWindow;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivityYzmloginBinding;
import com.pelbelia.main.dialog.LoginForbiddenDialogFragment;
import com.pelbelia.main.event.RegSuccessEvent;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.utils.ImUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginYZMActivity extends AbsBindActivity<ActivityYzmloginBinding> {
    private boolean mFirstLogin;
    private String mLoginType = "phone";
    private ObjectAnimator mAnimator;
    /**
     * Countdown length in handler ticks, one tick per 1000 ms.
     */
    private static final int TOTAL = 60;
    /**
     * Ticks left. It goes back to TOTAL when a countdown ends, so the next one starts full.
     */
    private int mCount = TOTAL;
    private Handler mHandler;
    private String qhStr = "86";
    private String mPhone = "";
    /**
     * Sent with the login request. It becomes 1 after the user agrees to rebind a number already
     * tied to another WeChat account.
     */
    private int force = 0;
    private String nikeName = "";
    private String wxid = "";
    private String mGetCodeAgain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yzmlogin;
    }

    @Override
    protected void main(ActivityYzmloginBinding binding) {
        Intent intent = getIntent();
        mPhone = intent.getStringExtra("phone");
        // These extras may be null if the caller left them out. Only mPhone, nikeName and wxid
        // are null-checked later, through TextUtils.isEmpty.
        qhStr=intent.getStringExtra("qh");
        nikeName=intent.getStringExtra("nikeName");
        wxid=intent.getStringExtra("wxid");
        force=intent.getIntExtra("force",0);

        mGetCodeAgain = WordUtil.getString(R.string.reg_get_code_again);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button turns on once the code has five or more characters, and off
                // again below that.
                if (s.length() > 4) {
                    mViewDataBinding.btnLoginyzm.setEnabled(true);
                    mViewDataBinding.btnLoginyzm.setBackgroundResource(R.drawable.shape_ffb800_fccd01_3dp);
                } else {
                    mViewDataBinding.btnLoginyzm.setEnabled(false);
                    mViewDataBinding.btnLoginyzm.setBackgroundResource(R.drawable.bg_home_btn_nor);
                }

            }
        };
        mViewDataBinding.editCode.requestFocus();
        mViewDataBinding.editCode.addTextChangedListener(textWatcher);
        EventBus.getDefault().register(this);
        // Bound to the current thread's looper. Each message is one countdown tick, and it posts
        // the next tick itself.
        mHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Decrements before checking. Starting from 60, the button shows 59 down to 1 at
                // one-second steps, then on the tick where mCount reaches 0 it shows the "get code
                // again" label, resets to 60 and enables the button.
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
        // The button stays disabled while the countdown runs. getCode only acts when it is
        // enabled, so a new request can't start until the countdown has ended.
        mViewDataBinding.btnCode.setEnabled(false);
        if (mHandler != null) {
            mHandler.sendEmptyMessage(0);
        }
    }

    public static void forward() {
        Intent intent = new Intent(CommonAppContext.sInstance, LoginYZMActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CommonAppContext.sInstance.startActivity(intent);
    }

    /**
     * The explicit extras go in first. putExtras then copies the bundle over them, so a bundle key
     * such as "phone" would replace the value set here.
     */
    public static void forward1(Context context,String phone,String qh,String wxid,String nikeName,int froce,Bundle bundle,String path) {
        Intent intent = new Intent(context, LoginYZMActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("wxid",wxid);
        intent.putExtra("nikeName",nikeName);
        intent.putExtra("qh",qh);
        intent.putExtra("force",froce);
        if (bundle!=null)
        intent.putExtras(bundle);
        if (!TextUtils.isEmpty(path))
        intent.putExtra("path",path);
        context.startActivity(intent);
    }

    public void loginClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_code) {//验证码
            getCode();
        }
        if (id == R.id.iv_back2) {
            onBackPressed();
        }
        // With no nickname or no WeChat id, the code is requested directly. Otherwise the server
        // first checks the WeChat binding. A non-zero result asks the user to confirm, and on
        // confirm force is set to 1 before the request, so loginYZM later sends force 1.
        if (id == R.id.btn_next1) {//验证码
            if(TextUtils.isEmpty(mPhone)){
                showToast(R.string.reg_input_phone);
                return;
            }
            if (TextUtils.isEmpty(nikeName)||TextUtils.isEmpty(wxid)){
                getCode();
            }else {
                MainHttpUtil.LoginCheckWx(wxid, qhStr, mPhone, new HttpCallback(mContext){
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code==0){
                            getCode();
                        }else {
                            DialogUitl.showSimpleDialog(mContext, "手机号已被绑定其他微信，是否强制绑定？", (dialog, which) -> {
                                force = 1;
                                getCode();
                            });
                        }
                    }
                });
            }

        }
        if (id == R.id.btn_loginyzm) {
            loginYZM();
        }
    }

    private void loginYZM() {
        String yzm=mViewDataBinding.editCode.getText().toString();
        if (TextUtils.isEmpty(mPhone)) {
            showToast(R.string.login_input_phone);
            return;
        }if (TextUtils.isEmpty(yzm)) {
            showToast("请输入验证码");
            return;
        }

        MainHttpUtil.loginYZM(mPhone, mViewDataBinding.editCode.getText().toString(), qhStr, wxid,nikeName,force,new HttpCallback(mContext) {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Code 0 (success) and 1002 (banned account) go to onLoginSuccess. Any other code
                // only shows the server message.
                if (code == 0 || code == 1002) {
                    onLoginSuccess(code, msg, info);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void onLoginSuccess(int code, String msg, String[] info) {
        if (code == 0) {
            // info[0] must be a JSON object with id, token, userId and imId. An empty info array
            // does nothing, and the screen stays open.
            if (info != null && info.length > 0) {
                try {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String id = obj.getString("id");
                    String token = obj.getString("token");
                    String userId = obj.getString("userId");
                    String imId =obj.getString("imId");
                    AddAccountBean addAccountBean=new AddAccountBean();
                    mFirstLogin = obj.getIntValue("is_sup") == 1;
                    // The session is written to both CommonAppConfig and CacheUtil. avatar and
                    // nickname are cached only when they are present and not empty.
                    CommonAppConfig.getInstance().setLoginInfo(id, token, userId, true);
                    CacheUtil.INSTANCE.setToken(token);
                    CacheUtil.INSTANCE.setUid(id);
                    CacheUtil.INSTANCE.setUserId(userId);
                    CacheUtil.INSTANCE.setIMId(imId);
                    if (obj.containsKey("avatar") && !TextUtils.isEmpty(obj.getString("avatar"))){
                        CacheUtil.INSTANCE.setAvatar(obj.getString("avatar"));
                        addAccountBean.avatar=obj.getString("avatar");
                    }
                    if (obj.containsKey("user_nicename") && !TextUtils.isEmpty(obj.getString("user_nicename"))) {
                        CacheUtil.INSTANCE.setUserNickname(obj.getString("user_nicename"));
                        addAccountBean.nickname=obj.getString("user_nicename");
                    }

                    MobclickAgent.onProfileSignIn(mLoginType, userId + "");
                    //初始化IM
                    new ImUtil().initIM();
                    FloatWindow.destroy();
                    Global.instance().setReportStatus(1);
                    LiveEventBus.get("login_success").post(true);
                    EventBus.getDefault().post(new LoginSuccessEvent());
                    EventBus.getDefault().post(new RegSuccessEvent());
                    // When the caller passed a "path", navigation goes there with all of this
                    // intent's extras before this screen closes.
                    if (!StringUtils.isEmpty(getIntent().getStringExtra("path")))
                        ARouter.getInstance().build(getIntent().getStringExtra("path")).with(getIntent().getExtras()).navigation();
                    addAccountBean.phoneNum=mPhone;
                    addAccountBean.countryNum="+"+qhStr;
                    addAccountBean.token=token;
                    addAccountBean.uid=id;
                    addAccountBean.isSelect=true;
                    saveAccountInfo(addAccountBean);

                    // Only reached if nothing above threw. On an exception the stack trace is
                    // printed, and the user stays here with nothing shown.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (code == 1002) {
            if (info != null && info.length > 0){
                try {
                    LoginForbiddenDialogFragment dialogFragment=new LoginForbiddenDialogFragment();
                    JSONObject obj = JSON.parseObject(info[0]);
                    Bundle bundle=new Bundle();
                    bundle.putString("tip",obj.getString("ban_reason"));
                    // The ban_tip field is passed to the dialog under the key "uid".
                    bundle.putString("uid",obj.getString("ban_tip"));
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getSupportFragmentManager(),"LoginForbiddenDialogFragment");
                } catch (Exception e) {

                }
            }
        }

        else {
            showToast(msg);
        }
    }
    /**
     * Merges the account into the JSON list kept in CacheUtil. It reads with fastjson and writes
     * with Gson. A missing string, or a list that parses as empty or null, is replaced by a
     * one-item list. Otherwise an entry whose uid matches is overwritten with the new values,
     * avatar and nickname included even when null, and every other entry is unselected. With [A
     * uid 1 selected, B uid 2] and a new uid 2, A becomes unselected and B is updated and
     * selected. An unknown uid is appended after the others are unselected.
     */
    private void saveAccountInfo(AddAccountBean bean) {
        if (bean==null){
            return;
        }
        boolean alreadyExist = false;
        List<AddAccountBean> accountList = new ArrayList<AddAccountBean>();
        String listStr = CacheUtil.INSTANCE.getAccountList();
        if (TextUtils.isEmpty(listStr)) {
            accountList.add(bean);
            listStr = new Gson().toJson(accountList);
            CacheUtil.INSTANCE.saveAccountList(listStr);
        } else {
            accountList = JSON.parseArray(listStr, AddAccountBean.class);
            if (accountList == null || accountList.isEmpty()) {
                List<AddAccountBean> list = new ArrayList<>();
                list.add(bean);
                listStr = new Gson().toJson(list);
                CacheUtil.INSTANCE.saveAccountList(listStr);
            } else {
                for (AddAccountBean account : accountList) {
                    if (TextUtils.equals(account.uid, bean.uid)) {
                        account.uid=bean.uid;
                        account.token = bean.token;
                        account.countryNum = bean.countryNum;
                        account.phoneNum=bean.phoneNum;
                        account.avatar=bean.avatar;
                        account.nickname=bean.nickname;
                        account.isSelect=bean.isSelect;
                        alreadyExist = true;
                    } else {
                        account.isSelect=false;
                    }
                }

                if (!alreadyExist) {
                    accountList.add(bean);
                }

                listStr = new Gson().toJson(accountList);
                CacheUtil.INSTANCE.saveAccountList(listStr);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegSuccessEvent(RegSuccessEvent e) {
        finish();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = null;
        if (mHandler != null) {
            // Drops queued ticks. mHandler is then set to null, so a tick that is already running
            // can't queue another.
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("setLoginInfo");
        CommonHttpUtil.cancel("getQQLoginUnionID");
        MainHttpUtil.cancel("loginByThird");
        MainHttpUtil.cancel("getBaseInfo");
        MainHttpUtil.cancel("getLoginInfo");
        super.onDestroy();
    }

    private void getCode() {
        if (TextUtils.isEmpty(mPhone)) {
            showToast(R.string.reg_input_phone);
            return;
        }
        // Does nothing while the countdown is running. The dialog's returned value is sent with
        // the phone and area code to request the text code.
        if (mViewDataBinding.btnCode.isEnabled()) {
            DialogUitl.inputyzm(mContext, mPhone, new LoginYzmCallback() {
                @Override
                public void onSuccess(String yzm) {
                    MainHttpUtil.getFindPwdCode1(mPhone, qhStr, yzm, mGetCodeCallback);
                }
            }).show();
        }

    }

    /**
     * Built with the activity, so every request made from getCode and from the 1006 retry shares
     * this handler.
     */
    private HttpCallback mGetCodeCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                // On success the countdown starts again from TOTAL, since it only reaches here
                // after the previous countdown has reset mCount.
                mViewDataBinding.btnCode.setEnabled(false);
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
                // The server message is shown only when it contains this digit sequence. Otherwise
                // a success shows no toast.
                if (!TextUtils.isEmpty(msg) && msg.contains("123456")) {
                    showToast(msg);
                }

            } else if (code == 1006) {
                // Code 1006 opens the input dialog again, but only while the activity can still
                // show it. The retry uses this same callback, so it can repeat. The message is
                // shown either way.
                if (CustomViewExtKt.isValidContextForGlide(LoginYZMActivity.this))
                    DialogUitl.inputyzm(mContext, mPhone, new LoginYzmCallback() {
                        @Override
                        public void onSuccess(String yzm) {
                            MainHttpUtil.getFindPwdCode1(mPhone, qhStr, yzm, mGetCodeCallback);
                        }
                    }).show();
                showToast(msg);
            } else {
                showToast(msg);
            }
        }
    };


    TextWatcher textWatcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            if (sequence.length() == 6) {
                mViewDataBinding.btnLoginyzm.setEnabled(true);
                mViewDataBinding.btnLoginyzm.setBackgroundResource(R.drawable.shape_ffb800_fccd01_3dp);
            } else {
                mViewDataBinding.btnLoginyzm.setEnabled(false);
                mViewDataBinding.btnLoginyzm.setBackgroundResource(R.drawable.bg_home_btn_nor);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }
}
