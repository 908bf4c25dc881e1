/**
 * Stand-in for AndroidPicker's County (cn.qqtheme.framework, not served here): a county (district)
 * with its id and name. Bean-style, so JSON parsers can fill it.
 */
package cn.qqtheme.framework.entity;

public class County implements WheelItem {

    private String areaId;
    private String areaName;

    public County() {
    }

    public County(String areaName) {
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

    @Override
    public String getName() {
        return areaName;
    }
}
