/*
 * Holds a notice with a template string, avatar, link target and nickname, each defaulting to an
 * empty string.
 */
package com.belvito.common.bean.home;

public class OnlineNoticeBean {

    public String template="";
    public String avatar="";
    public String jumpTo="";//链接跳转
    public String nickname="";

}
