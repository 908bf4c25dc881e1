/*
 * Groups a category name with its list of UserTagBean tags.
 */
package com.belvito.common.bean.home;

import com.belvito.common.bean.UserTagBean;

import java.util.List;

public class TagCategoryBean {
    /**
     * category : 生活
     * tags : ["宅家","买菜","旅行","穿搭","发型","猫","狗","护肤","棋牌","舞会","K歌","看电影","健身","王者"]
     */

    public String category;
    /**
     * Tag entries for this category, held as UserTagBean objects.
     */
    public List<UserTagBean> tags;
}
