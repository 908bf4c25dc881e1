/*
 * Pairs a chart item's name with a selected flag. The no-arg constructor leaves name null and
 * issel false, and the setters can change either one freely.
 */
package com.pelbelia.main.bean;

/**
 * 用户数据页图表的一个统计项：名称与是否选中
 */
public class ChartDataBean {

    private String name;
    private boolean issel;

    public ChartDataBean() {
    }

    public ChartDataBean(String name, boolean issel) {
        this.name = name;
        this.issel = issel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIssel() {
        return issel;
    }

    public void setIssel(boolean issel) {
        this.issel = issel;
    }
}
