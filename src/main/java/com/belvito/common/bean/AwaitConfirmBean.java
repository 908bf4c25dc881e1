/*
 * Data holder for one user's profile and contact strings with an original balance and remark.
 */
package com.belvito.common.bean;

public class AwaitConfirmBean {

    public String id;
    public String user_nicename;
    public String avatar;
    public String real_name;
    public String option_original_balance;
    public String option_original_remark;
    public String xycode;
    public String mobile;
}
