/*
 * Four public String fields, ding_age, ding_sex, ding_city and ding_province, all null until set.
 */
package com.belvito.common.bean;

/**
 * @Describe:我的定制信息bean
 */
public class HomeMyCustomInfoBean {

    public String ding_age;
    public String ding_sex;
    public String ding_city;
    public String ding_province;

}
