/*
 * Wraps the single order id string from a response.
 */
package com.belvito.common.bean;

public class DomainOrderBean {

    /**
     * orderid : 1305345807389154101
     */

    public String orderid;
}
