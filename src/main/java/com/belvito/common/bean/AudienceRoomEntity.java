/*
 * Data holder for room, user, avatar, IM room and theme ids plus an owner flag.
 */
package com.belvito.common.bean;

public class AudienceRoomEntity {

    public boolean owner;
    public String roomId;
    public String userId;
    public String avatar;
    public String imRoomId;
    public String themeId;
}
