/*
 * Subclasses JPush's message receiver without overriding any method, so it keeps the base
 * behaviour.
 */
package com.pelbelia.im.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushMessageReceivers extends JPushMessageReceiver {
}
