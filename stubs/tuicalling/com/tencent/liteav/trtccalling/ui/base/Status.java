/* Stand-in for TUICalling's Status (the TUICalling module is not in this tree): the app records
 * here which stage its match call is in. */
package com.tencent.liteav.trtccalling.ui.base;

public class Status {

    public static CALL_STATUS mCallStatus;

    public enum CALL_STATUS {
        WAITING,
        ACCEPT
    }
}
