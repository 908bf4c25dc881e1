/*
 * Describes a tab bar with background color and image plus a list of content entries.
 */
package com.belvito.common.bean;

import java.util.List;

public class FamilyTabBean {

    public String background_color;
    public String background_image;
    public List<ContentBean> content;

    /**
     * isSelect defaults to false. image and check_image are separate values, with no logic here
     * choosing between them.
     */
    public static class ContentBean {
        public String title;
        public String type;
        public boolean isSelect;
        public String image;
        public String check_image;
    }
}
