/*
 * Extends FaceResultBaseBean and hides oily_intensity_explain with a local type whose fields match
 * the base version.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaceResultYGBean extends FaceResultBaseBean implements Serializable {

    public OilyIntensityExplainBean oily_intensity_explain;
    public static class OilyIntensityExplainBean {
        public String oily_intensity_state;
        public String oily_intensity_score;
        public String titles;
        public String t_zone;

        public String remark;
        public String right_cheek;
        public String left_cheek;
        public String chin_area;
        public String texture_enhanced_oily_area;
        public List<String> ingredient_content;
    }

}
