/*
 * Pairs a chosen spec id with its quantity, both as Strings. The no-argument constructor leaves
 * both null so the fields can be filled one at a time.
 */
package com.belvito.common.bean;

/**
 * 选中的一个规格及数量，转成 JSON 数组提交
 */
public class SpecsBean {

    private String id;
    private String num;

    public SpecsBean() {
    }

    public SpecsBean(String id, String num) {
        this.id = id;
        this.num = num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
