package com.belvito.common.bean;

import java.util.List;

/**
 * Full after-sales order; status codes are strings and must be compared as strings, not ints.
 */
public class AfterSalesDetailBean {

    public String id;
    //售后单号
    public String sn;
    //订单ID
    public String userOrderId;
    //订单单号
    public String userOrderSN;
    //状态：0-商家待审核 10-商家审核不通过 20-商家审核通过 21-商家代为审核通过 30-买家取消申请 40-等待买家退货 41-买家已退货 42-等待卖家收货 44-商家收货不通过 45-商家代为收货不通过 50-商家收货通过 51-商家代为收货通过 80-等待售后完成（仅退款情况） 90-售后已完成
    public String status;
    public String statusDescription;

    public List<AfterSalesGoodsBean> items;
    //发起人头像
    public String applicantAvatar;
    //发起人昵称
    public String applicantNickName;
    public String applicantShowNumber;
    public String applicantIMId;
    public String applyReason;
    public String applyReasonType;
    //订单类型：消费单、养老订餐单
    public String userOrderType;
    //服务类型 1-退货或退款 2-取消
    public String serviceType;

    /**
     * Only set by the server; false hides the negotiation entry.
     */
    public boolean canConfer;// 是否可协商
    public String countdown;// 倒计时（仅在待审核、待退货、待确认状态下显示）
    public String expireDescription;// 售后举例过期时间（仅在待审核、待退货、待确认状态下显示
    public String refundAmount;// 可退余额
    public String pensionAmount;// 可退养老金额
    /**
     * Null here means the order is not in a return flow, not "unknown".
     */
    public String returnMethod;// 退货方式（null-非退货流程 1-快递退货 2-上门退货）
    public String expressName;// 快递名称
    public String expressNo;// 快递单号
    public ReturnAddressBean returnAddress;// 退货地址（仅在待开始处理、待退货状态下显示）
    public boolean isPensionReturn;// 退款方式：true 包含养老退款 false 包括余额退款
    /**
     * Null means both return methods are allowed; check it before comparing to "1" or "2".
     */
    public String allowedReturnMethod;// 允许的退货方式：1-快递退货 2-上门退货 null-都允许

    public String returnMethodDisplayMode;
    public String storeId;
    public String storeAvatar;
    public String storeName;
    public String shopId;
    public String storeLongitude;// 商店经度
    public String storeLatitude;// 商店纬度
    public String distance;
    /**
     * Reuses ReturnAddressBean for the store's address.
     */
    public ReturnAddressBean storeAddress;
    public String creationTime;

    public List<ConferRecordsBean> conferRecords;

    /**
     * Numeric stages run from 1 to 4, unlike the string status codes.
     */
    public int processStage;// 进度：1-提交申请 2-商家审核 3-处理退货 4-处理完成
    public int reviewerType;// 审核人员：1-商家 2-临时审核

    /**
     * One negotiation message between buyer and seller.
     */
    public static class ConferRecordsBean {

        //参与人身份：1-买家 2-卖家
        public String participantType;
        public String participantId;
        public String participantAvatar;
        public String participantName;
        public String creationTime;
        //内容
        public String content;
        public List<MaterialsBean> materials;


    }

    /**
     * Same shape as AfterSalesCertificateBean.
     */
    public static class MaterialsBean {
        public String materiaUrl;
        public String type;//（0-图片 1-视频）
    }

    /**
     * Address split into code and name pairs per region level.
     */
    public static class ReturnAddressBean {
        //收件人
        public String contact;
        //手机号
        public String phone;
        public String id;
        //省代码
        public String provinceCode;
        //省
        public String provinceName;
        //市代码
        public String cityCode;
        //市
        public String cityName;
        //区代码
        public String districtCode;
        //区
        public String districtName;
        //街道
        public String street;
        //详细地址
        public String detail;
    }
}
