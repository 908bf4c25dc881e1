package com.pelbelia.im.event;

/**
 * Posted for pushes of type 2 (system notices), after the "hasSystemMsg" flag is set.
 */
public class SystemMsgEvent {
}
