/*
 * Carries goods_id, count, spec and sku_id as text, with no checks.
 */
package com.belvito.common.bean.factory;

public class CreateOutgoingOrderParamBean {

    public String goods_id;
    public String count;
    public String spec;
    public String sku_id;
}
