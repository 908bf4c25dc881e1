/*
 * Collects one shop's header data and detail-page data in a single object. The private fields,
 * each with a getter and setter, cover the owner, follow state, shop type, counts and the shop's
 * own category list. The public fields for points, address, phone and certificate have no
 * accessors and are read directly. isattention and shop_type are ints, so a missing key gives 0,
 * which for shop_type reads as a plain shop.
 */
package com.pelbelia.mall.bean;

import java.util.List;

/**
 * 店铺信息（Mall.getShopInfoDetail）：店主、关注状态、店铺类型（0 普通 1 自定义分类）及分类、
 * 销量，以及店铺详情页用到的评分、地址、电话和资质。
 */
public class ShopInfo {

    private String uid;
    private String name;
    private String avatar;
    private String thumb;
    private String company_name;
    private String rank_blue;
    private int isattention;
    private int shop_type;
    private String goods_nums;
    private String sale_nums;
    /**
     * shop_class holds ShopClass items, whose select flags all start false. The list is null when
     * absent, so check it before showing categories.
     */
    private List<ShopClass> shop_class;
    /**
     * is_customize is text while shop_type is an int. They are separate fields, and nothing here
     * keeps them in agreement.
     */
    public String is_customize;
    public String sale_format;
    public String quality_points;
    public String service_points;
    public String express_points;
    public String composite_points;
    public String address_format;
    public String service_phone;
    public String certificate;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getRank_blue() {
        return rank_blue;
    }

    public void setRank_blue(String rank_blue) {
        this.rank_blue = rank_blue;
    }

    public int getIsattention() {
        return isattention;
    }

    public void setIsattention(int isattention) {
        this.isattention = isattention;
    }

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public String getGoods_nums() {
        return goods_nums;
    }

    public void setGoods_nums(String goods_nums) {
        this.goods_nums = goods_nums;
    }

    public String getSale_nums() {
        return sale_nums;
    }

    public void setSale_nums(String sale_nums) {
        this.sale_nums = sale_nums;
    }

    public List<ShopClass> getShop_class() {
        return shop_class;
    }

    public void setShop_class(List<ShopClass> shop_class) {
        this.shop_class = shop_class;
    }
}
