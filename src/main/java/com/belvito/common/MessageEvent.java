package com.belvito.common;

/**
 * EventBus 事件：消息页回到前台，订阅者可刷新消息状态
 */
public class MessageEvent {
}
