/*
 * Groups the types for followed users and fans: FriendsBean holds one person's ids, nickname,
 * avatar and a list of identity entries, each carrying an icon.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * @describe 关注人、粉丝
 */

public  class UserBean2 {


    /**
     * id : 3
     * xycode : 23195878
     * uid : 46616
     * user_identity : []
     */

    public static class FriendsBean {
        public String id;
        public String xycode;
        public String uid;
        public String user_nicename;
        public String avatar;
        public List<IdentityBean> user_identity;
    }

    public static class IdentityBean {
        /**
         * desc : 营养师的简介
         */

        public String icon;
    }
}
