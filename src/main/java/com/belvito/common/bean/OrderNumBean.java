/*
 * Holds four order counts, each kept as a String rather than a number.
 */
package com.belvito.common.bean;

public class OrderNumBean {

    public String qtyWaitForPay;
    public String qtyWaitForDelivery;
    public String qtyWaitForReceive;
    public String qtyWaitForComment;
}
