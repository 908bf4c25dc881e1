/*
 * Keeps the recorded blocks in insertion order and answers position queries by a linear scan that
 * returns the first match. It does not sort, merge or shift ranges itself. get() and iterator()
 * expose the live list, so a caller that removes or shifts ranges through them changes this
 * manager directly.
 */
package com.belvito.common.topic.edit.util;

import com.belvito.common.topic.bean.Range;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 输入框里所有特殊文字段（Range）的集合。
 */
public class RangeManager {

    private final ArrayList<Range> mRanges = new ArrayList<>();

    public void add(Range range) {
        mRanges.add(range);
    }

    public void clear() {
        mRanges.clear();
    }

    public boolean isEmpty() {
        return mRanges.isEmpty();
    }

    public Iterator<Range> iterator() {
        return mRanges.iterator();
    }

    public ArrayList<Range> get() {
        return mRanges;
    }

    /**
     * 以 position 结尾的那段，没有时返回 null
     */
    public Range getRangeEndAt(int position) {
        // Matches an exact end only, so a caret inside or beyond a block gets null. If two ranges
        // share an end, the one added first wins.
        for (Range range : mRanges) {
            if (range.getTo() == position) {
                return range;
            }
        }
        return null;
    }

    /**
     * 光标或选择区 [start, end] 落在其内部的那段，没有时返回 null
     */
    public Range getRangeContaining(int start, int end) {
        for (Range range : mRanges) {
            // Uses Range.contains, so a caret sitting on either end of a block matches nothing.
            if (range.contains(start, end)) {
                return range;
            }
        }
        return null;
    }

    /**
     * position 是否落在某段文字里（含起点，不含终点）
     */
    public boolean isInRange(int position) {
        for (Range range : mRanges) {
            // Half-open test. For [3, 8), positions 3 through 7 are inside and 8 is not, so a
            // caret just after a block counts as outside.
            if (range.getFrom() <= position && position < range.getTo()) {
                return true;
            }
        }
        return false;
    }
}
