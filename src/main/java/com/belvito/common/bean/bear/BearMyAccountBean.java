/*
 * Wraps a single uid string, which stays null until something sets it.
 */
package com.belvito.common.bean.bear;

public class BearMyAccountBean {

    public String uid;
}
