/*
 * Extends FaceResultBaseBean and hides melanin_explain with a local MelaninExplainBean and
 * MoleBean.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaceResultSCBean extends FaceResultBaseBean implements Serializable {

    public MelaninExplainBean melanin_explain;
    public static class MelaninExplainBean {
        public String melanin_state;
        public String melanin_score;
        public String freckle;

        public String brown_rightcheek;
        public String melasma;
        public String mole_count;

        public String brown_spot_count;
        public String brown_area;
        public String brown_area_image;
        public String brown_forehead;
        public String brown_leftcheek;
        public String titles;
        public String title;
        public String remark;
        public List<MoleBean> mole;//痣
        public List<MoleBean> brown_spot;//斑点
        public List<String> ingredient_content;
    }

    /**
     * Separate from the base MoleBean. The local mole and brown_spot lists hold this type, so they
     * cannot be assigned from the base lists.
     */
    public static class MoleBean {
        public int top;
        public int width;
        public int height;
        public int left;
    }
}
