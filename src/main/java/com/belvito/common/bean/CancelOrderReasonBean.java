/*
 * Data holder for one reason option: id, name and an isSelect flag.
 */
package com.belvito.common.bean;

public class CancelOrderReasonBean {

    public String id;
    public String name;
    public boolean isSelect;
}
