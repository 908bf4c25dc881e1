/*
 * Carries no data; subscribers react to its type alone.
 */
package com.pelbelia.main.event;

/**
 * 注册或登录完成，登录流程中的各页面收到后关闭
 */
public class RegSuccessEvent {

    public RegSuccessEvent() {
    }
}
