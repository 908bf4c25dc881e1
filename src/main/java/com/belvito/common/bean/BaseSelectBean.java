/*
 * Mutable pair of an int id and a name for one choice; the id starts at 0 and the name at null
 * until set.
 */
package com.belvito.common.bean;

/**
 * 可选项：id 和名称
 */
public class BaseSelectBean {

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
