/*
 * Runs the first login screen. On start it shows any "tip" extra in a dialog, registers on
 * EventBus so a RegSuccessEvent closes the screen, and asks the carrier SDK for a one-tap login
 * pre-check, whose message fills tvPhones. Every tap goes through loginClick: pick an area code
 * into qhStr, toggle the agreement flag, open the policy pages, or go on to LoginPawActivity with
 * the phone, qhStr and this intent's extras. WeChat login goes through toSharer, which only shows
 * the login auth dialog. onDestroy unregisters from EventBus and cancels HTTP requests by tag.
 */
package com.pelbelia.main.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.qqtheme.framework.picker.OptionPicker;

import com.belvito.common.CommonAppContext;
import com.belvito.common.activity.WebViewActivity;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.interfaces.OnItemClickListener;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.share.bean.MobBean;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivityLoginyBinding;
import com.pelbelia.main.event.RegSuccessEvent;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.utils.DataUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginYActivity extends AbsBindActivity<ActivityLoginyBinding> implements OnItemClickListener<MobBean> {
    private ObjectAnimator mAnimator;
    /**
     * Area code without the plus sign. It is replaced by selectQH and passed on to the password
     * screen.
     */
    private String qhStr = "86";
    /**
     * Picker entries. selectQH expects each one to contain a '+' followed by the code.
     */
    private String[] areaCodes = DataUtils.getQHStr();
    /**
     * Agreement flag, toggled by the check_box tap. Only the btn_next1 branch reads it.
     */
    private boolean isChecked;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginy;
    }

    @Override
    protected void main(ActivityLoginyBinding binding) {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tip")))
            DialogUitl.showSimpleTipDialog(mContext, getIntent().getStringExtra("tip"));
        EventBus.getDefault().register(this);
        // The callback writes the SDK message into tvPhones whatever result code comes back. 5000
        // is the pre-login timeout passed to the SDK.
        JVerificationInterface.preLogin(this, 5000, (code, message, operatorType) -> mViewDataBinding.tvPhones.setText(message));
    }

    @Override
    protected void setActivityAnim() {
        super.setActivityAnim();
        overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_bottom);
    }

    /**
     * Starts from the application context, so FLAG_ACTIVITY_NEW_TASK is required. CLEAR_TASK
     * removes every activity in the task, leaving this login screen alone in it.
     */
    public static void forward() {
        Intent intent = new Intent(CommonAppContext.sInstance, LoginYActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CommonAppContext.sInstance.startActivity(intent);
    }

    public static void forward1(Context context) {
        Intent intent = new Intent(context, LoginYActivity.class);
        context.startActivity(intent);
    }

    /**
     * The checks are separate ifs, not else-ifs, but each view id matches only one branch. When
     * the box is ticked, btn_next1 does nothing else in this method.
     */
    public void loginClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_qh) {
            selectQH();
        }
        if (id == R.id.iv_back2) {//跳过界面
            finish();
            overridePendingTransition(R.anim.in_from_top, R.anim.out_from_bottom);
        }
        // The icon and the flag are switched together, so the image always shows the current value
        // of isChecked.
        if (id==R.id.check_box){
            if (isChecked){
                isChecked=false;
                mViewDataBinding.checkBox.setImageResource(R.drawable.ic_unselect);
            }else {
                mViewDataBinding.checkBox.setImageResource(R.drawable.ic_select);
                isChecked=true;
            }
        }
        if (id==R.id.btn_next1){
            if (!isChecked){
                showToast("请先同意并阅读隐私政策和用户协议");
                return;
            }
        }
        if (id==R.id.tv_ys||id==R.id.tv_ys1){
            WebViewActivity.forward(mContext, "http://portal.example/portal/page/index?id=53");
        }
        if (id==R.id.tv_xy||id==R.id.tv_xy1){
            WebViewActivity.forward(mContext, "http://portal.example/portal/page/index?id=52");
        }
        if (id == R.id.ll_mima) {//跳转下一页
            String phone = mViewDataBinding.editPhone1.getText().toString();
            // For +86 the number goes on if it has 11 characters or is empty. Any other length,
            // such as 7, shows a toast instead. For other area codes only an empty number is
            // rejected.
            if (qhStr.equals("86")) {
                if (phone.length() == 11) {
                    // Passes on every extra of this intent, plus "path", so the next screen can go
                    // to the same target after login.
                    LoginPawActivity.forward1(mContext, phone, qhStr, getIntent().getExtras(), getIntent().getStringExtra("path"));
                } else {
                    if (phone.length() == 0)
                        LoginPawActivity.forward1(mContext, phone, qhStr, getIntent().getExtras(), getIntent().getStringExtra("path"));
                    else
                        showToast("请输入手机号");
                }
            } else {
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号为空");
                    return;
                }
                LoginPawActivity.forward1(mContext, phone, qhStr, getIntent().getExtras(), getIntent().getStringExtra("path"));
            }
        }
        if (id == R.id.iv_wx) {
            toSharer("wx");
        }
        if (id == R.id.iv_qq) {
            showToast("暂未开放敬请期待");
        }
    }

    @Override
    public void onItemClick(MobBean bean, int position) {
        DialogUitl.loginAuthDialog(mContext).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegSuccessEvent(RegSuccessEvent e) {
        finish();
    }

    public void toSharer(String type) {
        DialogUitl.loginAuthDialog(mContext).show();
    }

    //设置国家代码
    void selectQH() {
        // The picker starts on the "+86" entry, which matches the default of qhStr.
        OptionPicker picker = new OptionPicker(this, areaCodes);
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
                    // Keeps the text after the '+'. For "中国\t+86" this gives "86" for qhStr, and
                    // the label shows "+86". An item without '+' would throw here.
                    qhStr = item.split("\\+")[1];
                    mViewDataBinding.tvQh.setText("+" + item.split("\\+")[1]);
                }
            }
        });
        picker.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here so it finishes with the same slide-out animation as
        // iv_back2. Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.in_from_top, R.anim.out_from_bottom);
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
        EventBus.getDefault().unregister(this);
        // Cancels pending requests by tag so that no callback reaches this destroyed activity.
        MainHttpUtil.cancel("setLoginInfo");
        CommonHttpUtil.cancel("getQQLoginUnionID");
        MainHttpUtil.cancel("loginByThird");
        MainHttpUtil.cancel("getBaseInfo");
        MainHttpUtil.cancel("getLoginInfo");
        super.onDestroy();
    }
}
