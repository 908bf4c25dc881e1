/**
 * Stand-in for AndroidPicker's City (cn.qqtheme.framework, not served here): a city with its id,
 * name and counties. Bean-style, so JSON parsers can fill it.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City implements WheelItem {

    private String areaId;
    private String areaName;
    private List<County> counties = new ArrayList<>();

    public City() {
    }

    public City(String areaName) {
        this.areaName = areaName;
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

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }

    @Override
    public String getName() {
        return areaName;
    }
}
