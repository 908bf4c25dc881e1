/*
 * Holds a list of cards, each with a name, number, color and icon kept as text.
 */
package com.belvito.common.bean.bear;

import java.util.List;

public class BearMyAccountCardBean {
    public List<ContentBean> content;

    public static class ContentBean {
        public String name;
        public String num;
        public String color;
        public String icon;
    }
}
