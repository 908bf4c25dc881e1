/* Stand-in for TUICalling's TRTCCalling (the TUICalling module and the TRTC SDK are not here): no
 * call can be placed or received here. call() reports the failure to the delegates through
 * onError, posted to the main thread as a call service would answer; there is never an
 * invitation to accept or reject, nor audio to mute or route. */
package com.tencent.liteav.trtccalling.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.inter.MatchAttentionListener;
import com.tencent.liteav.trtccalling.model.impl.base.AttentionListenerManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCCalling {

    private static final int ERROR_NO_CALL_SERVICE = -1;
    private static final String MSG_NO_CALL_SERVICE = "通话服务不可用";

    private static TRTCCalling sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<TRTCCallingDelegate> mDelegates = new CopyOnWriteArrayList<>();
    private final AttentionListenerManager mAttentionListenerManager = new AttentionListenerManager();

    public static synchronized TRTCCalling sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCalling();
        }
        return sInstance;
    }

    public void addDelegate(TRTCCallingDelegate delegate) {
        mDelegates.add(delegate);
    }

    public void removeDelegate(TRTCCallingDelegate delegate) {
        mDelegates.remove(delegate);
    }

    /** Follow-status listeners; no signalling arrives here, so they are never called. */
    public void addAttentionDelegate(MatchAttentionListener listener) {
        mAttentionListenerManager.addDelegate(listener);
    }

    public void removeAttentionDelegate(MatchAttentionListener listener) {
        mAttentionListenerManager.removeDelegate(listener);
    }

    /** No call service here: every delegate gets onError instead of a ringing call. */
    public void call(List<String> userIdList, int callType, boolean isMatch, String matchId) {
        mMainHandler.post(() -> {
            for (TRTCCallingDelegate delegate : mDelegates) {
                delegate.onError(ERROR_NO_CALL_SERVICE, MSG_NO_CALL_SERVICE);
            }
        });
    }

    /** No call is ever running, so there is nothing to hang up. */
    public void hangup() {
    }

    /** No invitation can arrive here, so none is valid. */
    public boolean isValidInvite() {
        return false;
    }

    public void accept() {
    }

    public void reject() {
    }

    public void setHandsFree(boolean handsFree) {
    }

    public void setMicMute(boolean mute) {
    }
}
