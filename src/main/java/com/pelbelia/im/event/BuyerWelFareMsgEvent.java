/*
 * Carries no data; JPushReceiver posts it on EventBus for push type 3.
 */
package com.pelbelia.im.event;

public class BuyerWelFareMsgEvent {
}
