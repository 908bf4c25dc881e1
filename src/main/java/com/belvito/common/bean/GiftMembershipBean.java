/*
 * Carries a love_num value and a list of identity strings as public fields, both null until
 * assigned.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * @Describe:赠送会员信息bean
 */
public class GiftMembershipBean {

    public String love_num;
    public List<String> identity;

}
