/*
 * Six text fields for a factory home summary; numbers and flags stay strings.
 */
package com.belvito.common.bean.factory;

public class FactoryHomeDataBean {

    public String shop_ok_house_num;
    public String shop_wait_house_num;
    public String scan_num;
    public String id;
    public String name;
    public String is_production;
}
