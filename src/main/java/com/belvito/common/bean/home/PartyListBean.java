/*
 * List item model for a multi-type adapter, with display fields for a name, owner name and
 * colours. getItemType returns only what setItemType stored, which is separate from the public
 * type field.
 */
package com.belvito.common.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PartyListBean implements MultiItemEntity {
    /**
     * 类型：默认
     */
    public static final int DEFAULT = 0;
    /**
     * 类型：派对
     */
    public static final int PARTY_ITEM = 1;

    /**
     * 类型：广告
     */
    public static final int PARTY_AD = 2;

    /**
     * 分类类型
     */
    public int type;

    /**
     * Initialized while type is still 0, so this always starts at DEFAULT and does not follow
     * later writes to type.
     */
    private int itemType = type;

    /**
     * 分类名字
     */
    public String name = "";

    /**
     * 房主名字
     */
    public String homeowner_name = "";

    /**
     * 背景颜色
     */
    public String bgColor;

    /**
     * 标签开始颜色
     */
    public String tagStartColor;

    /**
     * 标签结束颜色
     */
    public String tagEndColor;

    public PartyListBean() {

    }

    /**
     * The only way to change what the adapter sees, for example setItemType(PARTY_AD) gives 2.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
