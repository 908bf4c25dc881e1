/*
 * Holds a follow change for a user. businessID defaults to "followUser", and the follow state is a
 * boolean.
 */
package com.belvito.common.bean.home;

public class MatchAttentionBean {
    public String businessID = "followUser";
    public String userId;
    public boolean isFollow;
    public String imId;
}
