/*
 * A Range that also carries the InsertData that produced it. Its FormatData is fetched once in the
 * constructor and kept, so getConvert returns the same object each time. insertData must not be
 * null, since the constructor calls it.
 */
package com.belvito.common.topic.bean;

import com.belvito.common.topic.edit.listener.InsertData;

/**
 * 由 InsertData 插入的一段特殊文字，带着它的数据，用于发布时整理成 FormatItemResult。
 */
public class FormatRange extends Range {

    private final InsertData insertData;
    private final FormatData convert;

    public FormatRange(int from, int to, InsertData insertData) {
        super(from, to);
        this.insertData = insertData;
        this.convert = insertData.formatData();
    }

    public InsertData getInsertData() {
        return insertData;
    }

    public FormatData getConvert() {
        return convert;
    }

    /**
     * 把插入的数据整理成发布用的结果
     */
    public interface FormatData {
        /**
         * Each call may build a new result; MentionTopic and MentionUser create a fresh
         * FormatItemResult on every call.
         */
        FormatItemResult formatResult();
    }
}
