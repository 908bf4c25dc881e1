/*
 * Callback contract for the edit text's '@' and '#' input, typed search text, empty input and
 * closing the search.
 */
package com.belvito.common.topic.edit.listener;

public interface EditDataListener {

    void onEditAddAt(String s, int lastIndex, int length);

    void onEditAddHashtag(int lastIndex, int selection);

    void onInputText(String searchText, int selection);

    void onInputEmpty(int lastIndex, int selection);

    void onCloseSearchView();
}
