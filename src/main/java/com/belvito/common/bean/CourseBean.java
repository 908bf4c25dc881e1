/*
 * Carries one course: the publisher's identity, title and cover, a list of MessageBean entries as
 * its content, where it came from, the linked groups, its access setting and password, the
 * viewer's collect and pin flags, a view count and a share address. The no-argument constructor
 * leaves every reference field null and every int field 0. The two-argument constructor fills only
 * title and from_type, so the object can travel as a search request. All other members are plain
 * getters and setters with no checks.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 课程
 */
public class CourseBean {

    private String id;
    private String uid;//发布人 id
    private String user_nicename;//发布人昵称
    private String avatar;//发布人头像
    private String title;//标题
    private String img;//封面
    private String add_time;//创建时间
    /**
     * May be null until set; code that iterates it must check first. The setter stores the
     * caller's list reference, so later changes made through that reference show up here.
     */
    private List<MessageBean> content;//课程内容
    private String from;//来源
    private int from_type;//来源类型
    private String from_id;//来源 id
    /**
     * One String holds all linked group ids; splitting on commas is left to the caller, which must
     * check for null first.
     */
    private String group_id;//关联的群，以逗号分隔
    private String group_name;//群名称
    private String group_avatar;//群头像
    private String rele_group_id;//关联记录 id
    /**
     * is_public, is_collect and is_stick are ints that start at 0 and are never range-checked, so
     * a value outside the expected pair is stored as given.
     */
    private int is_public;//0 公开，1 需密码
    private String password;//密码
    private int is_collect;//是否收藏
    private int is_stick;//是否置顶
    private String stick_id;//置顶记录 id
    /**
     * View count kept as text, so arithmetic on it needs a parse first.
     */
    private String liu_num;//浏览次数
    private String share_url;//分享地址

    public CourseBean() {
    }

    /**
     * 课程搜索事件：title 为关键字，from_type 为要刷新的课程列表类型
     */
    public CourseBean(String title, int from_type) {
        this.title = title;
        this.from_type = from_type;
    }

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

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public List<MessageBean> getContent() {
        return content;
    }

    public void setContent(List<MessageBean> content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getFrom_type() {
        return from_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_avatar() {
        return group_avatar;
    }

    public void setGroup_avatar(String group_avatar) {
        this.group_avatar = group_avatar;
    }

    public String getRele_group_id() {
        return rele_group_id;
    }

    public void setRele_group_id(String rele_group_id) {
        this.rele_group_id = rele_group_id;
    }

    public int getIs_public() {
        return is_public;
    }

    public void setIs_public(int is_public) {
        this.is_public = is_public;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_stick() {
        return is_stick;
    }

    public void setIs_stick(int is_stick) {
        this.is_stick = is_stick;
    }

    public String getStick_id() {
        return stick_id;
    }

    public void setStick_id(String stick_id) {
        this.stick_id = stick_id;
    }

    public String getLiu_num() {
        return liu_num;
    }

    public void setLiu_num(String liu_num) {
        this.liu_num = liu_num;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

}
