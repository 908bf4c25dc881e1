/*
 * Holds a package id, two counts kept as Strings and a list of entries.
 */
package com.belvito.common.bean;

import java.util.List;

public class OperationsAssistantBean {



    public String package_id;
    public String add_count;
    public String apply_count;
    public List<OperationsAssistantListBean> list;


}
