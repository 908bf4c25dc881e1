/*
 * Extends FaceResultBaseBean and hides sensitivity_explain with a local type carrying the same
 * nine fields as the base version.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaceResultMHZTBean extends FaceResultBaseBean implements Serializable {

    public SensitivityExplainBean sensitivity_explain;
    public static class SensitivityExplainBean {
        public String sensitivity_state;
        public String sensitivity_score;
        public String sensitivity_area;

        public String sensitivity_intensity;
        public String red_area;
        public String titles;
        public String title;
        public String remark;
        public List<String> ingredient_content;
    }

}
