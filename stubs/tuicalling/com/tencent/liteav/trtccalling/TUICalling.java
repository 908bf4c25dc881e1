/* Stand-in for TUICalling's TUICalling (the TUICalling module is not in this tree): holds the
 * call role and call type the app passes around in intents and to TUICallingImpl.call. */
package com.tencent.liteav.trtccalling;

public interface TUICalling {

    enum Role {
        CALL,
        CALLED
    }

    enum Type {
        AUDIO,
        VIDEO
    }
}
