/*
 * Holds an action key and value plus a selection flag, with plain accessors and no other logic.
 */
package com.pelbelia.mall.bean;

public class ActionsBean {
    private String actions_key;
    private String actions_value;
    /**
     * Selection flag, false until setIsselcet is called.
     */
    private boolean isselcet;

    public boolean isIsselcet() {
        return isselcet;
    }

    public void setIsselcet(boolean isselcet) {
        this.isselcet = isselcet;
    }

    public String getActions_key() {
        return actions_key;
    }

    public void setActions_key(String actions_key) {
        this.actions_key = actions_key;
    }

    public String getActions_value() {
        return actions_value;
    }

    public void setActions_value(String actions_value) {
        this.actions_value = actions_value;
    }
}
