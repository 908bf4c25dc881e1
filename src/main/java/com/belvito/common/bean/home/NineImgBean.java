/*
 * Serializable image entry with full and thumbnail URLs; width and height are strings that default
 * to "0".
 */
package com.belvito.common.bean.home;

import java.io.Serializable;

public class NineImgBean implements Serializable {
    public String imgUrl = "";
    public String imgUrl_nail = "";
    public String width = "0";
    public String height = "0";
}
