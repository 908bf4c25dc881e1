/*
 * Watches a MentionEditText, keeps its ranges in step with the text and turns typing into topic
 * and mention search callbacks. Android calls beforeTextChanged, then onTextChanged, then
 * afterTextChanged for each edit. The first drops or shifts entries in the RangeManager it shares
 * with the edit text. The second reacts to a single inserted character, and the third re-reads the
 * text before the cursor for both '#' and '@'. Each query is the text between the last '#' or '@'
 * and the cursor, and it goes to the edit text's EditDataListener when one is set.
 */
package com.belvito.common.topic.edit.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvito.common.topic.bean.Range;
import com.belvito.common.topic.edit.MentionEditText;
import com.belvito.common.topic.edit.util.RangeManager;
import com.belvito.common.util.GlobalToastUtils;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionTextWatcher implements TextWatcher {

    private final MentionEditText mEditText;
    /**
     * Taken from the edit text at construction; the watcher updates these ranges in place as text
     * is removed or moved.
     */
    private final RangeManager mRangeManager;

    public MentionTextWatcher(MentionEditText editText) {
        mEditText = editText;
        mRangeManager = editText.getRangeManager();
    }

    /**
     * Runs before the change, so start and count still index the old text; ranges must be adjusted
     * here, while their positions still match it.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Editable text = mEditText.getText();

        // A count of 0 means a pure insertion. Inserting right before the remembered last index
        // (start + 1 equal to it) resets that index in the input connection.
        if (count == 0 && mEditText.getMentionInputConnection() != null) {
            if (start + 1 == mEditText.getMentionInputConnection().getLastIndex()) {
                mEditText.getMentionInputConnection().resetLastIndex();
            }
        }

        // ignore if added a char at end of edittext
        if (start >= text.length()) {
            return;
        }

        // The offset is how far later text moves. Replacing 3 chars with 1 gives after 1, count 3
        // and offset -2, so each range starting at or after the edited end gets setOffset(-2).
        int to = start + count;
        int offset = after - count;

        // remove color spans when at least a char was removed
        if (start != to && !mRangeManager.isEmpty()) {
            // Every foreground color span overlapping the removed stretch is dropped here, whether
            // or not its range is later removed.
            for (ForegroundColorSpan span : text.getSpans(start, to, ForegroundColorSpan.class)) {
                text.removeSpan(span);
            }
        }

        // Change range offset while removing, and if a range was removed, remove range from collection
        for (Iterator<? extends Range> iterator = mRangeManager.iterator(); iterator.hasNext(); ) {
            // Ranges are removed through the iterator, not the manager, so the loop stays valid
            // while it drops entries.
            Range range = iterator.next();

            if (range.isWrapped(start, to)) {
                // delete whole range if user changed any part of it
                iterator.remove();

            } else if (range.getFrom() >= to) {
                // update offset of next ranges
                range.setOffset(offset);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Posted on every change, including deletions and pastes, with the whole new text under
        // the input_text_count key.
        LiveEventBus.get("input_text_count").post(s.toString());

        // only react to a single typed character
        if (count == 1 && !TextUtils.isEmpty(s)) {

            try {
                char inputChar = s.toString().charAt(start);
                // Cursor after the insertion; the queries below only use the text before it. With
                // no selection this is -1, substring throws, and the catch below absorbs it.
                final int position = mEditText.getSelectionStart();
                mEditText.getEditDataListener();
                // A '#' tells the listener where the topic mark sits and where the cursor now is.
                if (inputChar == '#') {
                    // The "#" just inserted is at start.
                    int lastinputAt = start;

                    if (mEditText.getEditDataListener() != null) {
                        mEditText.getEditDataListener().onEditAddHashtag(lastinputAt, position);
                    }
                } else if (inputChar == ' ') {
                    if (mEditText.getEditDataListener() != null) {
                        mEditText.getEditDataListener().onCloseSearchView();
                    }
                }

                // text before the cursor and the last space in it
                String sub = s.toString().substring(0, position);
                int index = sub.lastIndexOf(" ");

                // With no space before the cursor the whole prefix is searched for '#'; with one,
                // only the text from the last space onward counts.
                if (index == -1) {

                    if (mEditText.getEditDataListener() != null) {

                        // The limit counts the chars after the last "#". "#" plus 21 chars shows a
                        // toast and stops.
                        if (sub.substring(0, position).contains("#") && sub.substring(sub.lastIndexOf("#") + 1, position).length() > 20) {
                            GlobalToastUtils.INSTANCE.showToast("\u8bdd\u9898\u6700\u591a\u53ea\u53ef\u4ee5\u8f93\u516520\u4e2a\u5b57\u7b26");
                            return;
                        }

                        if (sub.substring(0, position).contains("#")) {
                            // Splitting on '#' makes the last piece the text after the last '#'.
                            // "a#b#cd" gives 3 pieces and the query "cd", and "#abc" gives 2
                            // pieces and "abc". "abc#" gives 1 piece, because trailing empties are
                            // dropped, so the query is empty. "#" alone gives 0 pieces, and more
                            // than 4 pieces send nothing.
                            final String[] split = sub.split("#");
                            if (split.length == 4) {
                                // Strips every char that is not an ASCII letter, digit or CJK
                                // ideograph in U+4E00 to U+9FA5, so "#ab-c!" queries "abc".
                                Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
                                Matcher m = p.matcher(split[3]);
                                String matche = m.replaceAll("").trim();
                                mEditText.getEditDataListener().onInputText(matche, position);
                            }
                            if (split.length == 3) {
                                Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
                                Matcher m = p.matcher(split[2]);
                                String matche = m.replaceAll("").trim();
                                mEditText.getEditDataListener().onInputText(matche, position);
                            }
                            if (split.length == 2) {
                                Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
                                Matcher m = p.matcher(split[1]);
                                String matche = m.replaceAll("").trim();
                                mEditText.getEditDataListener().onInputText(matche, position);
                            }
                            if (split.length == 1) {
                                Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
                                // Length 1 means no text after the "#", so the query is empty.
                                Matcher m = p.matcher("");
                                String matche = m.replaceAll("").trim();
                                mEditText.getEditDataListener().onInputText(matche, position);
                            }
                            if (split.length == 0) {
                                mEditText.getEditDataListener().onInputText("", position);
                            }
                        } else {
                            // No '#' before the cursor means no topic is being typed, so the
                            // search closes.
                            mEditText.getEditDataListener().onCloseSearchView();
                            return;
                        }
                    }
                } else {
                    // Looks only from the last space on, so a '#' in an earlier word does not keep
                    // the search open.
                    if (sub.substring(index, position).contains("#")) {

                        if (mEditText.getEditDataListener() != null) {
                            // Same limit, measured after the last "#". In "a #tag" that leaves
                            // "tag".
                            if (sub.substring(sub.lastIndexOf("#") + 1, position).length() > 20) {
                                GlobalToastUtils.INSTANCE.showToast("\u8bdd\u9898\u6700\u591a\u53ea\u53ef\u4ee5\u8f93\u516520\u4e2a\u5b57\u7b26");
                                return;
                            }

                            Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
                            Matcher m = p.matcher(sub.substring(sub.lastIndexOf("#") + 1, position));
                            String matche = m.replaceAll("").trim();

                            // Splitting an empty cleaned result still yields one empty piece, so
                            // "a #" sends an empty query.
                            String[] split = matche.split("#");
                            if (split.length == 1) {
                                mEditText.getEditDataListener().onInputText(split[0], position);
                            }
                            if (split.length == 2) {
                                mEditText.getEditDataListener().onInputText(split[1].substring(1, position), position);
                            }
                        }
                    } else if (mEditText.getEditDataListener() != null) {
                        // A space after the last '#', as in "#tag x", leaves no '#' in the last
                        // word and closes the search.
                        mEditText.getEditDataListener().onCloseSearchView();
                    }

                }

            } catch (Exception e) {
                // Index errors are printed, and the remaining callbacks for this change are
                // skipped.
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs for every change, including pastes and deletions, and repeats the topic query on the
     * final text. For one typed char, onInputText can therefore reach the listener twice, first
     * from onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {

        try {
            final String sequence = s.toString();
            final int position = mEditText.getSelectionStart();

            // text before the cursor and the last space in it
            String sub = s.toString().substring(0, position);
            int index = sub.lastIndexOf(" ");

            if (index == -1) {

                // Emptied text closes the search and skips the '@' check below.
                if (TextUtils.isEmpty(sequence)) {
                    if (mEditText.getEditDataListener() != null) {
                        mEditText.getEditDataListener().onCloseSearchView();
                    }
                    return;
                }

                if (mEditText.getEditDataListener() != null) {

                    // Same 20-char topic limit as in onTextChanged, counted after the last "#".
                    if (sub.substring(0, position).contains("#") && sub.substring(sub.lastIndexOf("#") + 1, position).length() > 20) {
                        GlobalToastUtils.INSTANCE.showToast("\u8bdd\u9898\u6700\u591a\u53ea\u53ef\u4ee5\u8f93\u516520\u4e2a\u5b57\u7b26");
                        // Returning here also skips the '@' detection for this change.
                        return;
                    }

                    if (sub.substring(0, position).contains("#")) {
                        final String[] split = sub.split("#");
                        if (split.length == 4) {
                            Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
                            Matcher m = p.matcher(split[3]);
                            String matche = m.replaceAll("").trim();
                            mEditText.getEditDataListener().onInputText(matche, position);
                        }
                        if (split.length == 3) {
                            Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
                            Matcher m = p.matcher(split[2]);
                            String matche = m.replaceAll("").trim();
                            mEditText.getEditDataListener().onInputText(matche, position);
                        }
                        if (split.length == 2) {
                            Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
                            Matcher m = p.matcher(split[1]);
                            String matche = m.replaceAll("").trim();
                            mEditText.getEditDataListener().onInputText(matche, position);
                        }
                        if (split.length == 1) {
                            Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
                            Matcher m = p.matcher("");
                            String matche = m.replaceAll("").trim();
                            mEditText.getEditDataListener().onInputText(matche, position);
                        }
                        if (split.length == 0) {
                            mEditText.getEditDataListener().onInputText("", position);
                        }
                    } else {
                        mEditText.getEditDataListener().onCloseSearchView();
                    }
                }
            } else {

                if (sub.substring(index, position).contains("#")) {
                    if (mEditText.getEditDataListener() != null) {
                        // Same limit, measured after the last "#".
                        if (sub.substring(sub.lastIndexOf("#") + 1, position).length() > 20) {
                            GlobalToastUtils.INSTANCE.showToast("\u8bdd\u9898\u6700\u591a\u53ea\u53ef\u4ee5\u8f93\u516520\u4e2a\u5b57\u7b26");
                            return;
                        }

                        // Unlike onTextChanged, this passes the text after the last '#' raw,
                        // without the character filter: "a #b-c" queries "b-c".
                        mEditText.getEditDataListener().onInputText(sub.substring(sub.lastIndexOf("#") + 1, position), position);
                    }
                } else if (mEditText.getEditDataListener() != null) {
                    mEditText.getEditDataListener().onCloseSearchView();
                }
            }

            // The mention check runs after the topic check, so one edit can notify the listener of
            // both.
            String textBeforeCursor = sequence.substring(0, position);

            String[] atSplit = textBeforeCursor.split("@");

            // An '@' right before the cursor starts a mention with an empty query; its index is
            // position - 1 and its span is 1 char.
            if (textBeforeCursor.endsWith("@")) {
                if (mEditText.getEditDataListener() != null) {
                    mEditText.getEditDataListener().onEditAddAt("", position - 1, 1);
                }
            } else if (textBeforeCursor.contains("@") && !(atSplit.length == 1 && atSplit[0].isEmpty()) && !atSplit[atSplit.length - 1].contains(" ") && !atSplit[atSplit.length - 1].contains("\n") && !atSplit[atSplit.length - 1].contains("#")) {

                // text typed after the last "@"
                String atString = atSplit[atSplit.length - 1];

                // The '@' sits one char before its query. For "hi @bob", lastIndexOf("bob") is 4,
                // so the '@' is at 3 and the span, '@' plus query, is 4.
                int lastIndexAt = textBeforeCursor.lastIndexOf(atString) - 1;
                if (mEditText.getEditDataListener() != null) {
                    mEditText.getEditDataListener().onEditAddAt(atString, lastIndexAt, atString.length() + 1);
                }
            } else {
                mEditText.getEditDataListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
