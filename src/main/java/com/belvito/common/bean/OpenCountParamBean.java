/*
 * Holds two String parameters, package_id and num, with no validation.
 */
package com.belvito.common.bean;

public class OpenCountParamBean {
    public String package_id;//套餐id
    public String num;//需要开店数量
}
