/*
 * Holds a tag name with a selection flag, which starts false, for pick-a-tag lists.
 */
package com.belvito.common.bean.home;

public class ChooseTagBean {
    public String tagName;
    public boolean isSelect;

    public ChooseTagBean() {
    }

    public ChooseTagBean(String tagName) {
        this.tagName = tagName;
    }
}
