/*
 * Gathers the data for the mall home page in one object: a code image address, the search hint,
 * banner and button lists, two shop title strings and four section objects. The nested classes
 * describe the pieces: a banner with an image, a type, an href, a goods id and a path; a shortcut
 * button that carries a filter parameter name and value; a category name; and share text with an
 * icon and address. Every field starts as null, and each setter stores the reference it is given.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城首页数据
 */
public class GoodsHomeBean {

    private String agent_code_url;//代理商二维码地址
    private String public_search;//搜索框提示
    private List<HomeSwiperBean> home_swiper;//轮播图
    private List<HomeBtns1Bean> home_btns_1;//功能按钮
    /**
     * home_shop_title and home_shop_titles are two separate values whose names differ only by the
     * final s, so it is easy to wire the wrong accessor.
     */
    private String home_shop_title;
    private String home_shop_titles;
    private HomeSeckillVo home_seckill_data;//秒杀
    private HomeTopVo home_top_data;
    private HomeBottomVo home_bottom_data;
    private HomeLiveVo home_live_data;//直播

    public String getAgent_code_url() {
        return agent_code_url;
    }

    public void setAgent_code_url(String agent_code_url) {
        this.agent_code_url = agent_code_url;
    }

    public String getPublic_search() {
        return public_search;
    }

    public void setPublic_search(String public_search) {
        this.public_search = public_search;
    }

    public List<HomeSwiperBean> getHome_swiper() {
        return home_swiper;
    }

    public void setHome_swiper(List<HomeSwiperBean> home_swiper) {
        this.home_swiper = home_swiper;
    }

    public List<HomeBtns1Bean> getHome_btns_1() {
        return home_btns_1;
    }

    public void setHome_btns_1(List<HomeBtns1Bean> home_btns_1) {
        this.home_btns_1 = home_btns_1;
    }

    public String getHome_shop_title() {
        return home_shop_title;
    }

    public void setHome_shop_title(String home_shop_title) {
        this.home_shop_title = home_shop_title;
    }

    public String getHome_shop_titles() {
        return home_shop_titles;
    }

    public void setHome_shop_titles(String home_shop_titles) {
        this.home_shop_titles = home_shop_titles;
    }

    public HomeSeckillVo getHome_seckill_data() {
        return home_seckill_data;
    }

    public void setHome_seckill_data(HomeSeckillVo home_seckill_data) {
        this.home_seckill_data = home_seckill_data;
    }

    public HomeTopVo getHome_top_data() {
        return home_top_data;
    }

    public void setHome_top_data(HomeTopVo home_top_data) {
        this.home_top_data = home_top_data;
    }

    public HomeBottomVo getHome_bottom_data() {
        return home_bottom_data;
    }

    public void setHome_bottom_data(HomeBottomVo home_bottom_data) {
        this.home_bottom_data = home_bottom_data;
    }

    public HomeLiveVo getHome_live_data() {
        return home_live_data;
    }

    public void setHome_live_data(HomeLiveVo home_live_data) {
        this.home_live_data = home_live_data;
    }

    /**
     * 轮播图
     */
    public static class HomeSwiperBean {

        private String img;//图片
        /**
         * type is text, so branching on it compares strings; this class does not require href,
         * goodsid or path to be filled for any given type.
         */
        private String type;//1 打开网页 href
        private String href;
        private String goodsid;//商品 id
        /**
         * path is a separate field from href; both are Strings and either may be null.
         */
        private String path;//跳转链接

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

    }

    /**
     * 功能按钮
     */
    public static class HomeBtns1Bean {

        private String img;//图标
        private String img_name;//名称
        /**
         * param_name and param_value form one name and value pair; both are kept as text and are
         * not checked against each other here.
         */
        private String param_name;//商品列表筛选参数名
        private String param_value;//参数值

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg_name() {
            return img_name;
        }

        public void setImg_name(String img_name) {
            this.img_name = img_name;
        }

        public String getParam_name() {
            return param_name;
        }

        public void setParam_name(String param_name) {
            this.param_name = param_name;
        }

        public String getParam_value() {
            return param_value;
        }

        public void setParam_value(String param_value) {
            this.param_value = param_value;
        }

    }

    /**
     * 推荐分类
     */
    public static class RecommendClass {

        private String gc_name;//分类名

        public String getGc_name() {
            return gc_name;
        }

        public void setGc_name(String gc_name) {
            this.gc_name = gc_name;
        }

    }

    /**
     * 分享信息
     */
    public static class ShareBean implements Serializable {
        /**
         * Java serialization can write this class because it implements Serializable and all four
         * fields are Strings. It has no accessors, so callers set the public fields directly.
         */
        public String share_title;
        public String share_sub_title;
        public String share_icon;
        public String share_url;
    }
}
