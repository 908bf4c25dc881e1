/*
 * Shows a voucher page that can be exchanged for account balance once five friends have been
 * invited. On start it fetches the voucher by the "id" extra, stores the server's id, price and
 * invited-user list, and fills five fixed avatar slots. dhdClick dispatches taps: a filled slot
 * opens that user's home page, and an empty slot opens the invite QR screen. The bottom button's
 * own text records its state: invite more, exchange, or already exchanged. An exchange goes
 * through a confirm dialog and then a pay-password dialog whose confirmation sends the cash
 * request.
 */
package com.pelbelia.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.dialog.PayPassDialog;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.databinding.ActivityDhdBinding;

import java.util.List;

public class DHDActivity extends AbsBindActivity<ActivityDhdBinding> implements PayPassDialog.ActionListener {

    /**
     * Voucher id taken from the server response, not the intent extra; it is the id sent in the
     * cash request.
     */
    private String mId;
    /**
     * Price from the server response, shown as the pay-password dialog's title.
     */
    private String mPrice;
    /**
     * Kept so the cash-request callback can dismiss the dialog it belongs to.
     */
    private PayPassDialog mRuleDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dhd;
    }

    @Override
    protected void main(ActivityDhdBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("福利金抵用券");
        // The intent's "id" extra selects the voucher; everything the screen shows comes from this
        // response.
        MallHttpUtil.UserCouponInfo(getIntent().getStringExtra("id"), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Resets all five slots to the invite placeholder before refilling, so slots
                // beyond the returned users stay as invite prompts.
                clearDataView();
                if (code == 0) {
                    JSONObject object = JSON.parseObject(info[0]);
                    String description = object.getString("description");
                    mPrice = object.getString("price");
                    mId = object.getString("id");
                    mViewDataBinding.tvTip.setText(description);
                    mUsers = JSON.parseArray(object.getString("users"), NewUserInfoBean.class);
                    int size = mUsers == null ? 0 : mUsers.size();
                    // Only exactly five users enables the exchange label; for example, three users
                    // show "邀请好友(3/5)" and the invite label, and six would show "(6/5)" with the
                    // invite label.
                    if (size == 5) {
                        mViewDataBinding.tvSub.setText("兑换现金");
                    } else {
                        mViewDataBinding.tvSub.setText("邀请更多好友 >>");
                    }
                    mViewDataBinding.tvStep.setText("邀请好友("+size+"/5)");
                    if (mUsers != null) {
                        // Only indexes 0 to 4 map to slots; any users after the fifth are not
                        // displayed.
                        for (int i = 0; i < mUsers.size(); i++) {
                            NewUserInfoBean bean = mUsers.get(i);
                            if (i == 0) {
                                mViewDataBinding.tv1.setText(bean.user_nicename);
                                ImgLoader.display(mContext, bean.avatar_thumb, mViewDataBinding.iv1);
                            }else if(i == 1) {
                                mViewDataBinding.tv2.setText(bean.user_nicename);
                                ImgLoader.display(mContext, bean.avatar_thumb, mViewDataBinding.iv2);
                            }else if(i == 2) {
                                mViewDataBinding.tv3.setText(bean.user_nicename);
                                ImgLoader.display(mContext, bean.avatar_thumb, mViewDataBinding.iv3);
                            }else if(i == 3) {
                                mViewDataBinding.tv4.setText(bean.user_nicename);
                                ImgLoader.display(mContext, bean.avatar_thumb, mViewDataBinding.iv4);
                            }else if(i == 4) {
                                mViewDataBinding.tv5.setText(bean.user_nicename);
                                ImgLoader.display(mContext, bean.avatar_thumb, mViewDataBinding.iv5);
                            }
                        }
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Null until the response arrives or when "users" is absent; each slot tap checks its size
     * before indexing.
     */
    private List<NewUserInfoBean> mUsers;
    /**
     * Each slot n opens user n-1's home page if the list has that many users; otherwise it opens
     * the QR invite screen.
     */
    public void dhdClick(View v) {
        if (v.getId() == R.id.lin_1) {
            if (mUsers != null && mUsers.size() > 0) {
                NewUserInfoBean bean = mUsers.get(0);
                RouteUtil.forwardUserHome(mContext, bean.id);
            } else {
                // Falls back to an empty string when no cached user or agent_code_url exists, so
                // the QR screen always gets a "qcode" extra.
                String qcodeUrl = "";
                if (CacheUtil.INSTANCE.getUserInfo() != null && !TextUtils.isEmpty(CacheUtil.INSTANCE.getUserInfo().agent_code_url)) {
                    qcodeUrl = CacheUtil.INSTANCE.getUserInfo().agent_code_url;
                }
                mContext.startActivity(new Intent(mContext, QCodeActivity.class).putExtra("qcode", qcodeUrl));
            }


        } else if (v.getId() == R.id.lin_2) {
            if (mUsers != null && mUsers.size() > 1) {
                NewUserInfoBean bean = mUsers.get(1);
                RouteUtil.forwardUserHome(mContext, bean.id);
            } else {
                String qcodeUrl = "";
                if (CacheUtil.INSTANCE.getUserInfo() != null && !TextUtils.isEmpty(CacheUtil.INSTANCE.getUserInfo().agent_code_url)) {
                    qcodeUrl = CacheUtil.INSTANCE.getUserInfo().agent_code_url;
                }
                mContext.startActivity(new Intent(mContext, QCodeActivity.class).putExtra("qcode", qcodeUrl));
            }


        } else if (v.getId() == R.id.lin_3) {
            if (mUsers != null && mUsers.size() > 2) {
                NewUserInfoBean bean = mUsers.get(2);
                RouteUtil.forwardUserHome(mContext, bean.id);
            } else {
                String qcodeUrl = "";
                if (CacheUtil.INSTANCE.getUserInfo() != null && !TextUtils.isEmpty(CacheUtil.INSTANCE.getUserInfo().agent_code_url)) {
                    qcodeUrl = CacheUtil.INSTANCE.getUserInfo().agent_code_url;
                }
                mContext.startActivity(new Intent(mContext, QCodeActivity.class).putExtra("qcode", qcodeUrl));
            }


        } else if (v.getId() == R.id.lin_4) {
            if (mUsers != null && mUsers.size() > 3) {
                NewUserInfoBean bean = mUsers.get(3);
                RouteUtil.forwardUserHome(mContext, bean.id);
            } else {
                String qcodeUrl = "";
                if (CacheUtil.INSTANCE.getUserInfo() != null && !TextUtils.isEmpty(CacheUtil.INSTANCE.getUserInfo().agent_code_url)) {
                    qcodeUrl = CacheUtil.INSTANCE.getUserInfo().agent_code_url;
                }
                mContext.startActivity(new Intent(mContext, QCodeActivity.class).putExtra("qcode", qcodeUrl));
            }


        } else if (v.getId() == R.id.lin_5) {
            if (mUsers != null && mUsers.size() > 4) {
                NewUserInfoBean bean = mUsers.get(4);
                RouteUtil.forwardUserHome(mContext, bean.id);
            } else {
                String qcodeUrl = "";
                if (CacheUtil.INSTANCE.getUserInfo() != null && !TextUtils.isEmpty(CacheUtil.INSTANCE.getUserInfo().agent_code_url)) {
                    qcodeUrl = CacheUtil.INSTANCE.getUserInfo().agent_code_url;
                }
                mContext.startActivity(new Intent(mContext, QCodeActivity.class).putExtra("qcode", qcodeUrl));
            }


        } else if (v.getId() == R.id.tv_sub) {
            // The button's text doubles as its state, so the labels set in the load and cash
            // callbacks must keep these substrings.
            String label = mViewDataBinding.tvSub.getText().toString();
            if (label.contains("邀请更多好友")) {
                String qcodeUrl = "";
                if (CacheUtil.INSTANCE.getUserInfo() != null && !TextUtils.isEmpty(CacheUtil.INSTANCE.getUserInfo().agent_code_url)) {
                    qcodeUrl = CacheUtil.INSTANCE.getUserInfo().agent_code_url;
                }
                mContext.startActivity(new Intent(mContext, QCodeActivity.class).putExtra("qcode", qcodeUrl));
            } else if (label.contains("已兑换")) {
                showToast("您已经兑换过现金了");
            } else {
                // The password dialog opens only after the user confirms the exchange prompt.
                DialogUitl.showSimpleDialog(mContext, "确认兑换为账户余额？", new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        showPayPass(mContext, mPrice, "", "抵用券兑换余额", DHDActivity.this);
                    }
                });
            }
        }
    }


    /**
     * Sets the placeholder image as the background, while the loaded avatars are displayed into
     * the same ImageViews.
     */
    public void clearDataView() {
        mViewDataBinding.iv1.setBackgroundResource(R.mipmap.dhd_add);
        mViewDataBinding.tv1.setText("邀请好友");
        mViewDataBinding.tvStep.setText("邀请好友(0/5)");

        mViewDataBinding.iv2.setBackgroundResource(R.mipmap.dhd_add);
        mViewDataBinding.tv2.setText("邀请好友");

        mViewDataBinding.iv3.setBackgroundResource(R.mipmap.dhd_add);
        mViewDataBinding.tv3.setText("邀请好友");

        mViewDataBinding.iv4.setBackgroundResource(R.mipmap.dhd_add);
        mViewDataBinding.tv4.setText("邀请好友");

        mViewDataBinding.iv5.setBackgroundResource(R.mipmap.dhd_add);
        mViewDataBinding.tv5.setText("邀请好友");
    }

    /**
     * Builds a new dialog on every call and replaces mRuleDialog, so only the latest dialog is
     * dismissed by the cash callback.
     */
    public void showPayPass(Context context, String price, String id, String name, PayPassDialog.ActionListener listener) {
        mRuleDialog = new PayPassDialog();
        mRuleDialog.setAccountid(id);
        mRuleDialog.setConfirmString(name);
        mRuleDialog.setActionListener(listener);
        mRuleDialog.setTitle(price);
        // The context is cast to AppCompatActivity, so callers must pass an activity context.
        mRuleDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "RuleDialog");
    }

    @Override
    public void onConfirmClick(String strmoney, String accountid, String pass) {
        MallHttpUtil.UserCouponCash(mId, pass, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Setting this label makes later taps show the already-exchanged toast instead
                    // of starting another exchange.
                    mViewDataBinding.tvSub.setText("已兑换");
                    mRuleDialog.dismiss();
                } else {
                    mRuleDialog.dismiss();
                    // On failure the dialog is replaced with a fresh one so the password can be
                    // entered again; the server message is toasted in both cases.
                    showPayPass(mContext, mPrice, "", "抵用券兑换余额", DHDActivity.this);
                }
                showToast(msg);
            }
        });

    }
}
