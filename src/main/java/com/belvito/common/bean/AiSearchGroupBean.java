/*
 * Data holder for one group result; isJoin is local state that starts false.
 */
package com.belvito.common.bean;

public class AiSearchGroupBean {

    public String id;
    public String group_name;
    public String group_avatar;
    public String group_desc;
    public String group_jg_gid;
    public String group_owner;
    public String nums;
    public boolean isJoin;
}
