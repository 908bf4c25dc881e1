/*
 * Holds an order count and a total amount, both kept as strings.
 */
package com.belvito.common.bean;

public class CollectionFlowInfoBean {

    /**
     * orderCount : 13
     * orderTotalMoney : 374347.19
     */

    public String orderCount;
    public String orderTotalMoney;
}
