/*
 * Pairs an area id with its display text as two public fields that start as null.
 */
package com.belvito.common.bean;

public class FilterAreaBean {

    public String aid;
    public String area;
}
