package com.belvito.common.event;

/**
 * EventBus 事件：个人资料字段已修改
 */
public class UpdateFieldEvent {
}
