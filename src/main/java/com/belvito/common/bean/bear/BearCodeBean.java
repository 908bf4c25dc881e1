/*
 * Carries four text values for an agent code and its brand, and nothing more.
 */
package com.belvito.common.bean.bear;

public class BearCodeBean {

    public String agent_code;
    public String agent_code_url;
    public String agent_brand_icon;
    public String agent_brand_name;
}
