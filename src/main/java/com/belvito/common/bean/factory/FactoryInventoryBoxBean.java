/*
 * Middle level of the inventory tree: one container with its codes list and its own obsolete and
 * expand flags.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class FactoryInventoryBoxBean {

    public String number;
    public String unit;
    public String containerUnit;
    public String containerCode;
    public boolean isObsolete;
    public boolean isExpand;
    public List<FactoryInventoryGoodsCodeBean> goodsCodeList;
}
