/*
 * Carries two text parameters, nums and type, with no checks on either.
 */
package com.belvito.common.bean.bear;

public class BuyCardParamBean {
    public String nums;
    public String type;
}
