/*
 * Holds editable store settings as strings and implements Serializable so the object can go
 * through Java serialization; every field is a String, which keeps that working.
 */
package com.belvito.common.bean;

import java.io.Serializable;

/**
 * @describe 店铺信息
 */

public class StoreInfoWriteBean implements Serializable {

    public String name;
    public String shop_logo;// 店铺logo
    public String shop_address; // 店铺地址
    public String lng;
    public String lat;
    public String service_phone;
    public String is_business;
    public String deliver_type; // 配送类型 1.自提 2 门店配送 3一起购配送是 4全配送
    public String business_opening_hours;
    public String business_closing_hours;
    public String distance;
}
