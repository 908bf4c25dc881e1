/*
 * Holds one express company as an id and a display name, both text and null when absent.
 */
package com.pelbelia.mall.bean;

/**
 * One express company in the logistics picker.
 */
public class WuliuBean {
    private String id;
    private String name;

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

}
