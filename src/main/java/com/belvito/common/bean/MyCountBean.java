/*
 * Holds count and level data as public String fields, plus two lists that reuse the content holder
 * nested in WareHouseListBean.
 */
package com.belvito.common.bean;

import com.belvito.common.bean.factory.WareHouseListBean;

import java.util.List;

public class MyCountBean {

    public String id;
    public String uid;
    public String status;
    public String is_open;
    public String love_num;
    public String ai_num;
    public String shoppe_level;
    public String shoppe_level_img;
    public String shoppe_limit;
    public List<WareHouseListBean.ContentBean> content;
    public List<WareHouseListBean.ContentBean> btn;

}
