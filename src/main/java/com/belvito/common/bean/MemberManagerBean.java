/*
 * Groups a friends count and a love count, both held as strings, with a list of FriendsBean
 * entries.
 */
package com.belvito.common.bean;

import java.util.List;

public class MemberManagerBean {

    public String friends_num;
    public String love_num;
    public List<FriendsBean> friends;

    /**
     * Friend entry with ids, login and display names, xycode, rank_red, addtime and code as
     * strings, plus an identity list; the sample numbers are all held as text.
     */
    public static class FriendsBean {
        /**
         * id : 1
         * uid : 87
         * level : 1
         * xycode : 17261496
         * rank_red : 1
         * addtime : 1587628934
         */

        public String id;
        public String uid;
        public String user_login;
        public String avatar;
        public String user_nicename;
        public String level; // warn 暂时无用
        public String xycode;
        public String rank_red;
        public String addtime;

        public List<String> identity;
        public String code;
    }
}
