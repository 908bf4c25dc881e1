/*
 * Holds a tab name, count and selection flag; the constructor takes them in the order name, num,
 * isSelect.
 */
package com.belvito.common.bean;

public class OrderTabBean {
    public String name;
    public boolean isSelect;
    public String num;

    public OrderTabBean(String name, String num, boolean isSelect) {
        this.name = name;
        this.num = num;
        this.isSelect = isSelect;
    }

}
