package com.belvito.common.bean;

/**
 * 开播接口返回的腾讯云推流配置（android_tx），交给主播页使用
 */
public class LiveConfigBean {
}
