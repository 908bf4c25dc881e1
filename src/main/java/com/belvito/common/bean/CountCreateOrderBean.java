/*
 * Wraps the single order id string from a response.
 */
package com.belvito.common.bean;

public class CountCreateOrderBean {


    /**
     * orderid : 1300356094277465781
     */

    public String orderid;
}
