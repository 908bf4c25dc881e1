/*
 * Holds one shop-defined category as text id and name. select is a plain boolean that starts
 * false, so no category is marked until code sets one.
 */
package com.pelbelia.mall.bean;

/**
 * 店铺自定义分类（店铺首页左侧分类列表的一项）；select 只在本地标记当前选中的分类。
 */
public class ShopClass {

    private String goods_classid;
    private String class_name;
    private boolean select;

    public String getGoods_classid() {
        return goods_classid;
    }

    public void setGoods_classid(String goods_classid) {
        this.goods_classid = goods_classid;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
