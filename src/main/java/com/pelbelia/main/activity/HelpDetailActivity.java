/*
 * Loads one help article by the "gc_id" intent extra and shows its title and content. It sends a
 * "useful" vote to the server, and a "not useful" tap reveals the online-service entry unless
 * "isshow" was passed as true. Tapping that entry looks up the service user's IM profile and opens
 * a one-to-one chat. mService_uid is filled by the content response and read by the service click,
 * so that click depends on the content request having finished.
 */
package com.pelbelia.main.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.im.bean.ImUserBean;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.HelpBean;
import com.pelbelia.main.databinding.ActivityHelpdtBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * 问答详情
 */
public class HelpDetailActivity extends AbsBindActivity<ActivityHelpdtBinding> {
    /**
     * When empty or missing, no content request is made and neither vote button gets a listener;
     * the service entry's listener is still set.
     */
    private String mGc_id;

    /**
     * When true, a "not useful" tap does not make the online-service entry visible.
     */
    private boolean isshow;
    private String mService_uid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helpdt;
    }

    @Override
    protected void main(ActivityHelpdtBinding mViewDataBinding) {
        super.main(mViewDataBinding);
        setTitle("问答详情");
        isshow = getIntent().getBooleanExtra("isshow", false);
        mGc_id = getIntent().getStringExtra("gc_id");
        if (!TextUtils.isEmpty(mGc_id)) {
            MainHttpUtil.HelpGetContent(mGc_id, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // A non-zero code or empty info leaves the views as the layout defines them.
                    if (code != 0 || info.length == 0) {
                        return;
                    }
                    // info[0] must be a JSON object holding "service_uid" and a "list" object that
                    // maps onto HelpBean.
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    mService_uid = jsonObject.getString("service_uid");
                    HelpBean baen = JSON.parseObject(jsonObject.getString("list"), HelpBean.class);
                    if (baen == null) {
                        return;
                    }
                    mViewDataBinding.tvTitle.setText(baen.getGc_name());
                    mViewDataBinding.tvCont.setText(baen.getGc_content());
                }
            });

            //有用
            mViewDataBinding.ivResolveds.setOnClickListener(v -> {
                // On success the icon changes and both buttons are disabled, so only one vote can
                // be made per visit; on failure the server message is shown and the buttons stay
                // active.
                MainHttpUtil.HelpSetUseful("1", mGc_id, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            mViewDataBinding.ivResolveds.setImageResource(R.mipmap.resolveds_icon);
                            mViewDataBinding.ivResolveds.setEnabled(false);
                            mViewDataBinding.ivUnresolveds.setEnabled(false);
                        } else {
                            showToast(msg);
                        }
                    }
                });

            });
            //无用
            mViewDataBinding.ivUnresolveds.setOnClickListener(v -> {
                // Runs locally with no request: it marks the choice and disables both buttons, as
                // the useful path does after success.
                mViewDataBinding.ivUnresolveds.setImageResource(R.mipmap.unresolveds_icon);
                mViewDataBinding.ivResolveds.setEnabled(false);
                mViewDataBinding.ivUnresolveds.setEnabled(false);
                if (!isshow) {
                    mViewDataBinding.linOnlineIcon.setVisibility(View.VISIBLE);
                }
            });
        }

        mViewDataBinding.linOnlineIcon.setOnClickListener(v -> {
            ImHttpUtil.getImUserInfo(mService_uid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0 && info.length > 0) {
                        ImUserBean u = JSON.parseObject(info[0], ImUserBean.class);
                        if (u != null) {
                            // Opens a C2C chat with the looked-up user's id and nickname, passing
                            // an empty last argument.
                            ContactUtils.startChatActivity(u.id, V2TIMConversation.V2TIM_C2C, u.user_nicename, "");
                        }
                    }
                }
            });
        });

    }
}
