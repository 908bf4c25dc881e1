/*
 * Profile summary fields, all strings, including avatar, nickname, title, progress and address.
 */
package com.belvito.study.bean;

public class StudyHomeBean {
    public String avatar;
    public String nickName;
    public String sex;
    public String titleLevel;
    public String titleName;
    public String progress;
    public String materialTitle;
    public String address;
}
