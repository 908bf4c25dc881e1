package com.belvito.common.event;

/**
 * EventBus 事件：分享（转发）完成
 */
public class ShareCompleteEvent {
}
