/*
 * A mutable holder for one pension-record filter option, built either empty or with all three
 * values.
 */
package com.pelbelia.main.bean;

/**
 * 养老金记录筛选的一个状态：状态码（-1 全部，0 待结算，1 待领取，2 已领取，3 受理中）、文字与是否选中
 */
public class YljStatus {

    /**
     * The empty constructor leaves this at 0, which is the pending-settlement code, not -1 for
     * all.
     */
    private int status;
    private String text;
    private boolean select;

    public YljStatus() {
    }

    /**
     * An option that starts chosen is built with select true, for example (-1, text, true) for the
     * "all" entry.
     */
    public YljStatus(int status, String text, boolean select) {
        this.status = status;
        this.text = text;
        this.select = select;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
