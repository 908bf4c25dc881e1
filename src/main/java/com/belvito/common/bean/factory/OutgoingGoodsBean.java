/*
 * Holds one goods row for outgoing stock, with packing values as text, a packing_spec_arr list of
 * strings and an isSelect flag that reads false until set.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class OutgoingGoodsBean {

    public String goods_id;
    public String sku_id;
    public String spec_img;
    public String name;
    public String spec_name;
    public String packing_spec;
    public String packing_num;
    public String outgoingNum;
    public String unit;
    public List<String> packing_spec_arr;
    public boolean isSelect;
}
