/*
 * Maps a ranking response with one user record and a user_info list. UserBean has an id field,
 * while UserInfoBean has user_login instead. counts and total stay strings in both types.
 */
package com.belvito.common.bean;

import java.util.List;

public class DomainRankBean {
    public UserBean user;
    public List<UserInfoBean> user_info;

    public static class UserBean {
        /**
         * id : 15
         * counts : 4
         * uid : 3a5c4c5c0040296dfcd13c22
         * user_nicename : demo15
         * avatar : /public/upload/image/20200402/fee5c4bcd31a14fee32976df70dfdf26.jpeg
         * addtime : 2020-08-18T02:12:53.000+0000
         * xycode : 5231924
         * total : 1.00
         */

        public String id;
        public String counts;
        public String uid;
        public String user_nicename;
        public String avatar;
        public String addtime;
        public String xycode;
        /**
         * A decimal string such as "1.00", while counts holds an integer string such as "4"; parse
         * both before ranking.
         */
        public String total;
    }

    public static class UserInfoBean {
        /**
         * counts : 4
         * uid : 3a5c4c5c0040296dfcd13c22
         * user_nicename : demo15
         * avatar : /public/upload/image/20200402/fee5c4bcd31a14fee32976df70dfdf26.jpeg
         * addtime : 2020-08-18T02:12:53.000+0000
         * xycode : 5231924
         * total : 1.00
         * user_login : 11111113
         */

        public String counts;
        public String uid;
        public String user_nicename;
        public String avatar;
        /**
         * The raw timestamp string, for example "2020-08-18T02:12:53.000+0000".
         */
        public String addtime;
        public String xycode;
        public String total;
        public String user_login;
    }
}
