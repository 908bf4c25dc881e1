/*
 * Holds one record for fastjson. @JSONField on each getter and setter pair maps the JSON keys
 * money, addtime, result, username, avatar and rank onto differently named properties. The medal
 * fields and result_action use default bean naming.
 */
package com.pelbelia.mall.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class SettledGoldBean {

    /**
     * Filled from the JSON key money and the key addtime through the annotated accessors, not by
     * field name.
     */
    String mBalance;
    String mTime;
    String tips;
    String username;
    String iv_user;
    String iv_icon;
    String medal_red;
    String medal_blue;
    String result_action;

    /**
     * Read and written under its own name, separate from the result key that feeds tips.
     */
    public String getResult_action() {
        return result_action;
    }

    public void setResult_action(String result_action) {
        this.result_action = result_action;
    }

    public String getMedal_blue() {
        return medal_blue;
    }

    public void setMedal_blue(String medal_blue) {
        this.medal_blue = medal_blue;
    }

    public String getMedal_red() {
        return medal_red;
    }

    public void setMedal_red(String medal_red) {
        this.medal_red = medal_red;
    }

    /**
     * Getter and setter carry the same name, so the value is written under the same key it is read
     * from.
     */
    @JSONField(name = "money")
    public String getBalance() {
        return mBalance;
    }

    @JSONField(name = "money")
    public void setBalance(String balance) {
        mBalance = balance;
    }
    @JSONField(name = "addtime")
    public String getTime() {
        return mTime;
    }
    @JSONField(name = "addtime")
    public void setTime(String time) {
        mTime = time;
    }

    /**
     * The result key lands in tips, not in result_action.
     */
    @JSONField(name = "result")
    public String getTips() {
        return tips;
    }

    @JSONField(name = "result")
    public void setTips(String tips) {
        this.tips = tips;
    }

    //用户名
    @JSONField(name = "username")
    public String getUsername() {
        return username;
    }

    @JSONField(name = "username")
    public void setUsername(String username) {
        this.username = username;
    }

    //用户头像
    @JSONField(name = "avatar")
    public String getIv_user() {
        return iv_user;
    }

    /**
     * The setter also maps avatar, so parsing fills iv_user from that key.
     */
    @JSONField(name = "avatar")
    public void setIv_user(String iv_user) {
        this.iv_user = iv_user;
    }

    //称号图标
    @JSONField(name = "rank")
    public String getIv_icon() {
        return iv_icon;
    }

    /**
     * The setter also maps rank, so parsing fills iv_icon from that key.
     */
    @JSONField(name = "rank")
    public void setIv_icon(String iv_icon) {
        this.iv_icon = iv_icon;
    }
}
