package com.belvito.common.bean;

/**
 * 代理 扫码获取商品信息
 */
public class MerchantScanGetGoodsInfoBean {
}
