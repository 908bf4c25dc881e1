/*
 * Describes one managed entry and who it came from. from_uid and the nested from_user object
 * identify the inviting user, and status records the review outcome. All fields are public and
 * read or written directly, with no validation.
 */
package com.belvito.common.bean.fang;

import java.util.List;

public class FangTechManagerBean {

    public String uid;
    public String xycode;
    public String avatar;
    public String user_nicename;
    public String fang_vip;
    public String member_vip;
    public String rank_red;
    public String add_time;
    public String from_uid;
    public String status;//状态  -1发出申请,0 审核拒绝 1 审核通过
    public FromUserBean from_user;
    public List<String> identity;

    /**
     * Nested holder for from_user, with the same id, code, avatar, nickname and identity fields as
     * the outer class but none of its flag or status fields.
     */
    public static class FromUserBean {

        public String uid;
        public String xycode;
        public String avatar;
        public String user_nicename;
        public List<String> identity;
    }
}
