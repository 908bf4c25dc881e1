/*
 * Carries goods ids, a message, a cid and meeting contact fields for a cart request. All setters
 * store their argument directly except setGoodsid, which accumulates ids into one comma-joined
 * string.
 */
package com.pelbelia.mall.bean;

import android.text.TextUtils;

public class CaridBean {
    private String goodsid;
    private String message;
    /**
     * Starts as "0" so getCid returns a value even if setCid is never called.
     */
    private String cid="0";
    private String meeting_tel;
    private String meeting_from;
    private String meeting_name;
    private String is_meeting;
    public String getIs_meeting() {
        return is_meeting;
    }

    public void setIs_meeting(String is_meeting) {
        this.is_meeting = is_meeting;
    }

    public String getMeeting_name() {
        return meeting_name;
    }

    public void setMeeting_name(String meeting_name) {
        this.meeting_name = meeting_name;
    }

    public String getMeeting_tel() {
        return meeting_tel;
    }

    public void setMeeting_tel(String meeting_tel) {
        this.meeting_tel = meeting_tel;
    }

    public String getMeeting_from() {
        return meeting_from;
    }

    public void setMeeting_from(String meeting_from) {
        this.meeting_from = meeting_from;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGoodsid() {
        return goodsid;
    }

    /**
     * Appends instead of replacing once a non-empty value is held. For example, setGoodsid("12")
     * then setGoodsid("34") leaves "12,34". A null or empty current value is simply replaced by
     * the argument.
     */
    public void setGoodsid(String goodsid) {
        if(!TextUtils.isEmpty(this.goodsid)) {
            this.goodsid += "," + goodsid;
        }else{
            this.goodsid = goodsid;
        }
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
