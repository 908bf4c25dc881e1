/*
 * Wraps a single is_answer flag string, "0" in the sample.
 */
package com.belvito.common.bean;

public class FaceIsAnswerBean {

    /**
     * is_answer : 0
     */

    public String is_answer;
}
