package com.pelbelia.live.event;

/**
 * 打开奖励弹窗事件
 */

public class ShowReward {
}
