/*
 * Holds one stocked goods row with SKU, image, packing and count fields as text, plus an isSelect
 * flag that reads false until set.
 */
package com.belvito.common.bean.factory;

public class HouseStockedListBean {

    public String goods_id;
    public String sku_id;
    public String spec_img;
    public String name;
    public String spec_name;
    public String packing_spec;
    public String packing_xiang;
    public String xiang_count;
    public String pin_count;
    public boolean isSelect;
}
