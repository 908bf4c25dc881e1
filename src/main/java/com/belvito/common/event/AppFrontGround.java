package com.belvito.common.event;

/**
 * EventBus 事件：应用回到前台
 */
public class AppFrontGround {
}
