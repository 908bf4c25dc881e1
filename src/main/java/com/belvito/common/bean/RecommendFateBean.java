/*
 * Holds one recommended user's profile as text, a list of UserTagBean tags, and a selection flag
 * that starts false.
 */
package com.belvito.common.bean;

import java.util.List;

public class RecommendFateBean {

    public String age;
    public String personalSignature;
    public String sex;
    public String avatar;
    public String nickName;
    public String imId;
    public String score;
    public String id;
    public List<UserTagBean> tags;
    public boolean isSelected;//是否选中状态
}
