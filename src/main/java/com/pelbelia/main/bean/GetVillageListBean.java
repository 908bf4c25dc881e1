/*
 * Wraps a single area name, readable and settable through its accessors.
 */
package com.pelbelia.main.bean;

public class GetVillageListBean {

    String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
