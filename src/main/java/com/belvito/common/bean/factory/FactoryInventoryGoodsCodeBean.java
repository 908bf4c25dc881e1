/*
 * Leaf of the inventory tree: one barCode with an obsolete flag.
 */
package com.belvito.common.bean.factory;

public class FactoryInventoryGoodsCodeBean {

    public String barCode;
    public boolean isObsolete;
}
