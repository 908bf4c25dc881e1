/*
 * A callback for a public chat message: onSuccess receives the chat bean, and onFailed receives an
 * error code and message.
 */
package com.pelbelia.live.interfaces;

import com.belvito.common.bean.LiveChatBean;

public interface IPublicMessageListener {

    void onSuccess(LiveChatBean data);
    void onFailed(int code,String message);
}
