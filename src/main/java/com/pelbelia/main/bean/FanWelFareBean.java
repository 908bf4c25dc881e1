/*
 * A mutable holder for one fan welfare goods record, with a public display field beside private
 * properties read through getters and setters.
 */
package com.pelbelia.main.bean;

/**
 * 粉丝福利商品：名称、图片、原价、供货价、福利价与浏览量
 */
public class FanWelFareBean {

    /**
     * 已售数量文案，直接显示
     */
    public String sale_format;
    /**
     * Unlike these private fields, sale_format is public and has no accessor.
     */
    private String id;
    private String name;
    private String thumb;
    /**
     * All three prices and the hit count are Strings as received, so comparing or adding them
     * needs parsing first; null means the value was never set.
     */
    private String price;
    private String supply_price;
    private String welfare_price;
    private String hits;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }
}
