/*
 * Extends FaceResultBaseBean and hides dark_explain with a local DarkExplainBean plus its own
 * outline types.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaceResultHYQBean extends FaceResultBaseBean implements Serializable {

    public DarkExplainBean dark_explain;
    /**
     * Compared with the base version it lacks the pigment, rete and structural left and right
     * pairs and their descriptions.
     */
    public static class DarkExplainBean {
        public String dark_state;
        public String dark_circle_score;
        public String dark_circle;

        public String remark;
        public List<String> ingredient_content;
        public String titles;
        public String left_dark_circle;
        public String right_dark_circle;

        public String dark_circle_desc;
        public String left_dark_circle_desc;
        public String right_dark_circle_desc;

        public DarkCircleOutlineBean dark_circle_outline;

    }

    public static class DarkCircleOutlineBean {
        public List<LeftDarkCircleOutlineBean> left_dark_circle_outline;
        public List<LeftDarkCircleOutlineBean> right_dark_circle_outline;
    }

    /**
     * Has no constructors, so points are built with the implicit no-argument form and then
     * assigned.
     */
    public static class LeftDarkCircleOutlineBean {
        public int x;
        public int y;
    }
}
