/*
 * Data holder with desc, path and is_ai strings plus two lists of selectable options; TwoBean
 * options also carry a plain icon and a checked icon.
 */
package com.belvito.common.bean;

import java.util.List;

public class AIAutoShareBean {


    public String desc;
    public String path;
    public String is_ai;


    public List<OneBean> one;
    public static class OneBean{
        public boolean isSelect;
        public String title;
    }

    public List<TwoBean> two;
    public static class TwoBean{
        public String icon;
        public String icon_check;
        public String title;
        public boolean isSelect;
    }
}
