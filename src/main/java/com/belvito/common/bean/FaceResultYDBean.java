/*
 * Extends FaceResultBaseBean and hides eye_pouch_explain with local types for the pouch
 * rectangles.
 */
package com.belvito.common.bean;

import java.io.Serializable;

public class FaceResultYDBean extends FaceResultBaseBean implements Serializable {

    public EyePouchExplainBean eye_pouch_explain;
    /**
     * Unlike the base version it has no ingredient_content or titles field.
     */
    public static class EyePouchExplainBean {
        public String eye_pouch_state;
        public String eye_pouch_score;
        public String remark;
        public EyePouchBean eye_pouch;
    }

    public static class EyePouchBean {
        public LeftEyePouchRectBean left_eye_pouch_rect;
        public LeftEyePouchRectBean right_eye_pouch_rect;
    }

    public static class LeftEyePouchRectBean {
        public int top;
        public int width;
        public int height;
        public int left;
    }
}
