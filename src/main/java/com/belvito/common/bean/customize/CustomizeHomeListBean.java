/*
 * One home list entry made of sixteen text fields. Fields named is_show, is_test and is_zhaoshang
 * are strings, so readers compare text rather than booleans.
 */
package com.belvito.common.bean.customize;

public class CustomizeHomeListBean {

    public String id;
    public String name;
    public String is_show;
    public String class_id;
    public String to_href;
    public String background_img;
    public String slideshow;
    public String is_test;
    public String text_title;
    public String descc;
    public String sale_num_title;
    public String add_time;
    public String sort;
    public String is_zhaoshang;
    public String zhaoshang_title;
    public String sale_num;
}
