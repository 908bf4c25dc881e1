/** Stand-in for TUIKit's TUIChat (not served): the presenter of a one-to-one chat. */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.List;

public class C2CChatPresenter extends ChatPresenter {
    private static final String TAG = "C2CChatPresenter";

    private TypingListener typingListener;

    /** The in-memory IM has no other party online to type, so this listener is kept but never told. */
    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    /** opt: 0 receive, 1 do not receive, 2 receive without notice. */
    public void setC2CReceiveMessageOpt(List<String> userIdList, int opt) {
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIdList, opt, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "setC2CReceiveMessageOpt failed, code: " + code + "|desc: " + desc);
            }
        });
    }
}
