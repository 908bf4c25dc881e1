package com.pelbelia.mall.bean;

/**
 * One goods row of a split shipment (拆分发货): the goods, its order-goods id and how many are sent.
 */
public class CFGoodsBean {
    private String goodsid;
    private String ogid;
    private String num;

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getOgid() {
        return ogid;
    }

    public void setOgid(String ogid) {
        this.ogid = ogid;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
