/*
 * Shows a one-to-one matched audio call. On attach it registers for follow signals, checks the
 * invite, requests microphone permission and, once that is granted, accepts the call, shows the
 * calling controls and fetches the matched user's profile. Profile data and incoming follow
 * signals both feed setOtherUserAttentionInfo, which draws the follow button and tip from two
 * shared flags. Call outcomes are reported by match id through CallingInfoManager: success on
 * attach, end on leave or hangup, and failure on reject, no answer or busy. The follow-signal
 * delegate added on attach is removed on detach.
 */
package com.tencent.liteav.trtccalling.ui.audiocall;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.liteav.inter.MatchAttentionListener;
import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager;
import com.tencent.liteav.trtccalling.model.impl.base.SignallingData;
import com.tencent.liteav.trtccalling.model.impl.base.TRTCLogger;
import com.tencent.liteav.trtccalling.ui.base.BaseTUICallView;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.bean.UserTagBean;
import com.belvito.common.bean.home.MatchUserInfoBean;
import com.belvito.common.global.Global;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.ImageUtil;

import java.util.List;
import java.util.Map;

public class TUICallMatchAudioView extends BaseTUICallView implements MatchAttentionListener {
    private static final String TAG = "TUICallMatchAudioView";

    private RoundedImageView mImgAvatarOther;
    private AppCompatTextView mTvOtherNickname;
    private AppCompatImageView mImgOtherSex;
    private AppCompatTextView mTvAttention;
    private AppCompatTextView mTvSuitability;
    private AppCompatTextView mTvTag;
    private AppCompatTextView mTvAttentionTip;
    private RoundedImageView mImgAvatarSelf;

    private AppCompatImageView mImageMute;
    private LinearLayoutCompat mLayoutMute;
    private AppCompatImageView mImageHangup;
    private LinearLayoutCompat mLayoutHangup;
    private AppCompatImageView mImageHandsFree;
    private LinearLayoutCompat mLayoutHandsFree;
    private AppCompatTextView mTextTime;
    private MatchUserInfoBean mMatchUserInfo;
    /**
     * "1" when the local user follows the matched user; any other value, including the initial
     * empty string, is treated as not following.
     */
    private String mAttentionStatus = "";

    /**
     * "1" when the matched user follows the local user; set from the profile and updated by follow
     * signals.
     */
    private String mIsFans = "";

    /**
     * The matched user's id from the profile response; it stays empty until loadUserInfo succeeds,
     * so a follow tap made before then sends an empty target.
     */
    private String mTargetUserId = "";

    public TUICallMatchAudioView(Context context, TUICalling.Role role, TUICalling.Type callType,
                                 String[] userIDs, String matchId, String chatGroupId,
                                 boolean isSponsor, boolean isEnableMic, String isFrom) {
        super(context, role, callType, userIDs, matchId, chatGroupId, isSponsor, isEnableMic, isFrom);
        Global.instance().setReportStatus(6);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removeAttentionDelegate in onDetachedFromWindow; the manager holds this view
        // only weakly.
        mTRTCCalling.addAttentionDelegate(this);
        Global.instance().setReportStatus(6);
        if (TUICalling.Role.CALLED == mRole) {
            // An invalid invite cancels the call and skips the permission request below.
            if (!mTRTCCalling.isValidInvite()) {
                TRTCLogger.w(TAG, "this invitation is invalid");
                onCallingCancel();
                return;
            }
        }
        initListener();
        // Both roles request the microphone and, on grant, accept the call, show the calling view
        // and load the other party. The called side reads the other party from the sponsor info,
        // while the caller uses the first invited id. A denial makes the called side reject the
        // invite, but the caller only closes.
        if (mRole == TUICalling.Role.CALLED) {
            PermissionUtils.permission("MICROPHONE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> list) {
                            mTRTCCalling.accept();
                            // The called side accepts before applying hands-free, and the caller
                            // below does the reverse; keep each order as it is when editing.
                            mTRTCCalling.setHandsFree(mIsHandsFree);
                            showCallingView();
                            loadUserInfo(mSponsorUserInfo.userId);
                        }

                        @Override
                        public void onDenied(List<String> list, List<String> list1) {
                            mTRTCCalling.reject();
                            GlobalToastUtils.INSTANCE.showToast(R.string.trtccalling_tips_start_audio);
                            finish();
                        }
                    })
                    .request();
        } else {
            PermissionUtils.permission("MICROPHONE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> list) {
                            mTRTCCalling.setHandsFree(mIsHandsFree);
                            mTRTCCalling.accept();
                            showCallingView();
                            loadUserInfo(mUserIDs[0]);
                        }

                        @Override
                        public void onDenied(List<String> list, List<String> list1) {
                            GlobalToastUtils.INSTANCE.showToast(R.string.trtccalling_tips_start_audio);
                            finish();
                        }
                    })
                    .request();
        }
        // Gives a single 500 ms vibration when the device has a vibrator; any exception from the
        // service lookup is logged and ignored, so it cannot stop the attach.
        if (mContext != null) {
            try {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(500);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        // Match success is reported on every attach that is not cancelled, whatever the permission outcome.
        CallingInfoManager.getInstance().reportMatchSuccess(mMatchId);
    }


    @Override
    protected void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.trtccalling_audiocall_activity_call_match, this);
        mImgAvatarOther = findViewById(R.id.img_avatar_other);
        mTvOtherNickname = findViewById(R.id.tv_other_nickname);
        mImgOtherSex = findViewById(R.id.img_other_sex);
        mTvAttention = findViewById(R.id.tv_attention);
        mTvSuitability = findViewById(R.id.tv_suitability);
        mTvTag = findViewById(R.id.tv_tag);
        mTvAttentionTip = findViewById(R.id.tv_attention_tip);

        mImgAvatarSelf = findViewById(R.id.img_avatar_self);


        mImageMute = findViewById(R.id.img_mute);
        mLayoutMute = findViewById(R.id.ll_mute);
        mImageHangup = findViewById(R.id.img_hangup);
        mLayoutHangup = findViewById(R.id.ll_hangup);
        mImageHandsFree = findViewById(R.id.img_handsfree);
        mLayoutHandsFree = findViewById(R.id.ll_handsfree);
        mTextTime = findViewById(R.id.tv_time);
        ImageView imageView = findViewById(R.id.img_window);
        setImageBackView(imageView);
    }

    /**
     * Wires the follow, mute and hands-free controls, then pushes the current mute and hands-free
     * flags into both the icons and the call so the UI and the audio route start out in step.
     */
    private void initListener() {
        mTvAttention.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow request is sent with the same party id that onAttachedToWindow uses
                // for its role. On completion only the local follow flag becomes "1"; the mIsFans
                // value already held is kept.
                if (mRole == TUICalling.Role.CALLED) {
                    attentionUser(mSponsorUserInfo.userId, mTargetUserId, () -> {
                        setOtherUserAttentionInfo("1");
                    });
                } else {
                    attentionUser(mUserIDs[0], mTargetUserId, () -> {
                        setOtherUserAttentionInfo("1");
                    });
                }
            }
        });
        mLayoutMute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and applies it to the call, the icon's activated state
                // and a toast, so the three always stay in step.
                mIsMuteMic = !mIsMuteMic;
                mTRTCCalling.setMicMute(mIsMuteMic);
                mImageMute.setActivated(mIsMuteMic);
                GlobalToastUtils.INSTANCE.showToast(mIsMuteMic ? R.string.trtccalling_toast_enable_mute
                        : R.string.trtccalling_toast_disable_mute);
            }
        });
        mLayoutHandsFree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsHandsFree = !mIsHandsFree;
                mTRTCCalling.setHandsFree(mIsHandsFree);
                mImageHandsFree.setActivated(mIsHandsFree);
                GlobalToastUtils.INSTANCE.showToast(mIsHandsFree ? R.string.trtccalling_toast_use_speaker
                        : R.string.trtccalling_toast_use_handset);
            }
        });
        mImageMute.setActivated(mIsMuteMic);
        mImageHandsFree.setActivated(mIsHandsFree);
        mTRTCCalling.setHandsFree(mIsHandsFree);
    }

    /**
     * The work moves to the UI thread before it touches views. Loading the profile here as well as
     * after accept means one user can be fetched more than once, and each successful result
     * overwrites the shown fields.
     */
    @Override
    public void onUserEnter(String userId) {
        super.onUserEnter(userId);
        Log.d(TAG, "onUserEnter==>" + userId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCallingView();
                loadUserInfo(userId);
            }
        });
    }

    @Override
    public void onUserLeave(String userId) {
        super.onUserLeave(userId);
        Log.d(TAG, "onUserLeave==>" + userId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        // The report runs on the calling thread, outside the posted runnable.
        CallingInfoManager.getInstance().reportMatchEnd(mMatchId);
    }

    @Override
    public void onReject(String userId) {
        super.onReject(userId);
        Log.d(TAG, "onReject==>" + userId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        // onReject, onNoResp and onLineBusy all report the match as failed; only onUserLeave and a
        // hangup report it as ended.
        CallingInfoManager.getInstance().reportMatchFailure(mMatchId);
    }

    @Override
    public void onNoResp(String userId) {
        super.onNoResp(userId);
        Log.d(TAG, "onNoResp==>" + userId);
        CallingInfoManager.getInstance().reportMatchFailure(mMatchId);
    }

    @Override
    public void onLineBusy(String userId) {
        super.onLineBusy(userId);
        Log.d(TAG, "onLineBusy==>" + userId);
        CallingInfoManager.getInstance().reportMatchFailure(mMatchId);
    }

    @Override
    public void onAttention(SignallingData data) {
        // Signals that arrive before the profile has loaded are only logged. A signal counts when
        // its imId matches the matched user or its userId is the local uid. It then updates only
        // the "other follows me" flag and redraws with the current local follow state.
        if (null != mMatchUserInfo) {
            if (TextUtils.equals(data.imId, mMatchUserInfo.imId) || TextUtils.equals(data.userId, CacheUtil.INSTANCE.getUid())) {
                mIsFans = data.isFollow ? "1" : "0";
                setOtherUserAttentionInfo(mAttentionStatus);
            }
        }
        Log.d("onAttention===>", "" + new Gson().toJson(data));
    }

    @Override
    public void showWaitingResponseView() {
        super.showWaitingResponseView();
        Log.d(TAG, "showWaitingResponseView==>");
    }

    @Override
    public void showInvitingView() {
        // Shows the hangup, hands-free and mute controls. A hangup ends the call, sets report
        // status 1, reports the match as ended and closes the view.
        super.showInvitingView();
        Log.d(TAG, "showInvitingView==>");
        mLayoutHangup.setVisibility(VISIBLE);
        mLayoutHangup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTRTCCalling.hangup();
                Global.instance().setReportStatus(1);
                CallingInfoManager.getInstance().reportMatchEnd(mMatchId);
                finish();
            }
        });
        mLayoutHandsFree.setVisibility(VISIBLE);
        mLayoutMute.setVisibility(VISIBLE);

    }

    @Override
    public void showCallingView() {
        super.showCallingView();
        mLayoutHangup.setVisibility(VISIBLE);
        mLayoutHandsFree.setVisibility(VISIBLE);
        mLayoutMute.setVisibility(VISIBLE);
        // This replaces any hangup listener set in showInvitingView with the same sequence, so the
        // last view shown decides the handler.
        mLayoutHangup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTRTCCalling.hangup();
                Global.instance().setReportStatus(1);
                CallingInfoManager.getInstance().reportMatchEnd(mMatchId);
                finish();
            }
        });
        // Drives the call timer shown in mTextTime.
        showCountDownTime(mTextTime);
    }

    private void loadUserInfo(String targetUserId) {
        // An empty id skips the remote fetch and also the local avatar below.
        if (TextUtils.isEmpty(targetUserId)) {
            Log.e(TAG, "loadUserInfo error: null == userModel || null == layout");
            return;
        }
        // The callback may arrive after the view is gone, hence the isDestroyed check before any
        // field or widget is touched. Nothing is done on failure, so the previous profile, flags
        // and follow UI stay as they were.
        CallingInfoManager.getInstance().getMatchUserInfo(mMatchId, targetUserId, new CallingInfoManager.MatchUserCallback() {
            @Override
            public void onSuccess(MatchUserInfoBean bean) {
                if (isDestroyed()) {
                    return;
                }
                Log.d("getMatchUserInfo==>", String.valueOf(bean));
                if (null != bean) {
                    mMatchUserInfo = bean;
                    // Fields that are empty in the response leave the current view and state
                    // unchanged rather than clearing them.
                    if (!TextUtils.isEmpty(bean.id)) {
                        mTargetUserId = bean.id;
                    }
                    if (!TextUtils.isEmpty(bean.avatar)) {
                        ImageUtil.display(mContext, bean.avatar, mImgAvatarOther);
                    }
                    if (!TextUtils.isEmpty(bean.nickName)) {
                        mTvOtherNickname.setText(bean.nickName);
                    }
                    // "1" shows the male icon and "2" the female icon. Any other value hides the
                    // icon while keeping its space (INVISIBLE, not GONE).
                    if (TextUtils.equals("1", bean.sex)) {
                        mImgOtherSex.setVisibility(VISIBLE);
                        mImgOtherSex.setImageResource(R.drawable.ic_male);
                    } else if (TextUtils.equals("2", bean.sex)) {
                        mImgOtherSex.setVisibility(VISIBLE);
                        mImgOtherSex.setImageResource(R.drawable.ic_female);
                    } else {
                        mImgOtherSex.setVisibility(INVISIBLE);
                    }
                    if (!TextUtils.isEmpty(bean.score)) {
                        // The doubled percent sign prints one literal percent, so a score of "85"
                        // gives the text ending in "85%". A missing score shows "0%".
                        mTvSuitability.setText(String.format("你们的匹配度达到 %s%%", bean.score));
                    } else {
                        mTvSuitability.setText(String.format("你们的匹配度达到 %s%%", "0"));
                    }
                    // Non-null tag names are joined with a " · " prefix, and the first three
                    // characters, which are that prefix, are then cut. For example, tags a, null
                    // and b give " · a · b" and then "a · b". An empty or missing list clears the
                    // text.
                    if (null != bean.tags && bean.tags.size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (UserTagBean tag : bean.tags) {
                            if (null != tag) {
                                stringBuilder.append(" · ").append(tag.name);
                            }
                        }
                        String tags = stringBuilder.toString();
                        if (tags.startsWith(" · ")) {
                            tags = tags.substring(3);
                        }
                        mTvTag.setText(tags);
                    } else {
                        mTvTag.setText("");
                    }
                    // The follow flags are only overwritten by non-empty values, so a state set
                    // earlier, for example by onAttention, survives a response that leaves them
                    // blank.
                    if (!TextUtils.isEmpty(bean.isFans)) {
                        mIsFans = bean.isFans;
                    }
                    if (!TextUtils.isEmpty(bean.isFollow)) {
                        mAttentionStatus = bean.isFollow;
                    }
                    setOtherUserAttentionInfo(mAttentionStatus);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
        // The local avatar comes from the cached user info right away, without waiting for the
        // remote call, whenever a target id was given.
        NewUserInfoBean userInfo = CacheUtil.INSTANCE.getUserInfo();
        if (null != userInfo) {
            if (!TextUtils.isEmpty(userInfo.avatar)) {
                ImageUtil.display(mContext, userInfo.avatar, mImgAvatarSelf);
            }
        }

    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }

    /**
     * 设置另一个用户状态
     */
    private void setOtherUserAttentionInfo(String isFollow) {
        boolean isAttentionEnable = false;
        if (TextUtils.equals("1", isFollow)) {
            mTvAttention.setEnabled(isAttentionEnable);
            mAttentionStatus = "1";
            if (TextUtils.equals("1", mIsFans)) {
                mTvAttention.setVisibility(GONE);
                mTvAttentionTip.setVisibility(GONE);
                mIsAttention = true;
            } else {
                mIsAttention = false;
                mTvAttention.setVisibility(VISIBLE);
                mTvAttention.setText("已关注");
                mTvAttention.setBackgroundResource(R.drawable.shape_fccd01_30dp);
                mTvAttention.setTextColor(Color.parseColor("#FC9801"));
                mTvAttentionTip.setText("对方还未关注你哦~");
                mTvAttentionTip.setVisibility(VISIBLE);
            }
        } else {
            isAttentionEnable = true;
            mIsAttention = false;
            mAttentionStatus = "0";
            if (TextUtils.equals("1", mIsFans)) {
                mTvAttention.setVisibility(VISIBLE);
                mTvAttention.setText("关注Ta");
                mTvAttention.setBackgroundResource(R.drawable.shape_fccd01_ffec3d_30dp);
                mTvAttention.setTextColor(Color.parseColor("#FFFFFF"));
                mTvAttention.setEnabled(isAttentionEnable);
                mTvAttentionTip.setText("对方已关注你");
                mTvAttentionTip.setVisibility(VISIBLE);

            } else {
                mTvAttention.setVisibility(VISIBLE);
                mTvAttention.setText("关注Ta");
                mTvAttention.setBackgroundResource(R.drawable.shape_fccd01_ffec3d_30dp);
                mTvAttention.setTextColor(Color.parseColor("#FFFFFF"));
                mTvAttention.setEnabled(isAttentionEnable);
                mTvAttentionTip.setText("互相关注可以无限畅聊");
                mTvAttentionTip.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes this view from the manager so follow signals stop reaching a detached view.
        mTRTCCalling.removeAttentionDelegate(this);
    }
}
