package com.belvito.common.gift;

/**
 * 直播间消息：全站礼物（由消息 JSON 转换而来）
 */
public class GlobalGiftBean {
}
