package com.belvito.common.event;

/**
 * EventBus 事件：应用进入后台
 */
public class AppBackground {
}
