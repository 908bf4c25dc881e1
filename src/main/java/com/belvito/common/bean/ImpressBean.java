/*
 * Public string fields for one impression entry, including two colours and the ifcheck flag.
 */
package com.belvito.common.bean;

public class ImpressBean {
    public String id;
    public String orderno;
    public String name;
    public String nums;

    public String colour; // 柱状 - 颜色
    public String colour2; // 描边 - 颜色
    public String ifcheck; // 0 | 1 是否有该印象
}
