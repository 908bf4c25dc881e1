package com.belvito.common.gift;

/**
 * 直播间消息：礼物奖池中奖（由消息 JSON 转换而来）
 */
public class LiveGiftPrizePoolWinBean {
}
