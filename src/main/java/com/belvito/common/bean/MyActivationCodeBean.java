/*
 * Plain holder of one code entry with public String fields only, including ids, times, type,
 * avatar and nickname.
 */
package com.belvito.common.bean;

//下级码列表
public class MyActivationCodeBean {

    public String id;
    public String uid;
    public String buid;
    public String point_num;
    public String aicode;
    public String btime;
    public String utime;
    public String type;
    public String type_name;
    public String avatar;
    public String xycode;
    public String user_nicename;
}
