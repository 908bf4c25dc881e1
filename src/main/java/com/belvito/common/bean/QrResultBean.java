/*
 * Holds one group record as private fields behind getter and setter pairs that only copy values in
 * and out. Text fields start null and int fields start at 0, so a missing status, count or flag
 * reads as 0 and can't be told apart from an explicit 0. Accessor names keep the underscores of
 * the field names, so bean property names derived from them, such as group_jg_gid, match the
 * fields exactly.
 */
package com.belvito.common.bean;

public class QrResultBean {
    private String id;

    private String group_jg_gid;
    private String group_name;
    private String group_owner;
    private String group_desc;
    private String group_notice;
    private String group_avatar;
    private String group_flag;
    /**
     * Plain int: any value is accepted, and nothing here limits it to a known set of states.
     */
    private int status;
    /**
     * The creation time is text while dissolve_time below is an int, so the two can't be compared
     * directly without converting one.
     */
    private String createtime;
    private int dissolve_time;
    private String condition;
    private int up_status;
    private String jg_back_id;
    /**
     * Member count as an int; nothing here stops a negative value from being set.
     */
    private int group_user_num;
    /**
     * Owner name and avatar sit beside group_owner as separate values; setting group_owner doesn't
     * update them.
     */
    private String group_owner_name;
    private String group_owner_avatar;
    /**
     * Separate from id; the two are stored independently and never checked against each other.
     */
    private String now_group_id;
    /**
     * Int flag with no range check; it holds 0 until setIs_ok is called.
     */
    private int is_ok;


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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getDissolve_time() {
        return dissolve_time;
    }

    public void setDissolve_time(int dissolve_time) {
        this.dissolve_time = dissolve_time;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getUp_status() {
        return up_status;
    }

    public void setUp_status(int up_status) {
        this.up_status = up_status;
    }

    public String getJg_back_id() {
        return jg_back_id;
    }

    public void setJg_back_id(String jg_back_id) {
        this.jg_back_id = jg_back_id;
    }

    public int getGroup_user_num() {
        return group_user_num;
    }

    public void setGroup_user_num(int group_user_num) {
        this.group_user_num = group_user_num;
    }

    public String getGroup_owner_name() {
        return group_owner_name;
    }

    public void setGroup_owner_name(String group_owner_name) {
        this.group_owner_name = group_owner_name;
    }

    public String getGroup_owner_avatar() {
        return group_owner_avatar;
    }

    public void setGroup_owner_avatar(String group_owner_avatar) {
        this.group_owner_avatar = group_owner_avatar;
    }

    public String getNow_group_id() {
        return now_group_id;
    }

    public void setNow_group_id(String now_group_id) {
        this.now_group_id = now_group_id;
    }

    public int getIs_ok() {
        return is_ok;
    }

    public void setIs_ok(int is_ok) {
        this.is_ok = is_ok;
    }
}
