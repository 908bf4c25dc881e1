/*
 * Holds one goods row of the seller's list as plain properties. Each private field is reached only
 * through its getter and setter, while sale_format is a public field with no accessors and is read
 * directly. Prices, views and agent count stay strings as received, so any code that sums or
 * compares them must parse them first.
 */
package com.pelbelia.mall.bean;

/**
 * A goods of the seller's list: name, picture, price, agent price, views, agent count, sale
 * text ("sale_format"), status (0 off the shelf) and type (0 plain goods).
 */
public class GoodsManageBean {

    private String id;
    private String name;
    private String thumb;
    private String price;
    private String agent_price;
    private String hits;
    private String agent_num;
    /**
     * status and type are ints, so a key missing from the data leaves them at 0, which reads the
     * same as off the shelf and plain goods.
     */
    private int status;
    private int type;
    public String sale_format;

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

    public String getAgent_price() {
        return agent_price;
    }

    public void setAgent_price(String agent_price) {
        this.agent_price = agent_price;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getAgent_num() {
        return agent_num;
    }

    public void setAgent_num(String agent_num) {
        this.agent_num = agent_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
