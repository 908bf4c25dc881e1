/*
 * Data holder carrying a single transaction id string in transId.
 */
package com.belvito.common.bean;

public class ADVerifyBean {

    public String transId;
}
