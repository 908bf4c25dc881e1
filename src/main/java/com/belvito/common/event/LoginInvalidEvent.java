package com.belvito.common.event;

/**
 * EventBus 事件：登录失效
 */
public class LoginInvalidEvent {
}
