/*
 * Holds a single name value with a getter and setter.
 */
package com.pelbelia.mall.bean;

public class GetHistoryBean {

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
