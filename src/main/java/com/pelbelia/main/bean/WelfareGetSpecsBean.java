/*
 * A mutable holder for one welfare goods spec. It keeps the stored welfare price apart from the
 * newly entered one, so entering a price does not overwrite the value received.
 */
package com.pelbelia.main.bean;

/**
 * 福利商品的一个规格：规格名、原价、供货价、福利价（welfare_price1 为本次输入、待提交的福利价），isshow 为是否选中
 */
public class WelfareGetSpecsBean {

    private String spec_id;
    private String spec_name;
    /**
     * Prices are text, so comparing a welfare price against supply_price needs parsing first.
     */
    private String price;
    private String supply_price;
    private String welfare_price;
    /**
     * Starts null; setting it leaves welfare_price unchanged, so the two differ until a caller
     * copies one over.
     */
    private String welfare_price1;
    /**
     * Defaults to false, so a spec starts unselected; the getter is named isIsshow because the
     * field name already begins with "is".
     */
    private boolean isshow;

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSupply_price() {
        return supply_price;
    }

    public void setSupply_price(String supply_price) {
        this.supply_price = supply_price;
    }

    public String getWelfare_price() {
        return welfare_price;
    }

    public void setWelfare_price(String welfare_price) {
        this.welfare_price = welfare_price;
    }

    public String getWelfare_price1() {
        return welfare_price1;
    }

    public void setWelfare_price1(String welfare_price1) {
        this.welfare_price1 = welfare_price1;
    }

    public boolean isIsshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }
}
