/*
 * Public string fields for nickname, avatar, targetId and two interaction descriptions.
 */
package com.belvito.common.bean;

public class MeetSeeWhoBean {

    public String nickName;
    public String avatar;
    public String targetId;
    public String interactCountDes;
    public String interactDes;
}
