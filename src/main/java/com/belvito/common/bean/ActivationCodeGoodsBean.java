/*
 * Data holder for a goods list with record_path and tips; each ItemBean describes one item with
 * prices, shop, labels, video and a list of SpecsBean variants. Prices and counts are kept as
 * strings, so callers must parse them before any arithmetic.
 */
package com.belvito.common.bean;

import java.util.List;

public class ActivationCodeGoodsBean {

    public List<ItemBean> item;
    public String record_path;
    public String tips;

    public static class ItemBean {
        public String goods_id;
        public String package_id;
        public String name;
        public String image;
        public String price;
        public String original_price;
        public String sale_format;
        public String collect_format;
        public String postage;
        public List<SpecsBean> specs;
        public String spec_name;
        /**
         * Starts as the string "0" instead of null, so an item never filled in still reads as a
         * count of zero.
         */
        public String num = "0";

        /**
         * Starts true, so adding stays allowed until code sets it false.
         */
        public boolean addIsEnable = true;

        public String shop_uid;
        public String shop_name;

        public String discounts_price;
        public String xfyl_money;

        public List<String> label_row;
        public List<String> event_label;
        public String video_url;
        public String video_img;


        /**
         * One spec variant, holding its many price kinds side by side as strings along with
         * spec_id, stock-like counts and packing details.
         */
        public static class SpecsBean {
            public String thumb;
            public String spec_name;
            public String supply_price;
            public String sphere_price;
            public String price;
            public String spec_num;
            public String packing_num;
            public String packing_spec;
            public String spec_id;
            public String qinqing_price;
            public String pv_price;
            public String min_price;
            public String settlement_price;
            public String r_code;
            public String pv_qinqing_price;
            public String profit_platform_service_money;
            public String ai_agency_price;

        }
    }
}
