/**
 * Stand-in for the Tencent IM SDK (imsdk-plus is not served): signaling of the in-memory IM. An
 * invitation gets an id and reaches the listeners added here when it is meant for the user logged
 * in on this device; other invitees are on other devices, which do not exist here.
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class V2TIMSignalingManager {
    static final V2TIMSignalingManager INSTANCE = new V2TIMSignalingManager();

    private final MemoryStore store = MemoryStore.get();

    private V2TIMSignalingManager() {
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener != null && !store.signalingListeners.contains(listener)) {
            store.signalingListeners.add(listener);
        }
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        store.signalingListeners.remove(listener);
    }

    /** Returns the invitation id (null when it cannot be sent). Online-only, push info and timeout only matter to a real server. */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, int timeout,
                         V2TIMCallback callback) {
        String inviter = store.getLoginUser();
        if (inviter == null) {
            store.error(callback, MemoryStore.ERR_SDK_NOT_LOGGED_IN, MemoryStore.describe(MemoryStore.ERR_SDK_NOT_LOGGED_IN));
            return null;
        }
        if (TextUtils.isEmpty(invitee)) {
            store.error(callback, MemoryStore.ERR_INVALID_PARAMETERS, MemoryStore.describe(MemoryStore.ERR_INVALID_PARAMETERS));
            return null;
        }
        String inviteID = store.newId("invite_");
        store.success(callback);
        if (invitee.equals(inviter)) {
            List<String> invitees = Collections.singletonList(invitee);
            for (V2TIMSignalingListener listener : store.signalingListeners) {
                store.post(() -> listener.onReceiveNewInvitation(inviteID, inviter, "", invitees, data));
            }
        }
        return inviteID;
    }
}
