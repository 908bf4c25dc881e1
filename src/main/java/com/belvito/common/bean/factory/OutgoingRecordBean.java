/*
 * Holds one outgoing record's order number, status and packing counts, with goods rows of type
 * FactoryByDateGoodsInfoBean and an isExpand flag that reads false until set.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class OutgoingRecordBean {

    public String orderno;
    public String status;
    public String packing_spec;
    public String packing_xiang;
    public String xiang_count;
    public String pin_count;
    public boolean isExpand;
    public List<FactoryByDateGoodsInfoBean> goods;
}
