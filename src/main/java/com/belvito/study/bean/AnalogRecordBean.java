/*
 * Mutable holder for one record: ids, grade, name, start time, time, finished flag.
 */
package com.belvito.study.bean;

public class AnalogRecordBean {
    public String id;
    public String grade;
    public String startTime;
    public String time;
    public String userId;
    public String examId;
    public String name;
    public boolean finished;
}
