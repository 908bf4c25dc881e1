/*
 * Holds agreement and rule fields with a list of GoodsBean entries.
 */
package com.belvito.common.bean;

import java.util.List;

//开店
public class OpenCountBean {

    public String shoppe_rule_img;
    public String shoppe_agreement_url;
    public String shoppe_agreement;
    public List<GoodsBean> goods;

    public static class GoodsBean {
        /**
         * addIsEnable starts as true for each new entry, unlike the other holders' flags, which
         * default to false.
         */
        public boolean addIsEnable = true;
        public String id;
        public String title;
        public String cover_image;
        public String goods_count;
        public String goods_total;
        public String num;
        public String price;
        public String name;
        public List<String> label_row;
    }
}
