/*
 * Mutable holder for one goods line in an order or package: its ids, display name, label icons,
 * spec name and image, quantity and price, each read and written through a plain getter and setter
 * pair. No method here checks or converts a value, and every field starts as null until its setter
 * runs.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 订单/套餐里的一件商品
 */
public class BuyerGoodsBean {

    /**
     * Kept apart from goodsid; the two are set independently and nothing here links them.
     */
    private String id;
    private String goodsid;//商品 id
    private String goods_name;//商品名
    private List<String> label_row;//标签图标
    private String spec_name;//规格名
    private String spec_thumb;//规格图片
    /**
     * Quantity and price are stored as text, so sums or comparisons need a numeric parse first,
     * and the caller must handle a null or non-numeric value.
     */
    private String nums;//数量
    private String price;//价格

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public List<String> getLabel_row() {
        return label_row;
    }

    public void setLabel_row(List<String> label_row) {
        this.label_row = label_row;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getSpec_thumb() {
        return spec_thumb;
    }

    public void setSpec_thumb(String spec_thumb) {
        this.spec_thumb = spec_thumb;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
