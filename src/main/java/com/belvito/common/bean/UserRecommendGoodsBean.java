/*
 * Holds a goods list for another user's home page or recommendations, plus spec types: SpecsBean
 * describes one purchasable spec with its price and an arr of ArrBean attribute pairs. GoodsBean
 * is also the element type used by UserCenterGoodsBean, so its fields serve both responses. Prices
 * and counts are strings.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * @describe 他人主页、推荐好物
 */

public  class UserRecommendGoodsBean {

    public List<GoodsBean> goods;//推荐(recommend_goods) 销售(sale_goods) 收藏(collect_goods))

    public  static class GoodsBean {
        /**
         * id : 54
         * name : 超级玩家的下肉肉酱4999
         * price : 4998.00
         * sale_nums : 1
         * type : 2  1 直播
         * collect_format : 2.2万
         * video_url :
         * postage : 0
         * vip : 0
         * coupon_price : 0
         * xfyl_money : 29.37
         * package_id : 54
         * sale_format : 1.0万
         * is_guanggao : 0
         */

        public String id;
        public String name;
        public String thumb;
        /**
         * Text like 4998.00; parse before comparing, since as strings 4998.00 sorts before 50.00.
         */
        public String price;
        public String sale_nums;
        public String type;
        /**
         * Already formatted for display, as in 2.2万, so it isn't a plain number to parse.
         */
        public String collect_format;
        public String title_img;
        public String video_url;
        public String postage;
        public String vip;
        public String coupon_price;
        public String xfyl_money;
        public String package_id;
        public String sale_format;
        public String href;
        public String is_guanggao;
        public String shop_name;  // 店铺名称
        public String shop_uid;   // 店铺ID
        public String path;       // 路径分享页
        public String detail_pic_img;
        public String list_pic_img;

        public String discounts_price;  //折扣价格
        public String discounts_desc;   //折扣简介

        public List<String> label_row;

        public List<String> event_label;


        public CommonDescBean event_arr; //带时间
    }


    /**
     * spec_id : 84
     * spec_name :
     * price : 4998.00
     * r_code :
     * spec_num : 1
     * stbz_specs_id :
     * stbz_agreement_price : 0.00
     * stbz_guide_price : 0.00
     * stbz_market_price : 0.00
     * stbz_promotion_rate : 0.00
     * stbz_gross_rate : 0.00
     * arr : []
     */

    public static class SpecsBean {
        public String spec_id;
        public String thumb;
        public String spec_name;
        public String price;
        public String r_code;
        public String spec_num;
        /**
         * The stbz_ fields are strings; the sample gives 0.00 or empty text, so parse them
         * defensively.
         */
        public String stbz_specs_id;
        public String stbz_agreement_price;
        public String stbz_guide_price;
        public String stbz_market_price;
        public String stbz_promotion_rate;
        public String stbz_gross_rate;
        /**
         * Each ArrBean pairs an attribute id and name with one chosen value id and text, e.g.
         * attr_name 颜色 with attr_val 黑色; the sample shows arr empty.
         */
        public List<ArrBean> arr;
    }

    public static class ArrBean {
        /**
         * attr_id : 207
         * attr_name : 颜色
         * attr_val_id : 342
         * attr_val : 黑色
         */

        public String attr_id;
        public String attr_name;
        public String attr_val_id;
        public String attr_val;
    }
}
