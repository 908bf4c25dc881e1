/*
 * Reads back a confirmed order in three nested levels: the whole result, one OrdersBean per shop
 * and one GoodsBean per goods line. Most fields are private with getters only, so they can be
 * filled only by field access, not through setters. The public fields have no accessors and are
 * read directly. Amounts stay strings exactly as received, so totals must be parsed before any
 * arithmetic.
 */
package com.pelbelia.mall.bean;

import com.belvito.common.bean.AgreementVo;
import com.belvito.common.bean.OtherDiscountBean;

import java.util.List;

/**
 * 确认订单（Order.confirmOrder）的返回：按店铺分组的订单、合计金额、优惠合计、
 * 下单前需确认的提示和购买协议。由 Gson 按字段名解析。
 */
public class ConfirmOrderBean {

    /**
     * An int flag, read through getNeed_sure and paired with need_msg as its text.
     */
    private int need_sure;
    private String need_msg;
    /**
     * Grand total as a string.
     */
    private String all_total;
    /**
     * all_discounts_price and all_xfyl_money_total are public and have no getters, so they are
     * read as fields.
     */
    public String all_discounts_price;
    public String all_xfyl_money_total;
    /**
     * May be null when the response has no agreement key.
     */
    private List<AgreementVo> agreement;
    /**
     * One entry per shop, each with its own goods, postage and total.
     */
    private List<OrdersBean> orders;

    public int getNeed_sure() {
        return need_sure;
    }

    public String getNeed_msg() {
        return need_msg;
    }

    public String getAll_total() {
        return all_total;
    }

    public List<AgreementVo> getAgreement() {
        return agreement;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * 一个店铺的订单：商品、邮费、各项优惠、小计
     */
    public static class OrdersBean {
        /**
         * A shop's name, postage, coupon_price and total are strings with getters only.
         */
        private String shop_name;
        private String postage;
        private String coupon_price;
        private String total;
        /**
         * goods_nums is an int count, unlike the string nums on each goods line.
         */
        private int goods_nums;
        /**
         * An int flag read through getIs_meeting; 0 when absent.
         */
        private int is_meeting;
        /**
         * These public discount fields have no getters and are read directly.
         */
        public String goods_total_price;
        public String discounts_total_price;
        public String package_dis_money;
        public String customize_rule_desc;
        public String qinqing_dis_price;
        public String youhui_rule_desc;
        public String manjian_dis_price;
        /**
         * Null when the shop has no special promotions.
         */
        public List<OtherDiscountBean> special_promotion_array;
        /**
         * Goods lines of this shop; may be null.
         */
        private List<GoodsBean> goods;

        public String getShop_name() {
            return shop_name;
        }

        public String getPostage() {
            return postage;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getTotal() {
            return total;
        }

        public int getGoods_nums() {
            return goods_nums;
        }

        public int getIs_meeting() {
            return is_meeting;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * 订单里的一件商品（规格图、名称、规格、单价、数量、邮费、养老金）
         */
        public static class GoodsBean {
            private String goods_name;
            private String spec_name;
            private String spec_thumb;
            private String price;
            private String postage;
            private String nums;
            /**
             * Public list of label strings, null when absent.
             */
            public List<String> label_row;
            public String list_pic_img;
            /**
             * Public string amount with no accessor.
             */
            public String xfyl_money;
            // 卡券商品列表（CardGoodsActivity）里的同一类商品：id、名称、图片、现价与已选数量
            private String id;
            private String name;
            private String thumbs;
            private String now_price;
            /**
             * An int with a setter, so a selected count can be changed in place; nums stays a
             * string.
             */
            private int num;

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

            /**
             * Unlike most fields in this class, postage has a getter but no setter.
             */
            public String getPostage() {
                return postage;
            }

            public String getNums() {
                return nums;
            }

            public void setNums(String nums) {
                this.nums = nums;
            }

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

            public String getThumbs() {
                return thumbs;
            }

            public void setThumbs(String thumbs) {
                this.thumbs = thumbs;
            }

            public String getNow_price() {
                return now_price;
            }

            public void setNow_price(String now_price) {
                this.now_price = now_price;
            }

            /**
             * Returns 0 until a count is set or received.
             */
            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
