/*
 * Serializable outcome of an evaluation: the user's nickname, the evaluation and zone names,
 * evaluateTime, analysis strings, labels, and one resultPackage plus a recommendPackages list,
 * both typed by RecommendPackagesBean. The nested ProductsBean describes a purchasable product. It
 * keeps its spec attributes in SaleSpecsInfo, each with ValInfo option values, and its priced
 * variants in SpecsBean. Every nested type also implements Serializable, so the object graph can
 * go through Java serialization. Prices, counts and ids are held as strings, as the samples show,
 * so callers must parse them before doing arithmetic.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 优悦测试 结果
 */
public class MallEvaluateResultBean implements Serializable {

    /**
     * analysis : ["慢性氧化：卡在瓶颈无用功无利润","氧气入侵：脱毛缝里进了微生物","糖基化：剁手纠结老氧化"]
     * labels : [{"id":"111","name":"听众"},{"id":"112","name":"痛点"},{"id":"113","name":"好评"}]
     * userNickname : 用户昵称
     * evaluationId : 测评活动ID
     */

    public RecommendPackagesBean resultPackage;
    public String userNickname;
    public String evaluationName;
    public String zoneName; // 测肤 分区
    public String evaluationId;
    public String evaluateTime;
    public List<String> analysis; // 分析观点
    public List<LabelsBean> labels;
    /**
     * Has the same element type as resultPackage, so an entry can move between the single result
     * and this list without conversion.
     */
    public List<RecommendPackagesBean> recommendPackages;


    public static class RecommendPackagesBean implements Serializable {
        /**
         * id : 20001
         * name : 套餐名称
         * subTitle : 标志性产品点赞数
         */

        public String id;
        public String name;
        public String subTitle;
        public String coverImage;

        // 商城
        public String salePrice; // 现价
        public String soldCount; // 月销量
        public String productCount; // 产品数量
        /**
         * This vip is a boolean, while ProductsBean.vip and
         * MallEvaluateRecommendBean.AllPackageBean.vip are strings such as "1", so values from
         * those beans must be converted before assignment.
         */
        public boolean vip;


    }


    /**
     * This is a different type from MallEvaluateResultPackageBean.LabelsBean, which has more
     * fields, so code that uses both must qualify the name.
     */
    public static class LabelsBean implements Serializable {
        /**
         * id : 111
         * name : 听众
         */

        public String id;
        public String name;
    }

    /**
     * Flat product record in which only skuid defaults to an empty string; every other reference
     * field starts null until it is assigned.
     */
    public static class ProductsBean implements Serializable {

        /**
         * skuid : 2  产品计划的skuid=4&num=1 中
         * num : 1    数量
         * skuname : 红色 无旋 4天   计划sku
         * dis_money : 0
         * profit_money : 0
         * min_price : 19938
         * id : 1
         * postage : 64
         * name : 4960清洁食品成分22
         * sale_nums : 1
         * profit_xfyl : 2
         * shop_uid : 1
         * skuname_arr : ["无旋转","蓝色"]
         * sale_specs_info : [{"id":"1","attr":"产品容量","val":"4天"},{"id":"2","attr":"瓶身颜色","val":"蓝色"}]
         * specs : [{"spec_id":"1","skuid":21,"spec_name":"4960瓶身颜色红","spec_num":"1","thumb":"","price":"199.38","dis_money":"0.00","profit_xfyl":"2.00","profit_xfyl_money":"132.66","profit_money":"2.00","profit_xfyl_type":"1","profit_xfyl_shop_type":"0"},{"spec_id":"2","skuid":22,"spec_name":"4960瓶身颜色蓝","spec_num":"1","thumb":"","price":"0.02","dis_money":"0.00","profit_xfyl":"2.00","profit_xfyl_money":"10.00","profit_xfyl_shop_type":"0","profit_xfyl_type":"2"}]
         * vip:"1",//是否显示vip会员专享
         * xfyl_money:"123",//进入返利豆
         * profit_xfyl_money:"321" //购买返利豆
         */
        public String skuid = "";
        public String num;
        public String skuname;
        public String dis_money;
        public String profit_money;
        public String min_price;
        public String id;
        public String thumb;
        public String postage;
        public String name;
        public String sale_nums;
        public String profit_xfyl;
        public String profit_xfyl_money;
        public String shop_uid;
        public String profit_xfyl_type; // 0 禁令购买 1 正常购买 2 只可购买
        public String profit_xfyl_shop_type; // 0 自营；1 第三方商户
        public List<String> skuname_arr;
        public String vip;
        public String xfyl_money;
        public List<SaleSpecsInfo> sale_specs_info;
        /**
         * Holds the per-variant prices. SpecsBean declares only some of the keys shown in the
         * sample entries; keys such as skuid and profit_xfyl have no field there.
         */
        public List<SpecsBean> specs;
        public List<String> label_row;

        /**
         * One spec attribute with an id, an attr_name, a selcettype int and its list of ValInfo
         * options in val.
         */
        public static class SaleSpecsInfo implements Serializable {
            private String id;
            private String attr_name;
            private int selcettype;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            /**
             * Returns 0 when the value was never set, because selcettype is a primitive int.
             */
            public int getSelcettype() {
                return selcettype;
            }

            public void setSelcettype(int selcettype) {
                this.selcettype = selcettype;
            }

            // 规格参数集合
            public List<ValInfo> val;

            /**
             * Read accessor for val. There is no matching setter, so code fills the public val
             * field directly.
             */
            public List<ValInfo> getValInfo() {
                return val;
            }
        }

        /**
         * One option value of a spec attribute, holding ids and attr_value as strings; is_choose
         * starts false until it is set.
         */
        public static class ValInfo implements Serializable {

            /**
             * attr_id : 1
             * attr_val_id : 2
             * id : 7
             * attr_value : 无旋转
             */

            private String attr_id;
            private String attr_val_id;
            private String id;
            private String attr_value;
            private boolean is_choose;

            public String getAttr_id() {
                return attr_id;
            }

            public void setAttr_id(String attr_id) {
                this.attr_id = attr_id;
            }

            public String getAttr_val_id() {
                return attr_val_id;
            }

            public void setAttr_val_id(String attr_val_id) {
                this.attr_val_id = attr_val_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }

            /**
             * The getter adds the boolean "is" prefix to a field name that already starts with
             * is_, which produces isIs_choose.
             */
            public boolean isIs_choose() {
                return is_choose;
            }

            public void setIs_choose(boolean is_choose) {
                this.is_choose = is_choose;
            }
        }

        /**
         * One variant with name, count, thumbnail, price and dis_money strings; checked starts
         * false until setChecked changes it.
         */
        public static class SpecsBean implements Serializable {
            private String spec_id;
            private String spec_name;
            private String spec_num;
            private String thumb;
            private String price;
            private String dis_money;
            private boolean checked; // 推荐选择

            public String getDis_money() {
                return dis_money;
            }

            public void setDis_money(String dis_money) {
                this.dis_money = dis_money;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getSpec_num() {
                return spec_num;
            }

            public void setSpec_num(String spec_num) {
                this.spec_num = spec_num;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            /**
             * Returns the price as text, for example "199.38" in the sample, so callers must parse
             * it before computing totals.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }


    }
}
