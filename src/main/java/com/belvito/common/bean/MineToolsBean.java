/*
 * Holds two lists of button entries, both using MineBean's shared button holder.
 */
package com.belvito.common.bean;

import java.util.List;

public class MineToolsBean {


    public List<MineBean.AllBtnBean> all_btn;
    public List<MineBean.AllBtnBean> bottom_btn;

}
