/*
 * Holds the same room and theme fields as PartyBean, but with a single HostBean in place of a
 * participant list and no ad fields.
 */
package com.belvito.common.bean;

public class PartyCommendBean {

    public String id;
    public String imRoomId;
    public String themeId;
    public String name;
    public String themeName;
    public String resourcePackage;
    public String themeVersion;
    public String themeBackgroundColorLeft;
    public String themeBackgroundColorRight;
    public String backgroundColor;
    public String themeIcon;
    public String backgroundIcon;
    public String onLineCountDes;
    public HostBean host;


    public static class HostBean {
        public String id;
        public String imId;
        /**
         * HostBean calls its nickname field nickName, where ParticipantsBean uses name.
         */
        public String nickName;
        public String avatar;
        public String isHost;
        public String isOnLine;
    }
}
