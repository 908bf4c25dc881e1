/*
 * Holds a shop's balance, limit, stock and order counters as public String fields, plus grouped
 * counters in counts. Each CountsBean pairs a title with ImageNamesBean entries carrying jumpTo,
 * name, icon and num.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class FactoryShopInfoBean {

    public String id;
    public String name;
    public String balance;
    /**
     * Unlike the other fields, this one starts as an empty string rather than null, so
     * storeType.equals(...) can be called before it is assigned.
     */
    public String storeType = "";
    public String waitSettle;
    public String limit;
    public String residualLimit;
    public String storageNum;
    public String orderNum;
    public String specialStorageNum;
    public String orderMoney;
    public String agentStock;
    public String specialStock;
    public String specialWaitSign;
    public String specialDeliveryNum;
    public String afterNum;
    public String waitSign;
    public String deliveryNum;
    public List<CountsBean> counts;

    public static class CountsBean {

        public String title;
        public List<ImageNamesBean> imageNames;
    }

    public static class ImageNamesBean {

        public String jumpTo;
        public String name;
        public String icon;
        public String num;
    }
}
