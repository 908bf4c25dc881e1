/*
 * Extends FaceResultBaseBean and hides blackhead_explain with a field of a local type whose fields
 * match the base version.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaceResultHTBean extends FaceResultBaseBean implements Serializable {

    public BlackheadExplainBean blackhead_explain;
    public static class BlackheadExplainBean {
        public String count;
        public String blackhead_state;
        public String blackhead_score;
        public String titles;
        public String remark;
        public String texture_enhanced_blackheads;
        public List<String> ingredient_content;
    }
}
