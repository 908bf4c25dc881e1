/*
 * Extends FaceResultBaseBean and redeclares its summary fields and change_top, which hides the
 * inherited ones. An instance therefore holds both copies, and the static type of the reference
 * decides which copy is read. It also declares its own FaceRectangleBean and
 * SynthesizeStateDescBean, separate from the base types of the same names.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaceResultBean extends FaceResultBaseBean implements Serializable {

    public String defeat_num;
    public String synthesize_state;
    public String synthesize_score;
    public String skintone_name;
    public String skin_type_name;
    public String skin_age;
    public String ok_remark;
    public List<SynthesizeStateDescBean> synthesize_state_desc;
    public FaceRectangleBean face_rectangle;
    public List<FaceResultTabBean> change_top;

    /**
     * Inside this class the simple name resolves to this type, not the base one, so face_rectangle
     * here is not assignable from the base field.
     */
    public static class FaceRectangleBean implements Serializable {
        public int top;
        public int width;
        public int height;
        public int left;
    }

    /**
     * Unlike the base version it has no status field but adds one state string per category.
     */
    public static class SynthesizeStateDescBean implements Serializable {
        public String key;
        public String state;
        public String synthesize_title;
        public String synthesize_desc;
        public String acne_state;
        public String blackhead_state;
        public String melanin_state;
        public String water_state;
        public String pores_state;
        public String oily_intensity_state;
        public String wrinkle_state;
        public String dark_state;
        public String sensitivity_state;
    }
}
