/*
 * Maps a goods detail response into goods_info and shop_info. GoodsInfoBean holds scalar strings
 * plus lists typed by other classes in this package: attributes, effects, sale specs, spec
 * choices, thumbs, pictures and labels. SpecsInfoBean nests an attribute name with its ValBean
 * values.
 */
package com.belvito.common.bean;

import java.util.List;

public class DomainGoodsDetailBean {

    public GoodsInfoBean goods_info;
    public ShopInfoBean shop_info;

    public static class GoodsInfoBean {
        /**
         * xfyl_money : 0.00
         * detail_pic_img : /public/upload/image/20200720/1.png
         * id : 3
         * zhuanqu_id : 7
         * uid : 633137
         * name : 微尚美国游
         * discounts_price : 8900.00
         * original_price : 9998.00
         * coupon_price : 0.00
         * min_price : 8900.00
         * list_pic_img : /public/upload/image/20200720/6d0257fcdfc64b8130b15e8688d66b8c1.png
         * title_img :
         * video_thumb_format : /public/upload/image/20200720/wx.jpg
         * sale_format : 0
         * content : <p>微尚微尚微尚微尚微尚微尚微尚微尚微尚微尚<br/></p><p><img src="/public/upload/image/20200720/3.png" style="max-width:100%;"/></p>
         * specs : {"spec":"服务类型","val":[{"spec_id":"4","spec_value":"旅游"}]}
         * pictures_format : ["/public/upload/image/20200720/1.png"]
         * sale_nums : 2
         * status : 1
         * point : 1
         * exchange_type : 1
         * delivery_time : 今天发货
         * form : 5000
         * form_price : 0
         * video_thumb : /public/upload/image/20200720/wx.jpg
         * video_url_format : /public/upload/video/20200720/1.mp4
         * href : /sphere/goodsDetail?id=3
         * type : 0
         */

        public String xfyl_money;
        public String detail_pic_img;
        public String id;
        public String zhuanqu_id;
        public String uid;
        public String name;
        /**
         * discounts_price, original_price, coupon_price and min_price are separate decimal
         * strings, for example "8900.00", "9998.00", "0.00" and "8900.00" in the sample.
         */
        public String discounts_price;
        public String original_price;
        public String coupon_price;
        public String min_price;
        public String list_pic_img;
        public String title_img;
        public String video_thumb_format;
        public String sale_format;
        /**
         * Holds HTML markup with paragraph and img tags, as in the sample, so it must be rendered
         * as HTML rather than plain text.
         */
        public String content;
        /**
         * A plain string; structured spec choices are carried separately in specs_format as
         * GoodsChooseSpecBean items.
         */
        public String specs;
        public String sale_nums;
        public String status;
        public String point;
        public String exchange_type;
        public String delivery_time;
        public String form;
        /**
         * form and form_price are strings, for example "5000" and "0".
         */
        public String form_price;
        public String video_thumb;
        public String video_url_format;
        public String href;
        public String type;
        public String vip;
        public String postage;
        public String activity;
        public String video_url;
        /**
         * thumbs is one string, while thumbs_format holds a list of strings; Gson binds each from
         * its own key.
         */
        public String thumbs;
        //商品规格
        public List<ClassAttributeBean> attribute_info;
        public List<String> thumbs_format;
        public List<GoodsElementBean> effect;
        public List<GoodsclssBean> sale_specs_info;
        /**
         * A list of image paths; the sample has one entry.
         */
        public List<String> pictures_format;
        public List<String> label_row;
        public List<GoodsChooseSpecBean> specs_format;
        /**
         * Groups one attribute name and its goods id with a list of value entries.
         */
        public static class SpecsInfoBean {
            public String attr_name;
            public String id;
            public String goods_id;
            //属性id-规格
            public List<SpecsInfoBean.ValBean> val;

            /**
             * Pairs a value id with its display text in attr_value.
             */
            public static  class ValBean {
                public String id;
                public String attr_value;
            }
        }
    }

    /**
     * Holds shop display data; the fields not in the sample may stay null.
     */
    public static class ShopInfoBean {
        /**
         * avatar : /public/static/app/sphereNew/shop.png
         * isattention : 0
         * area : 广州市
         * sale_nums : 0
         * uid : 587298
         */

        public String avatar;
        public String user_nicename;
        /**
         * A string flag, "0" in the sample, not a boolean.
         */
        public String isattention;
        public String area;
        public String sale_nums;
        public String name;
        public String uid;
        public String city;
        public String province;
        public String other;
    }
}
