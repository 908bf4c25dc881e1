/*
 * Builds a FormatResult for the given text from the stored ranges, sorting them and turning each
 * FormatRange whose inserted data is a mentioned user or topic into an item with its start index
 * and length, kept in separate user and topic lists.
 */
package com.belvito.common.topic.edit.util;

import com.belvito.common.topic.bean.FormatItemResult;
import com.belvito.common.topic.bean.FormatRange;
import com.belvito.common.topic.bean.FormatResult;
import com.belvito.common.topic.bean.MentionTopic;
import com.belvito.common.topic.bean.MentionUser;
import com.belvito.common.topic.bean.Range;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FormatRangeManager extends RangeManager {

    public FormatResult getFormatResult(String text) {
        FormatResult formatResult = new FormatResult();
        formatResult.setText(text);
        // With no ranges the result carries only the text; the user and topic lists are not set
        // here.
        if (isEmpty()) {
            return formatResult;
        }
        ArrayList<Range> list = get();
        // Items in both output lists follow the order that Range's compareTo defines.
        Collections.sort(list);
        List<FormatItemResult> userList = new ArrayList<>();
        List<FormatItemResult> topicList = new ArrayList<>();
        for (Range range : list) {
            if (range instanceof FormatRange) {
                FormatRange formatRange = (FormatRange) range;
                FormatRange.FormatData formatData = formatRange.getConvert();
                if (formatRange.getInsertData() instanceof MentionUser) {
                    FormatItemResult result = formatData.formatResult();
                    result.setFromIndex(range.getFrom());
                    // Length is the end minus the start, so a range from 3 to 8 gives 5.
                    result.setLength(range.getTo() - range.getFrom());
                    userList.add(result);
                } else if (formatRange.getInsertData() instanceof MentionTopic) {
                    FormatItemResult result = formatData.formatResult();
                    result.setFromIndex(range.getFrom());
                    result.setLength(range.getTo() - range.getFrom());
                    topicList.add(result);
                }
            }
        }
        formatResult.setUserList(userList);
        formatResult.setTopicList(topicList);
        return formatResult;
    }
}
