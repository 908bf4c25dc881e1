/*
 * Describes a home screen: a header image, its link path, a background colour string and a list of
 * entries, each with a path and a name.
 */
package com.belvito.common.bean.fang;

import java.util.List;

public class TechHomePathBean {

    public String home1_img;
    public String background_color;
    public String home1_img_path;
    public List<ContentBean> content;

    public static class ContentBean {

        public String path;
        public String name;
        /**
         * UI-side selection flag that starts false and is not set by any code shown here.
         */
        public boolean isSelect;
    }
}
