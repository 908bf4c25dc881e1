/*
 * Holds basic goods data for fastjson, mixing private fields behind accessors with public fields
 * read directly. Many accessor pairs carry @JSONField with the JSON key, which fixes the key even
 * where the method name differs, as getOriginPrice does for original_price. sale_nums is reached
 * by two pairs: getSale_nums and setSale_nums carry the key in both directions, while getSaleNum
 * and setSaleNum are limited as their Javadoc states.
 */
package com.belvito.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 商品数据基本实体
 */

public class GoodsSimpleBean {

    private List<GoodsclssBean> sale_specs_info;
    /**
     * Starts as "", unlike the private fields, so reading it needs no null check unless a caller
     * sets null.
     */
    public String sale_format = "";

    private String id;
    private String name;
    private String sale_nums;
    // unused; getSaleNum/setSaleNum read and write sale_nums
    private String saleNum;
    private String thumb;
    private String price;
    /**
     * An int rather than a String, so it reads 0 when no value has been set.
     */
    private int type;
    private String original_price;
    /**
     * setSpecs keeps the list it is given, so later changes to that list show through getSpecs.
     */
    private List<GoodsChooseSpecBean> specs;
    private String vip;

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public List<GoodsclssBean> getSale_specs_info() {
        return sale_specs_info;
    }

    public void setSale_specs_info(List<GoodsclssBean> sale_specs_info) {
        this.sale_specs_info = sale_specs_info;
    }

    private String is_coupon;//是否有优惠券,1是，0否
    private String coupon_price;//优惠券金额

    public String list_pic_img;
    public String detail_pic_img;
    public String title_img;

    public String getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(String is_coupon) {
        this.is_coupon = is_coupon;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    /**
     * uid, shop_uid, shop_name and postage use plain accessor pairs with no annotation.
     */
    private String uid;
    private String shop_uid;
    private String shop_name;
    private String postage;

    @JSONField(name = "specs")
    public List<GoodsChooseSpecBean> getSpecs() {
        return specs;
    }

    @JSONField(name = "specs")
    public void setSpecs(List<GoodsChooseSpecBean> specs) {
        this.specs = specs;
    }

    /**
     * This pair reads and writes the sale_nums key in both directions.
     */
    @JSONField(name = "sale_nums")
    public String getSale_nums() {
        return sale_nums;
    }

    @JSONField(name = "sale_nums")
    public void setSale_nums(String sale_nums) {
        this.sale_nums = sale_nums;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShop_uid() {
        return shop_uid;
    }

    public void setShop_uid(String shop_uid) {
        this.shop_uid = shop_uid;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    @JSONField(name = "id")
    public String getId() {
        return id;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        this.id = id;
    }

    @JSONField(name = "name")
    public String getName() {
        return name;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Alias of getSale_nums over the same sale_nums field; left out of JSON so the key is bound
     * once.
     */
    @JSONField(name = "sale_nums", serialize = false)
    public String getSaleNum() {
        return sale_nums;
    }

    @JSONField(name = "sale_nums", deserialize = false)
    public void setSaleNum(String saleNum) {
        this.sale_nums = saleNum;
    }

    @JSONField(name = "thumb")
    public String getThumb() {
        return thumb;
    }

    @JSONField(name = "thumb")
    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @JSONField(name = "price")
    public String getPrice() {
        return price;
    }

    @JSONField(name = "price")
    public void setPrice(String price) {
        this.price = price;
    }

    @JSONField(name = "type")
    public int getType() {
        return type;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        this.type = type;
    }

    /**
     * The name attribute binds this pair to the original_price key; without it, the key would
     * follow the method name.
     */
    @JSONField(name = "original_price")
    public String getOriginPrice() {
        return original_price;
    }

    @JSONField(name = "original_price")
    public void setOriginPrice(String originalPrice) {
        this.original_price = originalPrice;
    }

    /**
     * The public fields from here to the end have no accessors and are read and written directly;
     * each starts as null or 0.
     */
    public List<String> event_label;//成分美容院活动标签

    public CommonDescBean event_arr;//美容院活动，活动页面信息
    public String discounts_price;
    public String discounts_desc;
    public List<String> label_row;

    /**
     * picWidth and picHeight start at 0, so a ratio computed from them needs a zero check.
     */
    public int picWidth;
    public int picHeight;
    /**
     * playerView and vodPlayer are typed Object and need a cast when read.
     */
    public Object playerView;
    public String video_url;
    public Object vodPlayer;
    public String video_thumb;

    public String xfyl_money;
    public String package_id;//当商品为套组的时候表示套组 ID
    public String path;//小程序原始Id
    public String is_guanggao;//是否广告 0 否 1 是
}
