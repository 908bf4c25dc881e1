package com.belvito.study.bean;

/**
 * All fields are strings, including counts, times and isResit, so callers parse them.
 */
public class StudyExamListBean {
    public String id;
    public String name; //题目名称
    public String description; //描述
    public String passDes; //描述
    public String reckonTime; //计时
    public String questionNum; //题数
    public String countdown; //倒计时
    public String isResit; // 是否可以重测
    public String examStatus; //考试状态
}
