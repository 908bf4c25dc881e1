/*
 * A mutable holder for one operation-centre staff member; its five String fields are reached only
 * through plain getters and setters, with no checks.
 */
package com.pelbelia.main.bean;

/**
 * 运营中心管理人员：用户 id、头像、昵称与所属运营中心
 */
public class GetVillageBean {

    /**
     * id and uid are stored separately and no setter derives one from the other, so each must be
     * set on its own.
     */
    private String id;
    private String uid;
    private String avatar;
    private String user_nicename;
    /**
     * Held as the text given; it stays null until set and is never checked against anything.
     */
    private String loc_village;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getLoc_village() {
        return loc_village;
    }

    public void setLoc_village(String loc_village) {
        this.loc_village = loc_village;
    }
}
