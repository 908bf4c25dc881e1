/*
 * Data holder for one list entry: name, age, sex, height, weight, avatar and xycode strings.
 */
package com.belvito.common.bean;

public class AIUserListBean {

    public String name;
    public String age;
    public String sex;
    public String height;
    public String weight;
    public String avatar;
    public String xycode;
}
