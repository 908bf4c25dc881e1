/*
 * Carries the details of one group as a plain holder with a getter and setter per field:
 * identifiers, name, owner, description, notice, avatar, flag, status, two times, a condition and
 * a count. Every value except isexist is a String stored unchanged, so times and counts arrive and
 * leave as text and the caller must parse them.
 */
package com.pelbelia.main.bean;

public class FansGroupBean {
    private String id;
    private String group_jg_gid;
    private String group_name;
    private String group_owner;
    private String group_desc;
    private String group_notice;
    private String group_avatar;
    private String group_flag;
    private String status;
    /**
     * createtime and dissolve_time are free-form strings; no format or ordering between them is
     * enforced here.
     */
    private String createtime;
    private String dissolve_time;
    /**
     * condition and condition_name are set independently; nothing here keeps the two consistent
     * with each other.
     */
    private String condition;
    /**
     * Held as text rather than a number, so an empty or non-numeric value passes through
     * unchecked.
     */
    private String nums;
    private String condition_name;
    /**
     * The only primitive field: it reads 0 when never set, while every String field reads null.
     */
    private int isexist;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroup_jg_gid() {
        return group_jg_gid;
    }

    public void setGroup_jg_gid(String group_jg_gid) {
        this.group_jg_gid = group_jg_gid;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_owner() {
        return group_owner;
    }

    public void setGroup_owner(String group_owner) {
        this.group_owner = group_owner;
    }

    public String getGroup_desc() {
        return group_desc;
    }

    public void setGroup_desc(String group_desc) {
        this.group_desc = group_desc;
    }

    public String getGroup_notice() {
        return group_notice;
    }

    public void setGroup_notice(String group_notice) {
        this.group_notice = group_notice;
    }

    public String getGroup_avatar() {
        return group_avatar;
    }

    public void setGroup_avatar(String group_avatar) {
        this.group_avatar = group_avatar;
    }

    public String getGroup_flag() {
        return group_flag;
    }

    public void setGroup_flag(String group_flag) {
        this.group_flag = group_flag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDissolve_time() {
        return dissolve_time;
    }

    public void setDissolve_time(String dissolve_time) {
        this.dissolve_time = dissolve_time;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getCondition_name() {
        return condition_name;
    }

    public void setCondition_name(String condition_name) {
        this.condition_name = condition_name;
    }

    public int getIsexist() {
        return isexist;
    }

    public void setIsexist(int isexist) {
        this.isexist = isexist;
    }
}
