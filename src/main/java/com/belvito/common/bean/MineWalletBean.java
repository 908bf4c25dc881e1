/*
 * Holds wallet page data as public fields: a tips entry, a fenhong entry and four entry lists.
 * Lists one and two share OneBean, while three and four share ThreeBean, which adds an icon field.
 * Amounts are kept as Strings. TipsBean is also referenced from MineBean.
 */
package com.belvito.common.bean;

import java.util.List;

public class MineWalletBean {

    public String is_auth;
    public String real_name;
    public TipsBean tips;
    public FenhongBean fenhong;
    public List<OneBean> one;
    public List<OneBean> two;
    public List<ThreeBean> three;
    public List<ThreeBean> four;

    public static class TipsBean {
        public String title;
        public String path;
    }

    public static class FenhongBean {
        public String money;
        public String title;
        public String desc;
        public String path;
        public String lose_title;
    }

    public static class OneBean {
        public String money;
        public String desc;
        public String path;
        public String title;
    }

    public static class ThreeBean {
        public String money;
        public String desc;
        public String path;
        public String title;
        public String icon;
    }
}
