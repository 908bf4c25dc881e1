/*
 * Wraps a single string field named sign, with no methods or other state.
 */
package com.belvito.common.bean;

public class SignBean {

    public String sign;
}
