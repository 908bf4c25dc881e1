/*
 * Holds one SKU row with its names, bind count, stock and unit, all as strings.
 */
package com.belvito.common.bean;

public class FactoryScanProductSkusBean {

    public String productSkuId;
    public String name;
    public String specName;
    public String bindNums;
    public String stock;
    public String unit;
}
