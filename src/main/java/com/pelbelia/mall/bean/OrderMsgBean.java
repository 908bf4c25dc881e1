package com.pelbelia.mall.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One order notice of the "goods order" conversation: its text, time ("addtime") and the order
 * it is about ("orderid"); type 0 is about an order the user bought, any other type about an
 * order of the user's shop.
 */
public class OrderMsgBean {

    private String title;
    private String addTime;
    private String orderId;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @JSONField(name = "addtime")
    public String getAddTime() {
        return addTime;
    }

    @JSONField(name = "addtime")
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    @JSONField(name = "orderid")
    public String getOrderId() {
        return orderId;
    }

    @JSONField(name = "orderid")
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
