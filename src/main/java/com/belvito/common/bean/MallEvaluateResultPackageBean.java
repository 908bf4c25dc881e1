/*
 * Serializable evaluation result for one user. It holds ids for the user, package, label and
 * zhuanqu, along with the zhuanqu title, remark strings, user_package, labels and a packages list.
 * ProductsBean serves both as the single user_package and as each element of packages. That one
 * type therefore carries package-info fields, personal-recommendation fields such as path and
 * count, and the fields grouped as unused in info.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优悦测试 结果 推荐
 */
public class MallEvaluateResultPackageBean implements Serializable {

    public String id;
    public String name;
    public String user_id;
    public String package_id;
    public String label_id;
    public String zhuanqu_id;
    public String zhuanqu_title;
    public String add_time;
    public String status;
    public ProductsBean user_package;
    public List<String> topic_remark;
    /**
     * Uses this file's own LabelsBean, which adds zhuanqu_id, add_time and status to id and name,
     * unlike MallEvaluateResultBean.LabelsBean.
     */
    public List<LabelsBean> label;
    public List<ProductsBean> packages;
    public String user_nicename;
    public String user_title;


    /**
     * Like the outer class, these nested types are Serializable.
     */
    public static class LabelsBean implements Serializable {
        /**
         * id : 1
         * name : 标签1
         * zhuanqu_id : 1
         * add_time : 75499570
         * status : 1
         */

        public String id;
        public String name;
        public String zhuanqu_id;
        public String add_time;
        public String status;

    }

    /**
     * One flat type filled from several sources, so a given instance may leave whole field groups
     * null. The sample shows price and discounts_price as numbers, but they are held here as
     * strings.
     */
    public static class ProductsBean implements Serializable {
        /**
         * price : 122
         * id : 1
         * user_id : 1001
         * topic_id : 1001
         * discounts_price : 10
         * package_id : 1
         */

        public String id;
        public String name;
        public String exchange_type; // 是否隐藏原价
        public String package_vip; // 是否显示会员折价 后期处理
        public String discounts_price; // 会员折价金额
        public String discounts_desc; // 会员限购件
        public CommonDescBean event_arr;
        public List<String> event_label;
        public List<String> label_row;

        // info 中属性
        public String title;
        public String img;
        public String video_url;
        public String goods_count;
        public String price;
        public String point;
        public String cover_image;
        public String sale_format;
        public String is_guanggao;
        public String label_id;
        public String shop_name;
        public String status;

        // 个人推荐
        public String path;
        public String count; // 比例
        public String zhuanqu_id;

        //info 中未使用的field
        public String vip;
        public String type;
        public String detail;
        public String xfyl_money;
        public String pubStatus;
        public String addtime;
        public String salesNum;
        public String is_del;
        public String sort;
        public String remark;
        public String netId;
        public String shopUid;
        public String is_love;
    }
}
