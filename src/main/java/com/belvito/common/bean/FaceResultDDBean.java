/*
 * Extends FaceResultBaseBean, hides acne_explain with its own AcneExplainBean, and redeclares the
 * geometry types under the same simple names.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaceResultDDBean extends FaceResultBaseBean implements Serializable {

    public AcneExplainBean acne_explain;
    /**
     * Has the same fields as the base AcneExplainBean but is a distinct type that does not declare
     * Serializable.
     */
    public static class AcneExplainBean {
        public String acne_state;
        public String acne_score;
        public String acne_count;//痤疮
        public List<String> ingredient_content;
        public String titles;
        public String remark;

        public String acne_mark_count;//痘印
        public String acne_nodule_count;//痤疮结节
        public String acne_pustule_count;//痤疮脓包
        public String closed_comedones_count;//粉刺
        public AnceBean ance;
    }

    public static class AnceBean {
        public AcneBean acne;
        public AcneBean closed_comedones;//闭口
        public AcneBean acne_nodule;//结节
        public AcneBean acne_pustule;//脓包
        public AcneBean acne_mark;//痘印
    }

    public static class AcneBean {
        public List<Double> confidence;
        public List<List<PolygonBean>> polygon;
        public List<RectangleBean> rectangle;
    }

    /**
     * Declares no constructors, so only the implicit no-argument one exists; the base
     * PolygonBean's two-argument constructor is not available here.
     */
    public static class PolygonBean {
        public int x;
        public int y;
    }

    public static class RectangleBean {
        public int top;
        public int width;
        public int height;
        public int left;
    }
}
