package com.belvito.common.bean;

/**
 * Menu entry with an icon, a title and a route path.
 */
public class CirOptionBean {


    /**
     * icon : /public/upload/image/20200224/af1eeb4d9d780bf8e60e6d0285fdadc5.png
     * title : 需求自测
     * path : index/toService
     */

    public String icon;
    public String title;
    public String path;
}
