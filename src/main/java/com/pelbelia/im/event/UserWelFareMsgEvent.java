/*
 * Carries no data; JPushReceiver posts it for push types 4 and 5.
 */
package com.pelbelia.im.event;

public class UserWelFareMsgEvent {
}
