/*
 * Serializable holder for one stored account's token, uid, profile and phone, with isManager and
 * isSelect flags that both start false.
 */
package com.belvito.common.bean;

import java.io.Serializable;

public class AddAccountBean implements Serializable{
    public String token;
    public String uid;
    public String avatar;
    public String nickname;
    public String countryNum;
    public String phoneNum;
    public boolean isManager = false;
    public boolean isSelect = false;
}
