/*
 * Holds one pack with four separate price texts, display text, images and a list of label strings,
 * all as public fields.
 */
package com.belvito.common.bean;

import java.util.List;

public class PvPackBean {
    public String id;
    public String price;
    public String name;
    public String img;
    public String type;
    public String qinqing_price;
    public String pv_price;
    public String pv_qinqing_price;
    public String title;
    public String cover_image;
    public List<String> label_row;
}
