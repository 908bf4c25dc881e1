/*
 * Wraps a single id string, which stays null until it is set.
 */
package com.belvito.common.bean.bear;

public class BearScanCodeBean {

    public String id;
}
