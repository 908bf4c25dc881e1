/*
 * Serializable agent record whose content list reuses the warehouse list entry type. Serializing
 * it also serializes each content entry, so that type must be serializable too.
 */
package com.belvito.common.bean.factory;

import java.io.Serializable;
import java.util.List;

public class AgentListBean implements Serializable {

    public String shop_uid;
    public String agents_uid;
    public String name;
    public String puhuo_wait_qian;
    public String puhuo_inventory;
    public String puhuo_count;
    public List<WareHouseListBean.ContentBean> content;
}
