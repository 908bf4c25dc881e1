/*
 * Holds a looked-up user: id, code, avatar, nickname and identity list.
 */
package com.belvito.common.bean.fang;

import java.util.List;

public class TechInfoByCodeBean {

    public String id;
    public String xycode;
    public String avatar;
    public String user_nicename;
    public List<String> identity;
}
