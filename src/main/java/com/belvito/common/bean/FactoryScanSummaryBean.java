/*
 * Holds a bind count and a stock figure as two strings.
 */
package com.belvito.common.bean;

public class FactoryScanSummaryBean {

    public String bindNums;
    public String stock;
}
