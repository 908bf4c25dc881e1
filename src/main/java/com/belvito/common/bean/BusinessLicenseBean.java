/*
 * Data holder for two strings, name and reg_num.
 */
package com.belvito.common.bean;

public class BusinessLicenseBean {

    public String name;
    public String reg_num;
}
