/*
 * Selectable option holding an id, a name and an isSelect flag.
 */
package com.belvito.common.bean;

public class LiveSDKBean {
    public String id; // 1，字节；2，腾讯
    public String name;
    public boolean isSelect;
}
