/*
 * Data holder for content text with an id, nickname, avatar and xycode.
 */
package com.belvito.common.bean;

public class BindCodeInfoBean {

    public String id;
    public String content;
    public String user_nicename;
    public String avatar;
    public String xycode;
}
