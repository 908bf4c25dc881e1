/*
 * Carries three amounts, total, shoppe_limit and point_total, all as strings.
 */
package com.belvito.common.bean;

public class CountPackMoneyBean {

    /**
     * total : 9999
     * shoppe_limit : 0
     * point_total : 0
     */

    public String total;
    public String shoppe_limit;
    public String point_total;
}
