/*
 * Extends FaceResultBaseBean and hides wrinkle_explain with a local WrinkleExplainBean that
 * repeats the base fields under a separate type.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaceResultZWBean extends FaceResultBaseBean implements Serializable {

    public WrinkleExplainBean wrinkle_explain;

    /**
     * Each severity string has a _desc partner. Mouth, nasolabial, eye, crowsfeet and cheek come
     * as left and right pairs, while forehead and glabella are single. All values are text, so
     * comparing severities means parsing them first.
     */
    public static class WrinkleExplainBean {
        public String wrinkle_state;
        public String wrinkle_score;

        public String remark;
        public List<String> ingredient_content;
        public String wrinkle_count;
        public String wrinkle_fine_line;
        public String right_mouth_wrinkle_severity;//嘴颊沟  右
        public String left_mouth_wrinkle_severity;// 嘴颊沟   左
        public String right_mouth_wrinkle_severity_desc;
        public String left_mouth_wrinkle_severity_desc;
        public String right_nasolabial_wrinkle_severity;//法令纹  右
        public String left_nasolabial_wrinkle_severity;// 法令纹  左
        public String right_nasolabial_wrinkle_severity_desc;
        public String left_nasolabial_wrinkle_severity_desc;
        public String left_eye_wrinkle_severity;//眼角纹  左
        public String right_eye_wrinkle_severity;//眼角纹  右
        public String left_eye_wrinkle_severity_desc;
        public String right_eye_wrinkle_severity_desc;
        public String right_crowsfeet_wrinkle_severity;
        public String left_crowsfeet_wrinkle_severity;
        public String right_crowsfeet_wrinkle_severity_desc;
        public String left_crowsfeet_wrinkle_severity_desc;
        public String forehead_wrinkle_severity;
        public String forehead_wrinkle_severity_desc;
        public String glabella_wrinkle_severity;
        public String glabella_wrinkle_severity_desc;
        public String left_cheek_wrinkle_severity;//左颊皱纹
        public String right_cheek_wrinkle_severity;//右颊皱纹
        public String left_cheek_wrinkle_severity_desc;
        public String right_cheek_wrinkle_severity_desc;
        public String texture_enhanced_lines;
        public String titles;
    }
}
