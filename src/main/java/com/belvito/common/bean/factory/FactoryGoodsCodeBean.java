/*
 * One container with its code, unit, count, two flags, and a plain list of goods code strings.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class FactoryGoodsCodeBean {

    public String containerCode;
    public String containerUnit;
    public String number;
    public String unit;
    public boolean isExpand;
    public boolean isObsolete;
    public List<String> goodsCodeList;
}
