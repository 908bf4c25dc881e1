/*
 * Holds eight public text fields about points and money, with no logic or conversion.
 */
package com.belvito.common.bean;

public class PointBean {
    public String money;
    public String point_max_num;
    public String user_point;
    public String path;
    public String title;
    public String desc;
    public String rate;
    public String icon;
}
