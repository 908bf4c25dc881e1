/*
 * Package detail model that combines text fields, label and image lists, a shop info object, and
 * gift and package event entries from the shared bean package, plus a nested recommend entry type.
 * It has no methods, so every rule about these values lives with its callers.
 */
package com.belvito.common.bean.customize;

import com.belvito.common.bean.GiveawayBean;
import com.belvito.common.bean.PackActiveBean;
import com.belvito.common.bean.PackShopInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PackageDetailBean {

    public String id;
    public String type;

    public String video_img;
    public String video_url;
    public String goods_title;
    public String title;
    public String remark;
    /**
     * PackageDetail.Labels is not imported, so it resolves from this same package. label and
     * label_row are independent lists.
     */
    public List<PackageDetail.Labels> label;
    public List<String> label_row;

    public String point;
    public String send_point;
    public String point_desc;
    public String vip;

    //包商信息
    public PackShopInfoBean shopinfo;
    public String qinqing_rule_desc;

    // 送的东西
    public List<GiveawayBean> gift_goods;
    public List<String> event_label;


    //一堆零碎的外层属性
    public String zhuanqu_id, sort, status, addtime, price,
            discounts_desc, discounts_price, xfyl_money,
            package_discounts_desc,exchange_type,shopUid,name;
    public String sale_format;
    public String shareUrl;
    public List<String> detail;
    /**
     * img alone starts as an empty list, so it is non-null until something assigns it. detail and
     * the other lists start null and need a null check.
     */
    public List<String> img = new ArrayList<>();
    public List<PackActiveBean> package_event;
    public List<String> package_event_title;

    /**
     * Static, so it can be created on its own without a PackageDetailBean instance.
     */
    public static class RecommendPackageList {
        public String id;
        public String type;
        public String title;
        public String name;
        public String img;
        public String cover_image;
        public String detail;
        public String remark;
        public String shopUid;
        public String shop_name;
        public String price;
        public String discounts_price;
        public String xfyl_money;
        public String goods_count;
        public String label_id;
        public List<String> label_row;
        public String sale_format;
        public String salesNum;
        public String sort;
        public String status;
        public String pubStatus;
        public String is_del;
        public String is_love;
        public String netId;
        public String addtime;
        public String zhuanqu_id;
    }

}
