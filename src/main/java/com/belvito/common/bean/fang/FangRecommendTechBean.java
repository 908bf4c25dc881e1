/*
 * Holds one recommended entry as plain public fields: ids, avatar, nickname and several flag-like
 * strings. The identity field is a list of strings.
 */
package com.belvito.common.bean.fang;

import java.util.List;

public class FangRecommendTechBean {

    public String uid;
    public String xycode;
    public String avatar;
    public String user_nicename;
    public String fang_vip;
    public String member_vip;
    public String rank_red;
    public List<String> identity;
}
