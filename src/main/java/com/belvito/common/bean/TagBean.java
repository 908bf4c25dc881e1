/*
 * Pairs a tag string with a selection flag set at construction; selcet is package-private, so code
 * in this package can also change it without the setter.
 */
package com.belvito.common.bean;

public class TagBean {
    boolean selcet;
    private String tag;

    public TagBean(boolean selcet, String tag) {
        this.selcet = selcet;
        this.tag = tag;
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
