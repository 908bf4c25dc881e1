/*
 * Holds shop details as public Strings: identity and avatar, five points scores, sale and goods
 * counts, location fields, a service phone and certificate fields. Scores and counts are text, so
 * arithmetic needs parsing first.
 */
package com.belvito.common.bean;

public class PackShopInfoBean {
    public String uid;
    public String name;
    public String user_nicename;
    public String avatar;
    public String quality_points;
    public String service_points;
    public String express_points;
    public String shop_points;
    public String composite_points;
    public String sale_nums;
    public String goods_nums;
    public String province;
    public String city;
    public String area;
    public String address_format;
    public String service_phone;
    public String certificate;
    public String certificate_desc;
    public String other;
}
