/*
 * Holds one card entry as six plain String fields, each with a getter and a setter. Nothing is
 * parsed, validated or defaulted: the receive time and the order number stay as text, and unset
 * fields read as null.
 */
package com.pelbelia.main.bean;

/**
 * 卡券列表的一张卡：商品名、规格图、卡号、状态、领取时间与对应订单号
 */
public class CardListBean {

    /**
     * The snake_case field names are carried into the accessor names, for example getGoods_name
     * and setStatus_name.
     */
    private String orderid;
    private String goods_name;
    private String spec_thumb;
    private String card;
    private String status_name;
    private String activite_time;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSpec_thumb() {
        return spec_thumb;
    }

    public void setSpec_thumb(String spec_thumb) {
        this.spec_thumb = spec_thumb;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getActivite_time() {
        return activite_time;
    }

    public void setActivite_time(String activite_time) {
        this.activite_time = activite_time;
    }
}
