/*
 * Holds one page of after-sale data: an optional BannerBean and a list of OrdergoodsBean rows.
 * Field names follow the server's snake_case keys, so renaming a field or its accessors changes
 * which key it matches. One row class serves both the goods lists and the work-order lists. The
 * fields a row actually has filled depend on which list produced it. Amounts and counts are kept
 * as the strings received.
 */
package com.pelbelia.mall.bean;

import java.util.List;

/**
 * One page of the after-sale lists: the optional banner and the goods or work order rows.
 */
public class BuyerRefunBean {
    /**
     * Null when the page has no banner.
     */
    private BannerBean banner;
    /**
     * May be null or empty; callers should check before iterating.
     */
    private List<OrdergoodsBean> ordergoods;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public List<OrdergoodsBean> getOrdergoods() {
        return ordergoods;
    }

    public void setOrdergoods(List<OrdergoodsBean> ordergoods) {
        this.ordergoods = ordergoods;
    }

    /**
     * Banner above the list: image address and the page it opens.
     */
    public static class BannerBean {
        /**
         * Image address of the banner.
         */
        private String banner;
        /**
         * Address of the page opened from the banner.
         */
        private String url;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
    /**
     * One bought goods row, or one work order row (wid, workno, type, action_desc) in the after-sale lists.
     */
    public static class OrdergoodsBean {
        /**
         * Row id, kept as a string.
         */
        private String id;
        /**
         * Filled on work-order rows, together with workno and action_desc.
         */
        private String wid;
        private String orderid;
        private String goodsid;
        private String name;
        private String shop_uid;
        private String goods_name;
        private String spec_name;
        private String spec_thumb;
        /**
         * price, postage and nums are strings as sent, so any arithmetic on them must parse them
         * first.
         */
        private String price;
        private String postage;
        private String nums;
        /**
         * issale and is_sendgoods are ints and read as 0 when the key is absent.
         */
        private int issale;
        private int is_sendgoods;
        private String workno;
        /**
         * An int, paired with type_name as its text.
         */
        private int type;
        private String type_name;
        private String action_desc;
        private String desc;
        /**
         * Null when the response has no sale_type key.
         */
        private List<SaleTypeBean> sale_type;
        /**
         * Public and without accessors, so code reads and writes it directly as a field.
         */
        public String total_money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWid() {
            return wid;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShop_uid() {
            return shop_uid;
        }

        public void setShop_uid(String shop_uid) {
            this.shop_uid = shop_uid;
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

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        /**
         * Returns 0 when the server sent no issale.
         */
        public int getIssale() {
            return issale;
        }

        public void setIssale(int issale) {
            this.issale = issale;
        }

        public int getIs_sendgoods() {
            return is_sendgoods;
        }

        public void setIs_sendgoods(int is_sendgoods) {
            this.is_sendgoods = is_sendgoods;
        }

        public String getWorkno() {
            return workno;
        }

        public void setWorkno(String workno) {
            this.workno = workno;
        }

        /**
         * Returns 0 when the server sent no type.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getAction_desc() {
            return action_desc;
        }

        public void setAction_desc(String action_desc) {
            this.action_desc = action_desc;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * May return null; a row with no offered kinds should be checked before use.
         */
        public List<SaleTypeBean> getSale_type() {
            return sale_type;
        }

        public void setSale_type(List<SaleTypeBean> sale_type) {
            this.sale_type = sale_type;
        }

        /**
         * One after-sale kind offered for the goods, e.g. "退货" with its description.
         */
        public static class SaleTypeBean {
            /**
             * Name of the after-sale kind.
             */
            private String name;
            /**
             * Description text shown for that kind.
             */
            private String desc;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

        }
    }
}
