/*
 * What gets inserted into the editor: its text, its display color and its format data.
 */
package com.belvito.common.topic.edit.listener;

import com.belvito.common.topic.bean.FormatRange;

public interface InsertData {

    CharSequence charSequence();

    int color();

    FormatRange.FormatData formatData();
}
