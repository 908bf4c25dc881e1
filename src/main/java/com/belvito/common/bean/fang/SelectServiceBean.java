/*
 * Describes one selectable service or goods item. It carries pricing, shipping, media, package and
 * shop fields as strings, and label lists for display. All fields are public, so callers read and
 * write them directly. The nested SpecsBean is never referenced by any field of the outer class.
 */
package com.belvito.common.bean.fang;

import java.util.List;

public class SelectServiceBean {

    public String goods_id;
    public String image;
    public String name;
    public String sale_format;
    public String price;
    public String collect_format;
    public String spec_name;
    public String num;
    public String discounts_price;
    public String postage;
    public String xfyl_money;
    public String video_url;
    public String video_img;
    public String package_id;
    public String shop_uid;
    public String shop_name;
    public List<String> label_row;
    public List<String> event_label;
    /**
     * Starts as true, so a new item counts as addable until a caller clears the flag.
     */
    public boolean addIsEnable = true;

    /**
     * Describes one specification, with its own id, name, stock-like count and several price
     * strings.
     */
    public static class SpecsBean {

        public String spec_id;
        public String spec_name;
        public String spec_num;
        public String min_price;
        public String r_code;
        public String qinqing_price;
        public String thumb;
        public String price;
        public String supply_price;
        public String sphere_price;
    }
}
