/*
 * Serializable match result for one user. Every string field starts as an empty string, and tags
 * is a list of UserTagBean. Follow and fan states are strings, not booleans.
 */
package com.belvito.common.bean.home;

import com.belvito.common.bean.UserTagBean;

import java.io.Serializable;
import java.util.List;

public class MatchUserInfoBean implements Serializable {
    public String matchId = "";
    public String id = "";
    public String imId = "";
    public String nickName = "";
    public String avatar = "";
    public String sex = "";
    public String score = "";
    public String isFollow = "";
    public String isFans = "";
    public String age = "";

    public List<UserTagBean> tags;
}
