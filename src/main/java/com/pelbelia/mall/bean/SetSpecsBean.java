package com.pelbelia.mall.bean;

/**
 * One spec row of a goods being set up: name, picture, retail price, stock, barcode ("r_code"),
 * settlement price and family price; islogding is set while its picture uploads.
 */
public class SetSpecsBean {

    private String spec_id;
    private String spec_name;
    private String thumb;
    private String price;
    private String spec_num;
    private String r_code;
    private boolean islogding;
    public String settlement_price;
    public String qinqing_price;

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpec_num() {
        return spec_num;
    }

    public void setSpec_num(String spec_num) {
        this.spec_num = spec_num;
    }

    public String getR_code() {
        return r_code;
    }

    public void setR_code(String r_code) {
        this.r_code = r_code;
    }

    public boolean isIslogding() {
        return islogding;
    }

    public void setIslogding(boolean islogding) {
        this.islogding = islogding;
    }
}
