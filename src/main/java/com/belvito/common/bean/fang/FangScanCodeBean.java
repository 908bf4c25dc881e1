/*
 * Carries a single order id string and has no logic.
 */
package com.belvito.common.bean.fang;

public class FangScanCodeBean {

    public String orderid;

}
