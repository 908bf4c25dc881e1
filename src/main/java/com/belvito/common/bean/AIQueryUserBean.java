/*
 * Data holder for a user's name, age, sex, height, weight and xycode, all strings.
 */
package com.belvito.common.bean;

public class AIQueryUserBean {

    public String name;
    public String age;
    public String sex;
    public String height;
    public String weight;
    public String xycode;
}
