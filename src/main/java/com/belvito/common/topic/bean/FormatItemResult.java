/*
 * Mutable record for one mention or topic. Its id and name come from the constructor, while
 * fromIndex and length stay 0 until their setters are called, so a freshly built result has no
 * position yet.
 */
package com.belvito.common.topic.bean;

/**
 * 发布内容里的一个 @用户 或 #话题：id、名字，以及在正文中的起始位置和长度。
 */
public class FormatItemResult {

    private String id;
    private String name;
    private int fromIndex;
    private int length;

    public FormatItemResult(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFromIndex() {
        return fromIndex;
    }

    public void setFromIndex(int fromIndex) {
        this.fromIndex = fromIndex;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
