/*
 * Plain data holder for one live category, an int id and a String name, with getters and setters.
 */
package com.belvito.common;

/**
 * 直播分类
 */
public class LiveClassBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
