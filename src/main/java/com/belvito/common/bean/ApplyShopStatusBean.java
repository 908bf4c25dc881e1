/*
 * Data holder for an application status and reason, counts by order stage, and a deliver type with
 * its name.
 */
package com.belvito.common.bean;

public class ApplyShopStatusBean {

    public String apply_status;
    public String wait_payment;
    public String wait_shipment;
    public String wait_receive;
    public String wait_evaluate;
    public String refund;
    public String apply_reason;
    public String deliver_type;
    public String deliver_type_name;
}
