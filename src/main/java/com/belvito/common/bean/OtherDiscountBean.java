/*
 * Holds title, icon, path and amount; Serializable lets the whole object be written with Java
 * serialization.
 */
package com.belvito.common.bean;

import java.io.Serializable;

//app更多优惠
public class OtherDiscountBean implements Serializable {

    public String title;
    public String icon;
    public String path;
    public String amount;

}
