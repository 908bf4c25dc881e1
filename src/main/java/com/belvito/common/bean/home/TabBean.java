/*
 * Holds a tab title plus two UI flags: selected and red dot.
 */
package com.belvito.common.bean.home;

public class TabBean {
    public String title;
    public boolean isSelect;//是否选中
    public boolean isShowPoint;//红点

    public TabBean() {
    }

    public TabBean(String title, boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }
}
