/*
 * Holds one balance record. It is Serializable, so it and its nested Touser can be put whole into
 * an Intent or Bundle. Any non-null orderinfo must itself be Serializable, or writing the record
 * fails. Fields are public yet also have getters and setters. Only addTime is mapped to a
 * different key, through fastjson's JSONField on both of its accessors.
 */
package com.pelbelia.mall.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One balance record (income, expense, refund or transfer): the amount and the balance after it,
 * what it was for, and either the order it came from or, for a transfer (action "201"), the other
 * user. The time is sent as "addtime".
 */
public class BuyerRefundRecordBean implements Serializable {

    public String id;
    /**
     * balance, money and user_balance are strings as received; parse them before comparing or
     * adding.
     */
    public String balance;
    public String money;
    public String user_balance;
    public String result;
    /**
     * result is text and result_action its companion value, both passed through unchanged.
     */
    public String result_action;
    public String action;
    /** for a transfer: "1" received from touser, "0" sent to touser */
    public String type;
    /**
     * The name differs from the "addtime" key, so the annotations on its accessors carry the
     * mapping.
     */
    public String addTime;
    /**
     * Present for order records; the object must be Serializable for this record to serialize.
     */
    public OrderUserBaen orderinfo;
    public Touser touser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult_action() {
        return result_action;
    }

    public void setResult_action(String result_action) {
        this.result_action = result_action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Annotated on both getter and setter, so reading and writing JSON both use "addtime" instead
     * of "addTime".
     */
    @JSONField(name = "addtime")
    public String getAddTime() {
        return addTime;
    }

    @JSONField(name = "addtime")
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public OrderUserBaen getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(OrderUserBaen orderinfo) {
        this.orderinfo = orderinfo;
    }

    public Touser getTouser() {
        return touser;
    }

    public void setTouser(Touser touser) {
        this.touser = touser;
    }

    /**
     * The other user of a transfer.
     */
    public static class Touser implements Serializable {
        /**
         * Id of the other user in a transfer.
         */
        public String id;
        public String user_nicename;
        /**
         * avatar_thumb is an image address and user_nicename the shown name.
         */
        public String avatar_thumb;
        /**
         * Kept as a string and passed through unchanged.
         */
        public String xycode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getAvatar_thumb() {
            return avatar_thumb;
        }

        public void setAvatar_thumb(String avatar_thumb) {
            this.avatar_thumb = avatar_thumb;
        }

        public String getXycode() {
            return xycode;
        }

        public void setXycode(String xycode) {
            this.xycode = xycode;
        }
    }
}
