/*
 * Pairs an int resource value, despite the name imgUrl, with a tip string, both set only through
 * the constructor.
 */
package com.belvito.common.bean;

public class FaceTipBean {

    public int imgUrl;
    public String tip;

    public FaceTipBean(int imgUrl, String tip) {
        this.imgUrl = imgUrl;
        this.tip = tip;
    }
}
