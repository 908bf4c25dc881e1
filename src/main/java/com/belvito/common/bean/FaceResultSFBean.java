/*
 * Extends FaceResultBaseBean and hides water_explain with a local type carrying the same eleven
 * fields as the base version.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaceResultSFBean extends FaceResultBaseBean implements Serializable {

    public WaterExplainBean water_explain;
    public static class WaterExplainBean {
        public String water_state;
        public String water_score;
        public String title;
        public String water;

        public String water_forehead;
        public String water_leftcheek;
        public String water_rightcheek;
        public String titles;
        public String remark;
        public String water_area;
        public List<String> ingredient_content;
    }
}
