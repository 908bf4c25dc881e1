/*
 * Holds one outgoing order's packing counts, agent, address, region, logistics and contact fields,
 * all as text. Its content list uses FactoryByDateGoodsInfoBean, a type from this package declared
 * with no import. The nested ContentBean describes a goods line with order, goods, SKU, packing
 * and count fields.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class OutgoingOrderDetailBean {

    public String id;
    public String house_uid;
    public String house_id;
    public String packing_spec;
    public String packing_xiang;
    public String xiang_count;
    public String pin_count;
    public String agents_uid;
    public String agents_avatar;
    public String agents_user_nicename;
    public String agents_icon;
    public String agents_user_xycode;
    public String address;
    public String area;
    public String province;
    public String city;
    public String status;
    public String pid;
    public String cid;
    public String aid;
    public String shop_uid;
    public String logistics_name;
    public String logistics_orderno;
    public String logistics_code;
    public String name;
    public String mobile;
    /**
     * Typed as FactoryByDateGoodsInfoBean, not the nested ContentBean below, so rows read from
     * here have that class's fields.
     */
    public List<FactoryByDateGoodsInfoBean> content;
    public String add_time;
    public String order_date;
    public String orderno;

    /**
     * Per-line goods data: order_id and orderno tie it to an order, and goods_id and sku_id
     * identify the product.
     */
    public static class ContentBean {

        public String id;
        public String order_id;
        public String orderno;
        public String shop_uid;
        public String goods_id;
        public String sku_id;
        public String name;
        public String spec;
        public String spec_name;
        public String pin_count;
        public String xiang_count;
        public String packing_xiang;
        public String packing_spec;
        public String count;
        public String agents_uid;
        public String house_uid;
        public String add_time;
        public String spec_img;
    }
}
