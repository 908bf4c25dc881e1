/*
 * Top of a three-level inventory tree: each product holds boxes in boxList, and each box holds
 * goods codes. The expand flag starts false.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class FactoryInventoryBean {

    public String id;
    public String productId;
    public String productSkuId;
    public String name;
    public String specImg;
    public String specName;
    public String stock;
    public String unit;
    public String containerNums;
    public String containerUnit;
    public List<FactoryInventoryBoxBean> boxList;
    public boolean isExpand;
}
