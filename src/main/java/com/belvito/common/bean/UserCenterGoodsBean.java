/*
 * Holds another user's home-page goods: two display flags plus sale, collect and recommend lists,
 * all reusing UserRecommendGoodsBean.GoodsBean as their element type.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * @describe 他人主页
 */

public  class UserCenterGoodsBean {
    /**
     * "show_shop": "0", // 0 不展示 1展示
     * "show_recommend": "0", // 0 不展示 1展示
     */

    public String show_shop;
    public String show_recommend;

    public List<UserRecommendGoodsBean.GoodsBean> sale_goods;
    public List<UserRecommendGoodsBean.GoodsBean> collect_goods;
    public List<UserRecommendGoodsBean.GoodsBean> recommend_goods;

}
