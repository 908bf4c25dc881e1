/*
 * Supplies MentionEditText with the text, color and result builder for one topic. The display text
 * is '#', the name and a trailing space, and the color is parsed from a hex string on each call.
 * formatData returns a lambda that creates a new FormatItemResult with this id and name each time
 * it runs, and that result's position fields stay 0.
 */
package com.belvito.common.topic.bean;

import android.graphics.Color;

import com.belvito.common.topic.edit.listener.InsertData;

/**
 * 插入输入框的 #话题：显示为 “#名字 ”（带结尾空格，与 ContentTextUtil 的话题规则一致），蓝色。
 */
public class MentionTopic implements InsertData {

    private final String id;
    private final String name;

    public MentionTopic(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public CharSequence charSequence() {
        return "#" + name + " ";
    }

    @Override
    public int color() {
        return Color.parseColor("#0AB0F8");
    }

    @Override
    public FormatRange.FormatData formatData() {
        return () -> new FormatItemResult(id, name);
    }
}
