/*
 * One category entry with id, name, image and a selection flag that defaults to false.
 */
package com.belvito.common.bean;

public class DomainClassifyBean {
    public String classid;
    public String name;
    public String img;
    public boolean isSelect;
}
