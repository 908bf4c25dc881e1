package com.pelbelia.im.bean;

/**
 * IM profile of a user as returned by the IM user-info request: the chat id and the nickname
 * shown as the chat title.
 */
public class ImUserBean {
    public String id;
    public String user_nicename;
}
