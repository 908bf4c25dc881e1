/*
 * Holds package_id and num as Strings, with no value checks.
 */
package com.belvito.common.bean;

public class OrderCenterParamBean {
    public String package_id;//套餐id
    public String num;//需要师傅数量
}
