/*
 * Serializable record of a chosen goods item. Every field is a String, so Java serialization of it
 * needs nothing beyond the interface.
 */
package com.belvito.common.bean.factory;

import java.io.Serializable;

public class FactoryChooseGoodsBean implements Serializable {

    public String factory_id;
    public String goods_id;
    public String name;
    public String spec_name;
    public String sku_id;
    public String house_date;
    public String packing_num;
    public String packing_spec;
    public String packing_xiang;
    public String xiang_count;
    public String spec_img;
}
