/*
 * Holds a payment record: method, config, two serial numbers, amount and status, all as strings.
 */
package com.belvito.common.bean;

public class DaoNetPayBean {

    /**
     * paymentMethod : NATIVE
     * config :
     * serialNumber : 1481792425597030760
     * amount : 0.01
     * paymentStatus : WAIT_BUYER_PAY
     * paymentSerialNumber : 202009281458020920
     */

    public String paymentMethod;
    public String config;
    public String serialNumber;
    /**
     * A decimal string such as "0.01"; parse it before comparing or summing.
     */
    public String amount;
    public String paymentStatus;
    public String paymentSerialNumber;
}
