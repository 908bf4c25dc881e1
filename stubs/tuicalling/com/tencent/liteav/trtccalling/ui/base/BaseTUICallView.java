/* Stand-in for the app's BaseTUICallView in its TUICalling copy (not in this tree): the base of
 * the in-tree TUICallMatchAudioView. It is a FrameLayout that listens to TRTCCalling while it is
 * attached, closes its screen when the call ends, runs the call timer and sends the follow request
 * (the same UserRelation follow FollowViewModel sends). No call can run here, so it only ever
 * sees TRTCCalling's onError. */
package com.tencent.liteav.trtccalling.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.util.ConverterParamUtils;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate;
import com.tencent.trtc.TRTCCloudDef;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class BaseTUICallView extends FrameLayout implements TRTCCallingDelegate {

    /** A call participant; only the id is known. */
    public static class UserInfo {
        public String userId = "";
    }

    protected final Context mContext;
    protected final TRTCCalling mTRTCCalling;
    protected final TUICalling.Role mRole;
    protected final String[] mUserIDs;
    protected final String mMatchId;
    /** The calling side. No invitation arrives here, so its id stays empty. */
    protected final UserInfo mSponsorUserInfo = new UserInfo();
    protected boolean mIsMuteMic;
    protected boolean mIsHandsFree = true;
    protected boolean mIsAttention;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Runnable mTimeRunnable;
    private boolean mIsDestroyed;

    public BaseTUICallView(Context context, TUICalling.Role role, TUICalling.Type callType,
                           String[] userIDs, String matchId, String chatGroupId,
                           boolean isSponsor, boolean isEnableMic, String isFrom) {
        super(context);
        mContext = context;
        mTRTCCalling = TRTCCalling.sharedInstance(context);
        mRole = role;
        mUserIDs = userIDs;
        mMatchId = matchId;
        mIsMuteMic = !isEnableMic;
        initView();
    }

    protected abstract void initView();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mTRTCCalling.addDelegate(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTRTCCalling.removeDelegate(this);
        stopCountDownTime();
        mIsDestroyed = true;
    }

    public void showCallingView() {
    }

    public void showInvitingView() {
    }

    public void showWaitingResponseView() {
    }

    /** The floating-window button: there is no floating call window here, so it is hidden. */
    protected void setImageBackView(ImageView imageView) {
        if (imageView != null) {
            imageView.setVisibility(GONE);
        }
    }

    /** Shows the call's running time as mm:ss in the view, restarting from 00:00. */
    protected void showCountDownTime(TextView timeView) {
        stopCountDownTime();
        final long start = SystemClock.elapsedRealtime();
        mTimeRunnable = new Runnable() {
            @Override
            public void run() {
                long seconds = (SystemClock.elapsedRealtime() - start) / 1000;
                timeView.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
                mMainHandler.postDelayed(this, 1000);
            }
        };
        mMainHandler.post(mTimeRunnable);
    }

    private void stopCountDownTime() {
        if (mTimeRunnable != null) {
            mMainHandler.removeCallbacks(mTimeRunnable);
            mTimeRunnable = null;
        }
    }

    /**
     * Follows targetUserId (the other side's app id) and runs onSuccess on the main thread once
     * the server accepts it. imId is the other side's IM id, which would carry the follow
     * signalling; there is no signalling here.
     */
    protected void attentionUser(String imId, String targetUserId, Runnable onSuccess) {
        if (TextUtils.isEmpty(targetUserId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("touid", targetUserId);
        params.put("type", "1");
        HttpCall.INSTANCE.getApiService().follow(ConverterParamUtils.postRequestMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<Object>() {
                    @Override
                    public void _OnSuccess(Object bean) {
                        if (onSuccess != null && !isDestroyed()) {
                            onSuccess.run();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    protected void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    protected boolean isDestroyed() {
        return mIsDestroyed;
    }

    /** Closes the screen hosting this view. */
    protected void finish() {
        mIsDestroyed = true;
        stopCountDownTime();
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    @Override
    public void onError(int code, String msg) {
        finish();
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
    }

    @Override
    public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType, String data) {
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {
    }

    @Override
    public void onUserEnter(String userId) {
    }

    /** In a one-to-one call, the other side leaving, refusing or not answering ends it. */
    @Override
    public void onUserLeave(String userId) {
        finish();
    }

    @Override
    public void onReject(String userId) {
        finish();
    }

    @Override
    public void onNoResp(String userId) {
        finish();
    }

    @Override
    public void onLineBusy(String userId) {
        finish();
    }

    @Override
    public void onCallingCancel() {
        finish();
    }

    @Override
    public void onCallingTimeout() {
        finish();
    }

    @Override
    public void onCallEnd() {
        finish();
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
    }

    @Override
    public void onSwitchToAudio(boolean success, String message) {
    }
}
