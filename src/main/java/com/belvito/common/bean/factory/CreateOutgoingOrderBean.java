/*
 * Wraps a single orderno string, which stays null until it is set.
 */
package com.belvito.common.bean.factory;

public class CreateOutgoingOrderBean {

    public String orderno;
}
