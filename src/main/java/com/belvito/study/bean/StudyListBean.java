/*
 * One list entry: title, content, view count, two URLs, media and list style, progress and
 * finished flag.
 */
package com.belvito.study.bean;

public class StudyListBean {
    public String id;
    public String title;
    public String content;
    public String views;
    public String detailUrl;
    public String faceUrl;
    public String mediaType;
    public String listStyle;
    public String learnProcess; //学习进度
    public boolean finished;
}
