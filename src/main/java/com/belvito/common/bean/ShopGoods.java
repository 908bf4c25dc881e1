/*
 * Holds one row of a shop's home list, which is either a category title row or a goods row, chosen
 * by show_type. Title rows use class_name; goods rows use id, name, thumb, price, postage, type,
 * specs and the public display fields below. Prices, postage and sales are Strings, so nothing
 * here formats or parses them.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 店铺主页的一行：分类标题或一件商品
 */
public class ShopGoods {

    private String id;//商品 id
    private String name;//商品名
    private String thumb;//图片
    private String price;//价格
    private String postage;//运费
    /**
     * A String, so compare it with "0" as text; a title row carries class_name, while its goods
     * fields may be empty.
     */
    private String show_type;//0 为分类标题行
    private String class_name;//分类名，分类标题行才有
    private int type;//商品类型
    /**
     * Stays null until it is set, so callers check for null before they read the specs.
     */
    private List<GoodsChooseSpecBean> specs;//规格

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<GoodsChooseSpecBean> getSpecs() {
        return specs;
    }

    public void setSpecs(List<GoodsChooseSpecBean> specs) {
        this.specs = specs;
    }

    /**
     * These fields are public and have no getters or setters, so callers read and write them
     * directly.
     */
    public String discounts_price;//优惠价
    public List<String> label_row;//标签图标
    public String list_pic_img;//列表角标图片
    public String sale_format;//销量
    public String xfyl_money;//可返养老金

}
