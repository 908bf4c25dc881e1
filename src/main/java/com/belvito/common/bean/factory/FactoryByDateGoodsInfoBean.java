/*
 * One goods line inside a factory date group, holding its text fields and a selection flag.
 * isSelect starts false.
 */
package com.belvito.common.bean.factory;

public class FactoryByDateGoodsInfoBean {

    public String sku_id;
    public String orderno;
    public String goods_id;
    public String name;
    public String spec_name;
    public String packing_num;
    public String packing_spec;
    public String packing_xiang;
    public String pin_count;
    public String xiang_count;
    public String spec_img;

    public boolean isSelect;
}
