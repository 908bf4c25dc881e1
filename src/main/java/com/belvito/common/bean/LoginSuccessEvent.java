/*
 * Marker object with no fields; its type alone signals that login succeeded.
 */
package com.belvito.common.bean;

/**
 * 通知登录成功
 */
public class LoginSuccessEvent {

    public LoginSuccessEvent() {
    }
}
