/*
 * Nested holders for one exam: the exam carries a TestPaperBean, whose questions list holds
 * QuestionsBean groups, each with a description and its own list of QuestionsBeanX items, each of
 * which carries its ChoicesBean options.
 */
package com.belvito.study.bean;

import java.util.List;

public class ExamDetailBean {

    public String id;
    public String grade;
    public String name;
    public TestPaperBean testPaper;

    public static class TestPaperBean {

        public String id;
        public String name;
        /**
         * Countdown, question count and grade are held as strings, so any arithmetic needs parsing
         * first.
         */
        public String countdown;
        public String grade;
        public String questionCount;
        public String currentQuestionId;
        public List<QuestionsBean> questions;

    }

    public static class QuestionsBean {

        public String questionDes;
        public List<QuestionsBeanX> questions;

    }

    public static class QuestionsBeanX {

        public String id;
        public String stem;
        public String questionType;
        public String order;
        public String gradePerQuestion;
        public String analysis;
        public boolean currentResult;
        /**
         * Selection is tracked on two levels: this flag for the question, and isSelected on each
         * ChoicesBean for an option.
         */
        public boolean isSelected;
        public List<ChoicesBean> choices;

    }

    public static class ChoicesBean {

        public String id;
        public String content;
        public boolean isCorrect;
        public boolean isSelected;
        public String choiceQuestionOrder;
        public String questionType;

    }
}
