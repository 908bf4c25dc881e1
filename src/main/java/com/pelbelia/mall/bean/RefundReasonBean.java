package com.pelbelia.mall.bean;

/**
 * One refund reason offered in the reason picker.
 */
public class RefundReasonBean {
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
