/*
 * Extends FaceResultBaseBean and hides pores_explain with a local type whose fields match the base
 * PoresExplainBean.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaceResultMKBean extends FaceResultBaseBean implements Serializable {

    public PoresExplainBean pores_explain;
    public static class PoresExplainBean {
        public String pores_state;
        public String pores_score;
        public String right_cheek_count;

        public String chin_count;
        public String enlarged_pore_count;
        public String titles;
        public String remark;

        public String left_cheek_count;
        public String texture_enhanced_pores;
        public List<String> ingredient_content;
    }

}
