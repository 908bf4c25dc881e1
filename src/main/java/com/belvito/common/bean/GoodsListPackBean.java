/*
 * Wraps a goods list together with a public_search string. Each GoodsBean mixes mapped String
 * fields with two int size fields and two fields typed Object, which callers must cast when they
 * read them back.
 */
package com.belvito.common.bean;

import java.util.List;

public class GoodsListPackBean {

    public String public_search;
    public List<GoodsBean> goods;

    public static class GoodsBean {
        public String name;
        public List<String> label_row;

        public String id;
        /**
         * picWidth and picHeight are ints that start at 0, so code that scales an image by their
         * ratio must guard against a zero height.
         */
        public int picWidth;
        public int picHeight;
        /**
         * playerView and vodPlayer are typed Object, so whatever is stored here is not
         * type-checked at compile time and needs a cast when read.
         */
        public Object playerView;
        public String shop_name;
        public String sale_format;
        public String title;
        public String cover_image;
        public String video_url;
        public String video_img;
        public String detail;
        public Object vodPlayer;
        public String xfyl_money;
        public String shopUid;
        public String zhuanqu_id;
        public String discounts_price;
        public String type;
        public String remark;
        public String point;
        public String img;
        public String exchange_type;
        public String price;
        public String postage;
        public String status;
        public String goods_count;
        public String addtime;
    }
}
