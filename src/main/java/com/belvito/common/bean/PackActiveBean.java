/*
 * Holds title, description, image, path and icon as public Strings.
 */
package com.belvito.common.bean;

//套餐活动
public class PackActiveBean {

    public String title;
    public String desc;
    public String image;
    public String path;
    public String icon;
}
