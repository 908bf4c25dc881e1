/*
 * Holds a recommended user and converts the string follow flag to and from a boolean.
 */
package com.belvito.common.bean.home;

import android.text.TextUtils;

public class SCAttentionRecommendBean {

    public String id = "";
    public String imId = "";
    public String nickName = "";
    public String avatar = "";
    public String age = "";
    public String sex = "";
    public String isFollow = "";

    /**
     * Returns true for any value other than exactly "0", including the initial value. For example
     * "1" gives true and "0" gives false.
     */
    public boolean getIsFollow() {
        return !TextUtils.equals("0", isFollow);
    }

    public void setIsFollow(boolean follow) {
        isFollow = follow ? "1" : "0";
    }
}
