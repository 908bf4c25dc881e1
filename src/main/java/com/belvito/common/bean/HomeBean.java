/*
 * Maps a home page response. It holds search entries, swiper items, buttons and content sections,
 * each a list of its own nested type, plus logo and background image text. Only PublicSearchBean
 * has behavior: it returns its title for the marquee view.
 */
package com.belvito.common.bean;

import com.belvito.common.view.marqueeview.IMarqueeItem;

import java.io.Serializable;
import java.util.List;

public class HomeBean {
    public List<PublicSearchBean> public_search;
    public List<PrivateSearchBean> private_search;
    public String logo;
    public String background_img;
    public List<HomeSwiperBean> home_swiper;
    public List<HomeBtnsBean> home_btns;
    public List<HomeContentBean> home_content;


    /**
     * A title and path pair that implements no interface, unlike PublicSearchBean.
     */
    public static class PrivateSearchBean{
        public String title;
        public String path;
    }

    /**
     * Serializable so it can be written with Java serialization, and an IMarqueeItem so the
     * marquee view can ask each entry for its text.
     */
    public static class PublicSearchBean implements IMarqueeItem, Serializable {
        public String title;
        public String search_title;
        public String agent_level;
        public String agent_level_suffix;
        public String sales_status;
        public String stock_num;

        /**
         * Returns title, not search_title, so a null title gives null text for this item.
         */
        @Override
        public CharSequence marqueeMessage() {
            return title;
        }
    }

    public static class HomeSwiperBean {
        public String type;
        public String img;
        public String href;
        public String thumbnail;
        public String title;
        public String sub_title;
        /**
         * width and height are text, so they must be parsed before they are used to size a view.
         */
        public String width;
        public String height;
        public String list_order;
        public String path;
        /**
         * Reuses the ShareBean nested in GoodsHomeBean rather than a type of its own.
         */
        public GoodsHomeBean.ShareBean share_info;
    }

    public static class HomeBtnsBean {
        public String type;
        public String img;
        public String img_name;
        public String href;
        public String param_name;
        public String param_value;
    }

    public static class HomeContentBean {
        public String title;
        public String desc;
        public String desc_color;
        public String path;
        public String icon;
        public String title_color;
        public List<GoodsBean> goods;

        /**
         * Distinct from GoodsListPackBean.GoodsBean; this one holds only a price and an image.
         */
        public static class GoodsBean {
            public String price;
            public String image;
        }
    }
}
