/*
 * Carries a goods id and a goods quantity, both as strings, as request parameters.
 */
package com.belvito.common.bean;

public class SelectServiceParamBean {

    public String goodsid;//商品id
    public String num;//商品数量
}
