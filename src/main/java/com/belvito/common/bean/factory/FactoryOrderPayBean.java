/*
 * Payment options for one order: amounts as text with Format variants, a balance, and two method
 * lists that share one entry type.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class FactoryOrderPayBean {

    public String userOrderId;
    public String orderType;
    public String amountPensionReturn;
    public String amountPensionReturnFormat;
    public String amountPay;
    public String amountPayFormat;
    public boolean enablePensionReturn;
    public String balance;
    public String description;
    public List<PensionPaymentMethodListBean> pensionPaymentMethodList;
    public List<PensionPaymentMethodListBean> paymentMethodList;
    public String recommendTip;

    public static class PensionPaymentMethodListBean {

        public String logo;
        public String name;
        public String description;
        public String type;
        /**
         * mChecked starts false for every entry, so a selection exists only once something sets
         * it.
         */
        public boolean mChecked;
        public boolean recommended;
    }
}
