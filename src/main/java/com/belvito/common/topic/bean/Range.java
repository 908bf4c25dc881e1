/*
 * Mutable half-open span [from, to) for one block in the text. Only setOffset moves it, shifting
 * both ends by the same amount so the length is kept. Ordering compares start positions only.
 */
package com.belvito.common.topic.bean;

import androidx.annotation.NonNull;

/**
 * 输入框里一段特殊文字（@某人、#话题）所占的位置 [from, to)。
 */
public class Range implements Comparable<Range> {

    private int from;
    private int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /**
     * 前面的文字增删后整体平移 offset
     */
    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }

    /**
     * 改动区间 [start, end) 是否碰到了这段文字（碰到就整段作废）
     */
    public boolean isWrapped(int start, int end) {
        // Overlap test of two half-open spans. For [3, 8), an edit at [5, 6) overlaps, while an
        // edit at [8, 8) right at the end or at [2, 3) just before does not.
        return start < to && end > from;
    }

    /**
     * 光标或选择区 [start, end] 是否落在这段文字内部（不含两端）
     */
    public boolean contains(int start, int end) {
        // For a caret, the position must be strictly inside. With [3, 8), caret 5 counts, but 3
        // and 8 do not. A selection 1..5 counts because its end is inside, while 5..10 does not.
        return from < start && end < to || from < end && end < to;
    }

    @Override
    public int compareTo(@NonNull Range o) {
        return from - o.from;
    }
}
