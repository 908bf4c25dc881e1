/*
 * A mutable holder for one line of welfare goods income, joining the goods, the amount earned and
 * the buyer. A public display field sits beside private properties read through getters and
 * setters.
 */
package com.pelbelia.main.bean;

/**
 * 福利商品收益明细的一条：商品与购买人信息、收益金额
 */
public class IncomeGoodsBaen {

    /**
     * 已售数量文案，直接显示
     */
    public String sale_format;
    private String id;
    private String name;
    private String thumb;
    /**
     * The amount is a String, so summing several lines, such as "1.50" and "2.00" into 3.50, needs
     * parsing first.
     */
    private String money;
    /**
     * The fields from here down describe the buyer; those above money describe the goods.
     */
    private String from_uid;
    private String avatar;
    private String user_nicename;
    private String xycode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getXycode() {
        return xycode;
    }

    public void setXycode(String xycode) {
        this.xycode = xycode;
    }
}
