package com.belvito.common.bean;

/**
 * Capitalized names must match the incoming keys exactly.
 */
public class ScanAddressBean {
    public String Name;//收件人
    public String ProvinceName;//省
    public String CityName;//市
    public String ExpAreaName;//区
    public String Address;//详细地址
    public String Mobile;//电话
    public String StreetName;//街镇
}
