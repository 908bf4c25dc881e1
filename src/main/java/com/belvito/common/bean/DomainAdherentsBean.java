/*
 * Maps a response with a single one_user record and a friends list of FriendsBean entries. Both
 * types share the id, uid, xycode, user_nicename and avatar fields but are declared separately.
 * FriendsBean adds login, status, lock, money and level fields. Every value is a string.
 */
package com.belvito.common.bean;

import java.util.List;

public class DomainAdherentsBean {

    public OneUserBean one_user;
    public List<FriendsBean> friends;

    public static class OneUserBean {
        /**
         * id : 42
         * xycode : 1247353888
         * uid : 3a5c4c5ed3a62a3f2749b88c
         * user_nicename : demo42
         * avatar : /public/static/app/homePage/sino-x.png
         * addtime : 2020-08-20T09:36:41.000+0000
         */

        public String id;
        public String xycode;
        /**
         * uid is an opaque string here; the sample mixes hex-like and numeric forms across the two
         * types.
         */
        public String uid;
        public String user_nicename;
        public String avatar;
        /**
         * The raw timestamp string, for example "2020-08-20T09:36:41.000+0000", which must be
         * parsed before comparing.
         */
        public String addtime;
    }

    public static class FriendsBean {
        /**
         * id : 41
         * uid : 358205
         * user_login : 222222222
         * user_nicename : 21机器人2
         * avatar : /public/static/app/user1.png
         * xycode : 1551829289
         * one_uid : 629833
         */

        public String id;
        public String uid;
        public String user_login;
        public String user_nicename;
        public String avatar;
        public String xycode;
        public String one_uid;
        /**
         * This field and those below have no keys in the sample, so they may stay null.
         */
        public String addtime;
        public String brand_uid;
        public String status;
        public String islock;
        public String money;
        public String level;
        public String yunnan_level;
        public String code;
    }
}
