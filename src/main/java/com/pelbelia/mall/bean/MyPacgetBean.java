/*
 * Models one parcel of an order and its contents. The outer class holds the courier and the order
 * link, ExpressInfoBean holds the latest state text, and a list of GoodsinfoBean holds the items
 * sent in the parcel. Every value is a string or a nested bean, and each is null when absent, so a
 * screen reading express_info or goodsinfo must check for null first. Counts such as googs_count
 * and send_num stay as text and need parsing before any arithmetic.
 */
package com.pelbelia.mall.bean;

import java.util.List;

/**
 * One parcel of an order: the courier (name, tracking number, phone, logo), its latest state
 * and the goods in it. status "1" is signed for.
 */
public class MyPacgetBean {

    private String id;
    private String name;
    /**
     * status is text, so a check for the signed-for state compares strings such as "1". A missing
     * status is null, so call equals on the literal rather than on the field.
     */
    private String status;
    private String orderid;
    private String express_name;
    private String express_number;
    private String express_phone;
    private String express_thumb;
    private String googs_count;
    /**
     * Nested object holding the latest tracking text. It stays null when the reply has no such
     * object.
     */
    private ExpressInfoBean express_info;
    /**
     * Items in this parcel. The field is null, not an empty list, when nothing fills it.
     */
    private List<GoodsinfoBean> goodsinfo;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_number() {
        return express_number;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }

    public String getExpress_phone() {
        return express_phone;
    }

    public void setExpress_phone(String express_phone) {
        this.express_phone = express_phone;
    }

    public String getExpress_thumb() {
        return express_thumb;
    }

    public void setExpress_thumb(String express_thumb) {
        this.express_thumb = express_thumb;
    }

    public String getGoogs_count() {
        return googs_count;
    }

    public void setGoogs_count(String googs_count) {
        this.googs_count = googs_count;
    }

    public ExpressInfoBean getExpress_info() {
        return express_info;
    }

    public void setExpress_info(ExpressInfoBean express_info) {
        this.express_info = express_info;
    }

    public List<GoodsinfoBean> getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(List<GoodsinfoBean> goodsinfo) {
        this.goodsinfo = goodsinfo;
    }

    /**
     * The latest tracking state.
     */
    public static class ExpressInfoBean {

        private String state_name;

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

    }

    /**
     * One goods of the parcel and how many of it were sent.
     */
    public static class GoodsinfoBean {

        private String goodsid;
        private String goods_name;
        private String spec_name;
        private String spec_thumb;
        /**
         * send_num is the count of this goods in the parcel, kept as text. Parse it before adding
         * it up; for example, "2" and "3" give 5 only after parsing.
         */
        private String send_num;
        private String price;
        private String postage;
        /**
         * label_row is a public field with no accessors and is read and written directly. It stays
         * null if not supplied.
         */
        public List<String> label_row;

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getSpec_thumb() {
            return spec_thumb;
        }

        public void setSpec_thumb(String spec_thumb) {
            this.spec_thumb = spec_thumb;
        }

        public String getSend_num() {
            return send_num;
        }

        public void setSend_num(String send_num) {
            this.send_num = send_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

    }

}
