/*
 * Pairs a numeric room type id with its display name; the class only stores the two values and
 * checks neither.
 */
package com.pelbelia.live.bean;

/**
 * 直播间类型：0 普通、1 密码、2 收费、3 计时收费
 */
public class LiveRoomTypeBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
