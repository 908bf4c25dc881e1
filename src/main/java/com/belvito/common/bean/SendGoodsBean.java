package com.belvito.common.bean;

import java.util.List;

/**
 * @Description: 发货对象
 */
public class SendGoodsBean {


    /**
     * ogid : 1
     * goods_id : 1
     * goods_name : 测试
     * label_row : ["2","1"]
     * event_label : ["2"]
     * price : 0.01
     * nums : 6
     * sale_status : 0
     * spec_name :
     * wait_nums : 6
     */

    public String ogid;

    /**
     * Fields map by name to the server's snake_case JSON keys, so renaming a field breaks parsing.
     */
    public String goods_id;
    public String image;
    public String goods_name;

    public List<String> label_row;

    public List<String> event_label;

    public String price;
    public String nums;
    public String sale_status;
    public String spec_name;
    public String wait_nums; //待发货数量 商品状态为6的   合并数量
    /**
     * selectCount and isSelect are client-side selection state, not sent by the server.
     */
    public String selectCount;//选中的数量
    public boolean isSelect;//是否选中
}
