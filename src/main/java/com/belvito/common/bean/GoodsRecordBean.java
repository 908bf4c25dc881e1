/*
 * Base row for a list in edit mode, holding a checked flag, an edit flag and a public isRemove
 * flag, all starting false; toggle flips checked, so two calls restore it.
 */
package com.belvito.common.bean;

/**
 * 浏览记录/购物车列表的一行（标题行或商品行），带编辑时的选中状态
 */
public class GoodsRecordBean {

    private boolean checked;//是否选中
    private boolean edit;//是否在编辑（可选择）状态

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /**
     * 合并列表时重复的标题行，不加入列表
     */
    public boolean isRemove;

    /**
     * 切换选中状态
     */
    public void toggle() {
        checked = !checked;
    }

}
