/*
 * A selectable option with id, name, desc, type and thumb text plus an mChecked flag.
 */
package com.belvito.common.bean;

/**
 * 商品详情里面积分抵扣bean和直播间商品积分抵扣bean
 */
public class GoodsPayBean {

    public String id;
    public String name;
    public String desc;
    public String type;
    public String thumb;

    /**
     * Starts false, so every option is unchecked until code sets it.
     */
    public boolean mChecked;
}
