/*
 * Groups the goods of one factory_date with its packing and count fields as text, and an expand
 * flag that starts false.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class FactoryGoodsByDateBean {

    public String factory_date;
    public String packing_spec;
    public String packing_xiang;
    public String pin_count;
    public String xiang_count;
    public List<FactoryByDateGoodsInfoBean> goods;

    public boolean isExpand;
}
