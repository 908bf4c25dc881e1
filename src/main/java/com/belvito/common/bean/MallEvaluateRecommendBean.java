/*
 * Serializable recommendation payload with a name, a swiper list typed by
 * GoodsHomeBean.HomeSwiperBean, and two AllPackageBean lists, all_package and sale_package, that
 * share one element type.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优悦测试 结果 推荐
 */
public class MallEvaluateRecommendBean implements Serializable {

    public String name;
    public List<GoodsHomeBean.HomeSwiperBean> swiper;
    public List<AllPackageBean> all_package;
    public List<AllPackageBean> sale_package;

    /**
     * Flat package record that keeps prices, counts and flags such as vip, is_love and is_del as
     * strings, so numeric use needs parsing first; event_arr uses CommonDescBean.
     */
    public static class AllPackageBean implements Serializable {

        public String id;
        public String name;
        public String title;
        public String status;
        public String type;
        public String addtime;
        public String goods_count;
        public String cover_image;
        public String video_url;
        public String video_img;
        public String detail;
        public String point;
        public String package_vip;
        public String is_del;
        public String sort;
        public String remark;
        public String xfyl_money;
        public String label_id;
        public String zhuanqu_id;
        public String shopUid;
        public String netId;
        public String pubStatus;
        public String salesNum;
        public String vip;
        public String price;
        public String is_love;
        public String sale_format;
        public String discounts_desc;
        public String img;
        /**
         * This field is typed Object, so Java serialization of the bean fails at runtime unless
         * the value stored here is Serializable. The same holds for playerView and for event_arr.
         */
        public Object vodPlayer;
        public String discounts_price;
        public Object playerView;
        public String exchange_type; // 商城添加 测肤隐藏
        public List<String> label_row;
        public String shop_name;
        public CommonDescBean event_arr;
        public List<String> event_label;

    }
}
