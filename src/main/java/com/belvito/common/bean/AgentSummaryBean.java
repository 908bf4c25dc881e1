/*
 * Data holder for three total values, each kept as a string.
 */
package com.belvito.common.bean;

public class AgentSummaryBean {

    public String qian_total;
    public String order_total;
    public String jin_total;
}
