package com.pelbelia.mall.event;

/**
 * EventBus 事件：确认订单页下单成功（支付前）后发出，购物车等页面收到后刷新列表。
 */
public class CreateOrderEvent {
}
