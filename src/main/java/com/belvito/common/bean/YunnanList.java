/*
 * Holds one row of the custom area list: a header row when type is 2, otherwise a row shown with
 * its name and image. goodsHomeBean is not part of the list data and stays null until a page sets
 * it.
 */
package com.belvito.common.bean;

/**
 * 定制专区（云南）列表的一条
 */
public class YunnanList {

    private int type;//2 为头部
    private String name;//名称
    private String image;//图片
    /**
     * Null on every row a page has not filled, so readers check it first.
     */
    private GoodsHomeBean goodsHomeBean;//直播区数据，由页面填入

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public GoodsHomeBean getGoodsHomeBean() {
        return goodsHomeBean;
    }

    public void setGoodsHomeBean(GoodsHomeBean goodsHomeBean) {
        this.goodsHomeBean = goodsHomeBean;
    }

}
