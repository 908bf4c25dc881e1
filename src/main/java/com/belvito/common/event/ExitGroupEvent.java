package com.belvito.common.event;

/**
 * EventBus 事件：退出（或解散）群聊
 */
public class ExitGroupEvent {
}
