/*
 * One selectable type entry; isSelect defaults to false and has no key in the sample.
 */
package com.belvito.common.bean;

public class CollectionFlowTypeBean {

    /**
     * id : 4
     * type : -9999
     * title : 巨贤母卡流水
     */

    public String title;
    public String id;
    public boolean isSelect;
}
