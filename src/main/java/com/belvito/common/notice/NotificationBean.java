/*
 * Serializable data holder describing one pushed notification, including whether it came from a
 * group.
 */
package com.belvito.common.notice;

import java.io.Serializable;

public class NotificationBean implements Serializable {
    public String id;
    public String groupName;
    public String sendNickName;
    public long pushTime;
    public boolean isGroup;
}
