/*
 * List-row model with an id for telling clicks apart, an int image, title, count text, two display
 * flags and the selected LatelyForwardBean targets.
 */
package com.belvito.common.bean;

import java.util.ArrayList;
import java.util.List;

public class LiveReadyBean {
    public int id; // 用于点击事件标识
    public int startImg; // 图片
    public String title; // 标题
    public String num; // 数量
    public boolean isSelect; // 是否显示蓝点
    public boolean isShowArrow; // 是否显示箭头

    /**
     * Starts as an empty list under either constructor, so items can be added to it without a null
     * check.
     */
    public List<LatelyForwardBean> selectBean = new ArrayList<>();

    public LiveReadyBean() {
    }

    public LiveReadyBean(int id, int startImg, String title, String num, boolean isSelect, boolean isShowArrow) {
        this.id = id;
        this.startImg = startImg;
        this.title = title;
        this.num = num;
        this.isSelect = isSelect;
        this.isShowArrow = isShowArrow;
    }
}
