package com.belvito.common.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * List item model for a multi-type adapter. The adapter asks getItemType which layout to use, and
 * that value comes only from setItemType. The type constants name the four kinds.
 */
public class DynamicBean implements MultiItemEntity {
    /**
     * 动态类型：默认
     */
    public static final int DEFAULT = 0;
    /**
     * 动态类型：视频
     */
    public static final int DYNAMIC_VIDEO = 1;
    /**
     * 动态类型：文章
     */
    public static final int DYNAMIC_ARTICLE = 2;
    /**
     * 动态类型：广告 (如果是这个类型，跳转值）
     */
    public static final int DYNAMIC_AD = 3;

    /**
     * 动态类型 ：DEFAULT、VIDEO、ARTICLE、AD
     */
    public int type;

    /**
     * Field initializers run before any assignment to type, so this always starts at 0 (DEFAULT).
     * Later writes to type do not change it, so callers must call setItemType.
     */
    private int itemType = type;

    public List<String> imgUrls;

    public DynamicBean() {

    }

    /**
     * The only way to change what getItemType reports, for example setItemType(DYNAMIC_VIDEO)
     * makes the adapter treat the item as kind 1.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
