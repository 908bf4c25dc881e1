/*
 * Request parameters: quantity, sku id and goods id, all as strings.
 */
package com.belvito.common.bean;

public class ExchangeParamBean {

    /**
     * num : 1
     * skuid : 1
     * goods_id : 2
     */

    public String num;
    public String skuid;
    public String goods_id;
}
