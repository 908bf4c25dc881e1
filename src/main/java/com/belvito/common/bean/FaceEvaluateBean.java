/*
 * Models one questionnaire question with a title, image, remark, type and a list of AnswerBean
 * options. The question and its answers are both Serializable. Each answer holds its full text, an
 * id and a short text, plus an isSelected flag that starts false.
 */
package com.belvito.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaceEvaluateBean implements Serializable {
    /**
     * title : 您的肤质
     * id : 2
     * image :
     * remark : 单选题
     * type : 0
     * answer : [{"name":"A.白皙有光泽，不易长痘痘","id":"4","shortAnswer":"白皙有光泽"},{"name":"B.皮肤容易过敏泛红，对化妆品敏感，皮脂油脂分泌不均匀","id":"5","shortAnswer":"容易过敏泛红"},{"name":"C.皮肤偏黑粗糙，毛孔粗大，毛囊角化堵塞","id":"6","shortAnswer":"皮肤偏黑粗糙"},{"name":"D.皮肤发干无弹性，皱纹明细，肤色暗沉无光泽","id":"7","shortAnswer":"肤色暗沉无光泽"}]
     */

    public String title;
    public String id;
    public String image;
    public String remark;
    public String type;
    /**
     * The sample has four options, each with a distinct id.
     */
    public List<AnswerBean> answer;

    /**
     * Serializable like the enclosing question, so a question with its answers can be serialized
     * together.
     */
    public static class AnswerBean implements Serializable {
        /**
         * name : A.白皙有光泽，不易长痘痘
         * id : 4
         * shortAnswer : 白皙有光泽
         */

        public String name;
        public String id;
        public String shortAnswer;

        // 选中状态
        public boolean isSelected = false;
    }
}
