/*
 * Public string fields for one interaction message: fromuid, nickname, avatar, vid, thumb and
 * content.
 */
package com.belvito.common.bean;

/**
 * 互动消息
 */
public class InteractionVo {
    public String info;
    public String dynamic_type;
    public String vid;
    public String fromuid;
    public String user_nicename;
    public String thumb;
    public String avatar;
    public String content;
}
