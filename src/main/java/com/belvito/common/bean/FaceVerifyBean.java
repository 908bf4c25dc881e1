/*
 * Both fields start as empty strings rather than null, so a fresh instance can be read without a
 * null check.
 */
package com.belvito.common.bean;

public class FaceVerifyBean {

    public String token = "";
    public String state = "";
}
