/*
 * Holds one row of the operations assistant list as plain String fields with getters and setters.
 * The region is split across province, city and area, and every value is kept as a String,
 * including the count and the reward ratio, so nothing here parses or checks them.
 */
package com.belvito.common.bean;

/**
 * 运营助手列表的一条
 */
public class OperationsAssistantListBean {

    private String id;
    private String province;//省
    private String city;//市
    private String area;//区
    private String addtime;//添加时间
    /**
     * A String, so any arithmetic on the ratio needs the caller to parse it first and to handle
     * null or non-numeric text.
     */
    private String percent;//奖励比例
    private String excounts;//兑换次数
    /**
     * Kept as raw text; this class defines no set of status values.
     */
    private String status;//状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getExcounts() {
        return excounts;
    }

    public void setExcounts(String excounts) {
        this.excounts = excounts;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
