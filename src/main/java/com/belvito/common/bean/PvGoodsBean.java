/*
 * Holds one sku with normal, pv, qinqing and pv qinqing prices as separate text values, plus a
 * list of label strings.
 */
package com.belvito.common.bean;

import java.util.List;

public class PvGoodsBean {
    public String id;
    public String goods_id;
    public String profit_is_pv;
    public String skuid;
    public String name;
    public String spec_name;
    public String spec_img;
    public String price;
    public String pv_price;
    public String qinqing_price;
    public String pv_qinqing_price;
    public List<String> label_row;
}
