/*
 * Data holder wrapping the single string ai_user_id.
 */
package com.belvito.common.bean;

public class AIUserInfoBean {

    public String ai_user_id;
}
