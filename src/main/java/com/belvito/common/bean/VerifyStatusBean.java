/*
 * Holds a verification record: card images, status code, reason, and submitted identity and
 * contact fields.
 */
package com.belvito.common.bean;

/**
 * @describe 秀员认证
 */

public class VerifyStatusBean {
    public String front_view;
    public String back_view;
    public String status; //0: 待审核  1：审核成功  2：审核失败
    public String reason;
    public String real_name;
    public String cer_no;
    public String uid;
    public String mobile;
}
