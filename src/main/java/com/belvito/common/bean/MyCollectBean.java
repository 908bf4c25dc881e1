/*
 * Holds one collected item as public fields, with two boolean flags for selection state next to
 * the item data.
 */
package com.belvito.common.bean;

import java.util.List;

public class MyCollectBean {
    /**
     * Every String field starts as an empty string, so it reads as non-null until something
     * assigns null to it.
     */
    public String goodsid = "";
    public String video_url = "";
    public String discounts_desc = "";
    public String package_id = "";
    public String discounts_price = "";
    public String vip = "";
    public String is_guanggao = "";
    public String path = "";
    public String sale_format = "";
    public String id = "";
    public String name = "";
    public String price = "";
    public String sale_nums = "";
    public String shop_name = "";
    public String shop_uid = "";
    public String status = "";
    public String thumb = "";
    public String uid = "";
    public boolean isShowSelect;
    public boolean isSelect;

    public List<String> event_label;
    public CommonDescBean event_arr;
    public List<String> label_row;

    /**
     * Prints only the ids, name, price, sale count, shop, status, thumb, uid and the two flags;
     * the video, discount, package, vip, path and label fields are left out.
     */
    @Override
    public String toString() {
        return "MyCollectBean{" +
                "goodsid='" + goodsid + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", sale_nums='" + sale_nums + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", shop_uid='" + shop_uid + '\'' +
                ", status='" + status + '\'' +
                ", thumb='" + thumb + '\'' +
                ", uid='" + uid + '\'' +
                ", isShowSelect=" + isShowSelect +
                ", isSelect=" + isSelect +
                '}';
    }
}
