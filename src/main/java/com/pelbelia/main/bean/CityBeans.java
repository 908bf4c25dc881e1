/*
 * Holds a district's id, its name and its "province-city" text, which CityAdapter splits on '-'.
 * It also supplies the index bar with a grouping letter taken from the name.
 */
package com.pelbelia.main.bean;

import android.text.TextUtils;

import com.belvito.common.custom.indexbar.ISuspensionInterface;

/**
 * 城市选择里的一个区县：区县 id、名称，areaNamefromCity 为 "省-市"；
 * 按名称首字母分组（非字母开头的归入 "#"）
 */
public class CityBeans implements ISuspensionInterface {

    private String areaId;
    private String areaName;
    private String areaNamefromCity;

    public CityBeans() {
    }

    public CityBeans(String areaId, String areaName, String areaNamefromCity) {
        this.areaId = areaId;
        this.areaName = areaName;
        this.areaNamefromCity = areaNamefromCity;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaNamefromCity() {
        return areaNamefromCity;
    }

    public void setAreaNamefromCity(String areaNamefromCity) {
        this.areaNamefromCity = areaNamefromCity;
    }

    @Override
    public boolean isShowSuspension() {
        // Returns true for every item, whatever its name.
        return true;
    }

    @Override
    public String getSuspensionTag() {
        if (TextUtils.isEmpty(areaName)) {
            return "#";
        }
        // Upper-cases only the first character: "beijing" gives "B", while "北京", "3D", or an empty
        // or null name gives "#".
        char c = Character.toUpperCase(areaName.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
