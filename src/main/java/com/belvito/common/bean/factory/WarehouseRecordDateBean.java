/*
 * Holds one date's warehouse record with packing counts as text, goods rows of type
 * FactoryByDateGoodsInfoBean and an isExpand flag that reads false until set.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class WarehouseRecordDateBean {

    public String house_date;
    public String xiang_count;
    public String packing_xiang;
    public String pin_count;
    public String packing_spec;
    public boolean isExpand;
    public List<FactoryByDateGoodsInfoBean> goods;
}
