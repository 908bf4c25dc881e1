/*
 * Describes a giveaway item with public String fields and one label list. It implements
 * Serializable so Java serialization can write it. That also needs the List assigned to label_row
 * to be a serializable implementation.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 赠品信息
 *
 */
public class GiveawayBean implements Serializable {

    public String id;

    public String goodsid;

    public String nums;

    public String spec_name;

    public String skuname;

    public String price;

    public String image;

    public String thumb;

    public String name;

    public String num;

    public List<String> label_row;

    public String goods_id;

    public String goods_name;

    public String min_price;
}
