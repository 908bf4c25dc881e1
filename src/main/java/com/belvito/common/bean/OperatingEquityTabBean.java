/*
 * Holds two public flags, selected and enabled, which the only constructor requires up front.
 */
package com.belvito.common.bean;

public class OperatingEquityTabBean {
    public boolean isSelect;
    public boolean isEnable;


    public OperatingEquityTabBean(boolean isSelect, boolean isEnable) {
        this.isSelect = isSelect;
        this.isEnable = isEnable;
    }

}
