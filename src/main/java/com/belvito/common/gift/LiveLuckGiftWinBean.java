package com.belvito.common.gift;

/**
 * 直播间消息：幸运礼物中奖（由消息 JSON 转换而来）
 */
public class LiveLuckGiftWinBean {
}
