/*
 * Holds a friend-style profile as Serializable public strings. Every field starts as an empty
 * string, so it reads as non-null unless a caller assigns null.
 */
package com.belvito.common.bean.home;

import java.io.Serializable;

public class ADFriendBean implements Serializable {
    public String id = "";

    public String user_nicename = "";

    public String avatar = "";

    public String avatar_thumb = "";

    public String sex = "";

    public String signature = "";

    public String friend_type = "";

}
