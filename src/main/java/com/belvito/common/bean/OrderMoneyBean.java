/*
 * Holds one money amount as a String, with a selection flag that starts false.
 */
package com.belvito.common.bean;

public class OrderMoneyBean {
    public String money;
    public boolean isSelect;
}
