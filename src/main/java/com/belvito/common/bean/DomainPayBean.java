/*
 * Holds a status string plus the pay_url and orderStr payment strings.
 */
package com.belvito.common.bean;

public class DomainPayBean {


    /**
     * status : 200
     * msg : 成功
     */

    public String status;

    public String pay_url;

    public String orderStr;
}
