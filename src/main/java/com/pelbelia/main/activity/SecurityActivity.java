/*
 * Security-settings screen that shows the user's real-name verification state and sends taps on to
 * verification, login password change, pay password reset, bank cards and shipping addresses. The
 * verification state is fetched in main and fetched again in onRestart, and both write the result
 * into the rename view of the bound layout. Resetting the pay password runs a chain: a code-entry
 * dialog, a server check of that code, and then FindPayPwdActivity opened with the phone number
 * and code as extras. A 1006 reply shows the server message and offers the dialog once more.
 */
package com.pelbelia.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.activity.FindPayPwdActivity;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.interfaces.LoginYzmCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.databinding.ActivitySecurityBinding;
import com.pelbelia.mall.activity.BuyerAddressActivity;

/**
 * Description: 安全设置
 */
public class SecurityActivity extends AbsBindActivity<ActivitySecurityBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_security;
    }
    @Override
    protected void main(ActivitySecurityBinding binding) {
        setTitle("安全设置");
        // The request is asynchronous, so the label keeps its layout text until the callback runs.
        MallHttpUtil.getUserAuthInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The first info element is parsed as JSON. Its status maps "0" to pending, "1" to
                // verified and "2" to rejected; an empty or other status leaves the label
                // unchanged, while any non-zero code shows it as not verified.
                if(code==0){
                    String status=JSON.parseObject(info[0]).getString("status");
                    if(!TextUtils.isEmpty(status)){
                        if ("0".equals(status)){
                            mViewDataBinding.rename.setText("审核中");
                        }else if ("1".equals(status)){
                            mViewDataBinding.rename.setText("已实名");
                        }else if ("2".equals(status)){
                            mViewDataBinding.rename.setText("审核未通过");
                        }
                    }
                }else {
                    mViewDataBinding.rename.setText("未认证");
                }
            }
        });
    }

    /**
     * One click handler serves several buttons, matched by view id; each check is independent, so
     * a view matching none of the ids does nothing.
     */
    public void editProfileClicka(View view){
        if (view.getId()== R.id.btn_aqsz){
            verified();
        }
        if (view.getId()== R.id.btn_xgmm){
            startActivity(new Intent(mContext, ModifyPwdActivity.class));
        }
        if (view.getId()== R.id.btn_czzfmm){
            // The entered code is sent to UserGetPayCode and is only forwarded to
            // FindPayPwdActivity if the server answers with code 0.
            DialogUitl.inputyzm(mContext, "", new LoginYzmCallback() {
                @Override
                public void onSuccess(final String yzm) {
                    CommonHttpUtil.UserGetPayCode(yzm, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if(code==0){
                                Intent intent=new Intent(mContext,FindPayPwdActivity.class);
                                // With no cached user info, no phoneNO extra is added at all; with
                                // an empty login, an empty string is sent instead.
                                if (CacheUtil.INSTANCE.getUserInfo()!=null){
                                    if (!TextUtils.isEmpty(CacheUtil.INSTANCE.getUserInfo().user_login)) {
                                        intent.putExtra("phoneNO", CacheUtil.INSTANCE.getUserInfo().user_login);
                                    }else {
                                        intent.putExtra("phoneNO", "");
                                    }
                                }
                                intent.putExtra("yzm",yzm);
                                startActivity(intent);
                            }else if(code==1006){
                                showToast(msg);
                                // The retry repeats the same success path, with a fresh code
                                // captured by its own final parameter.
                                DialogUitl.inputyzm(mContext, "", new LoginYzmCallback() {
                                    @Override
                                    public void onSuccess(final String yzm) {
                                        CommonHttpUtil.UserGetPayCode(yzm, new HttpCallback() {
                                            @Override
                                            public void onSuccess(int code, String msg, String[] info) {
                                                if(code==0){
                                                    Intent intent=new Intent(mContext,FindPayPwdActivity.class);
                                                    if (CacheUtil.INSTANCE.getUserInfo()!=null){
                                                        if (!TextUtils.isEmpty(CacheUtil.INSTANCE.getUserInfo().user_login)) {
                                                            intent.putExtra("phoneNO", CacheUtil.INSTANCE.getUserInfo().user_login);
                                                        }else {
                                                            intent.putExtra("phoneNO", "");
                                                        }
                                                    }
                                                    intent.putExtra("yzm",yzm);
                                                    startActivity(intent);
                                                }else if(code==1006){
                                                    showToast(msg);
                                                }else{
                                                    showToast(msg);
                                                }
                                            }
                                        });
                                    }
                                }).show();
                            }else {
                                showToast(msg);
                            }
                        }
                    });
                }
            }).show();
        }
        // The false argument is passed through to the bank card list route unchanged.
        if (view.getId()== R.id.btn_yhk){//银行卡
            RouteUtil.startBankCardList(false);
        }
        if (view.getId()== R.id.btn_shdz){
            BuyerAddressActivity.forward(mContext);
        }
    }

    /**
     * 实名认证
     */
    private void verified() {

        RouteUtil.startVerifiedNow(this);
    }
    @Override
    protected void onRestart() {
        // Refreshing on restart updates the label after returning from another screen, such as the
        // verification flow. Here a non-zero code leaves the previous label in place.
        MallHttpUtil.getUserAuthInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code==0){
                    String status=JSON.parseObject(info[0]).getString("status");
                    if(!TextUtils.isEmpty(status)){
                        if ("0".equals(status)){
                            mViewDataBinding.rename.setText("审核中");
                        }else if ("1".equals(status)){
                            mViewDataBinding.rename.setText("已实名");
                        }else if ("2".equals(status)){
                            mViewDataBinding.rename.setText("审核未通过");
                        }
                    }
                }
            }
        });
        // The superclass call runs right after the request is queued; the label update happens
        // later in the callback.
        super.onRestart();
    }
}
