/*
 * Holds one report reason as an id and a name, with a getter and a setter for each and no other
 * logic.
 */
package com.belvito.common.bean;

/**
 * 举报理由
 */
public class LiveReportBean {

    private String id;
    private String name;//举报理由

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
