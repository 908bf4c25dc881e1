package com.belvito.common.bean;

import java.util.List;

public class HorizontalGoodsBean {
    /**
     * name : 抗衰老护肤疗程
     * discounts_desc : 会员限购1件
     * sale_format : 5月热销168件
     * package_id : 192
     * price : 3丰韵豆
     * discounts_price : 1丰韵豆
     * goods_id : 33
     */

    public String image;
    public String name;
    public String discounts_desc;
    public String sale_format;
    public String package_id;
    public String price;
    public String discounts_price;
    public String goods_id;

    /**
     * Raw value from the server, not a boolean.
     */
    public String vip;

    public List<String> label_row;
    public CommonDescBean event_arr;
    public List<String> event_label;
}
