/*
 * Holds the nation, province, city and district parts of a reverse-geocoded address as plain
 * Strings with getters and setters.
 */
package com.belvito.common.bean;

/**
 * 腾讯位置服务逆地址解析的地址部件（address_component）
 */
public class TxLocationBean {

    private String nation;//国家
    private String province;//省
    private String city;//市
    /**
     * Any part that is never set stays null, so callers check each part before joining them into
     * address text.
     */
    private String district;//区

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

}
