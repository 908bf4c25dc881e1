/*
 * Data holder for a cart order status code and name, buyer avatar and nickname, and order number.
 */
package com.belvito.common.bean;

public class CheckoutPayStatusBean {

    public String userOrderCartStatus;
    public String userOrderCartStatusName;
    public String buyerAvatar;
    public String buyerNickName;
    public String userOrderNo;
}
