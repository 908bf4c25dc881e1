/*
 * Wraps a single orderid string, which stays null until it is set.
 */
package com.belvito.common.bean.bear;

public class BearSaveInfoBean {

    public String orderid;
}
