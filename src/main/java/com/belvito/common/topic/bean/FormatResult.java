/*
 * Mutable holder for the formatted post: the text plus the user and topic lists. Nothing is
 * initialized, so every getter returns null until its setter has been called. The lists are
 * returned as the same references that were set.
 */
package com.belvito.common.topic.bean;

import java.util.List;

/**
 * 输入框内容整理后的结果：正文，以及其中的 @用户 和 #话题 列表。
 */
public class FormatResult {

    private String text;
    private List<FormatItemResult> userList;
    private List<FormatItemResult> topicList;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<FormatItemResult> getUserList() {
        return userList;
    }

    public void setUserList(List<FormatItemResult> userList) {
        this.userList = userList;
    }

    public List<FormatItemResult> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<FormatItemResult> topicList) {
        this.topicList = topicList;
    }
}
