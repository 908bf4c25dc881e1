/*
 * Data holder whose three strings start as empty strings rather than null.
 */
package com.belvito.common.bean;

public class AppUrlBean {

    public String name = "";
    public String url = "";
    public String allowedMethods = "";
}
