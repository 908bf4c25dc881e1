/*
 * Holds a page of sign-in records: total as a string and item as a list of ItemBean, each tying a
 * meeting_id to the signer's ids, time and profile fields.
 */
package com.belvito.common.bean;

import java.util.List;

public  class SignRecordBean {


    /**
     * total : 1
     * item : [{"meeting_id":"20231","add_time":"1690076354","uid":"23195","open_uid":"46603","qian_time":"2023-07-23 10:19:14","id":"5296"}]
     */

    public String total;
    public List<ItemBean> item;

    /**
     * Fields beyond the sample (user_nicename, avatar, xycode) stay null when the response omits
     * them.
     */
    public  static class ItemBean {
        /**
         * meeting_id : 20231
         * add_time : 1690076354
         * uid : 23195
         * open_uid : 46603
         * qian_time : 2023-07-23 10:19:14
         * id : 5296
         */

        public String meeting_id;
        public String add_time;
        public String uid;
        public String open_uid;
        public String qian_time;
        public String id;
        public String user_nicename;
        public String avatar;
        public String xycode;
    }
}
