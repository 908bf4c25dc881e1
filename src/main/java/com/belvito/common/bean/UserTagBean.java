package com.belvito.common.bean;

import java.io.Serializable;

public class UserTagBean implements Serializable {
    /**
     * Fields default to empty strings so readers never see null unless the server sends it.
     */
    public String name = "";
    /**
     * category is a code "0" to "5" stored as a string.
     */
    public String category = "";//category分为六类：0人格  1品牌  2坐标  3年龄  4年龄范围  5秀员星座
    public String id = "";
    public boolean isSelect;
}
