package com.belvito.common.bean.home;

public class TopicBean {

    /**
     * id : 245
     * uid : 2082
     * topic_name : #十级学员
     * topic_content : 忧愁
     * cover_url :
     * new : 0
     * recommend : 1
     * like_count : 1
     * participant_count : 0
     * start : 0
     * end : 0
     */

    public String id;
    /**
     * Holds a topic's fields. The counts and the start and end ints default to 0, and the two
     * booleans default to false.
     */
    public String topicName;
    public String topicContent;
    public String coverUrl;
    public boolean isNew;
    public boolean isRecommend;
    public int likeCount;
    public int participantCount;
    public int start;
    public int end;

    private String topicText;
    /**
     * Defaults to "#"; the public getter and setter let callers replace it.
     */
    private String topicRule = "#";

    public String getTopicRule() {
        return topicRule;
    }

    public void setTopicRule(String topicRule) {
        this.topicRule = topicRule;
    }

    public String getTopicText() {
        return topicText;
    }

    /**
     * Stores the text unchanged; no check ties it to topicRule.
     */
    public void setTopicText(String s) {
        this.topicText = s;
    }
}
