/*
 * Pairs a status string with a zhuanqu_id string, and both start null.
 */
package com.belvito.common.bean.customize;

public class CustomizeStatusBean {

    public String status;
    public String zhuanqu_id;
}
