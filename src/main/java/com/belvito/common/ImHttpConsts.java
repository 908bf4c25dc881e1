/*
 * String tags naming HTTP calls for user info, system message lists and black-list checks.
 */
package com.belvito.common;

public class ImHttpConsts {
    public static final String GET_IM_USER_INFO = "getImUserInfo";
    public static final String GET_SYSTEM_MESSAGE_LIST = "getSystemMessageList";
    public static final String CHECK_BLACK = "checkBlack";
}
