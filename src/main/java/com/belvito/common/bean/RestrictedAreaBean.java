/*
 * Holds an area's name, area, city and province as four text fields.
 */
package com.belvito.common.bean;

public class RestrictedAreaBean {
    public String name;//名称
    public String area;
    public String city;//CITY
    public String province;//PROVINCE
}
