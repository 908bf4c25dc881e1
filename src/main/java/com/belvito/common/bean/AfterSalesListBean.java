package com.belvito.common.bean;

import java.util.List;

/**
 * Summary row for after-sales lists; it shares status codes with the detail bean.
 */
public class AfterSalesListBean {

    public String id;
    /**
     * Controls whether the store label is displayed in the row.
     */
    public boolean showStoreLabel;
    //发起人头像
    public String applicantAvatar;
    //发起人昵称
    public String applicantNickName;
    public String applicantShowNumber;
    //订单类型：消费单、养老订餐单
    public String userOrderType;
    //服务类型 1-退货或退款 2-取消
    public String serviceType;
    //售后单号
    public String sn;
    //订单ID
    public String userOrderId;
    //状态：0-商家待审核 10-商家审核不通过 20-商家审核通过 21-商家代为审核通过 30-买家取消申请 40-等待买家退货 41-买家已退货 42-等待卖家收货 44-商家收货不通过 45-商家代为收货不通过 50-商家收货通过 51-商家代为收货通过 80-等待售后完成（仅退款情况） 90-售后已完成
    public String status;

    /**
     * Only meaningful while pending review, return or confirmation.
     */
    public String countdown;// 倒计时（仅在待审核、待退货、待确认状态下显示）
    public String storeId;
    public String storeAvatar;
    public String storeName;

    public String statusDescription;

    public List<ItemsBean> items;
    public String refundAmount;// 可退余额

    /**
     * Same fields as AfterSalesGoodsBean, without the selection flag.
     */
    public static class ItemsBean {

        public String productId;
        public String barCode;
        public String productSkuId;
        public String productName;
        public String specName;
        public String specImg;
        public String refundAmount;
        public String consumptionAmount;
        public String pensionAmount;
    }
}
