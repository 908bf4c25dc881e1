/*
 * An EditText that treats each inserted topic or user mention as a single colored block.
 * insert(InsertData) writes the text, colors it and records a FormatRange in the
 * FormatRangeManager. onSelectionChanged and the wrapped InputConnection consult that manager, so
 * the caret cannot rest inside a block and a backspace selects a block before deleting it. After
 * an ordinary backspace, the text before the caret is scanned for an unfinished '#' word, and the
 * EditDataListener is given its start and the caret position. getFormatResult hands the current
 * plain text to the manager to build the posting result.
 */
package com.belvito.common.topic.edit;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import com.belvito.common.topic.bean.FormatRange;
import com.belvito.common.topic.bean.FormatResult;
import com.belvito.common.topic.bean.Range;
import com.belvito.common.topic.edit.listener.EditDataListener;
import com.belvito.common.topic.edit.listener.InsertData;
import com.belvito.common.topic.edit.listener.MentionTextWatcher;
import com.belvito.common.topic.edit.util.FormatRangeManager;
import com.belvito.common.topic.edit.util.RangeManager;

/**
 * 可插入 #话题 / @用户 的输入框：插入的文字带颜色并记成一段 Range，整段作为一个整体——
 * 光标不能停在段内，退格时第一次选中整段、第二次整段删除；改动段内任何字都会让这段失效。
 * 输入 # / @ 时通过 EditDataListener 通知页面去搜索；getFormatResult 整理出正文里的话题和用户。
 */
public class MentionEditText extends AppCompatEditText {

    /**
     * Ranges of the inserted blocks, handed out by reference through getRangeManager.
     */
    private final FormatRangeManager mRangeManager = new FormatRangeManager();
    private EditDataListener mEditDataListener;
    /**
     * Null until the input method first connects, and replaced on every new connection.
     */
    private MentionInputConnection mMentionInputConnection;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        // Passes the platform edit-text style attribute, so the view keeps normal EditText styling
        // when it is created without a style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so each instance registers exactly one MentionTextWatcher.
        addTextChangedListener(new MentionTextWatcher(this));
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) {
            return null;
        }
        // Wrapping the platform connection routes soft-keyboard deletes through handleDelete. A
        // null connection is returned unchanged.
        mMentionInputConnection = new MentionInputConnection(target, true);
        return mMentionInputConnection;
    }

    public RangeManager getRangeManager() {
        return mRangeManager;
    }

    public MentionInputConnection getMentionInputConnection() {
        return mMentionInputConnection;
    }

    public EditDataListener getEditDataListener() {
        return mEditDataListener;
    }

    public void setEditDataListener(EditDataListener editDataListener) {
        mEditDataListener = editDataListener;
    }

    /**
     * 在光标处插入普通文字
     */
    public void insert(CharSequence text) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // Selection values are -1 when there is no selection, so both ends are clamped. replace
        // overwrites any selected text, and plain text gets no span and no range.
        int start = Math.max(0, getSelectionStart());
        int end = Math.max(start, getSelectionEnd());
        editable.replace(start, end, text);
    }

    /**
     * 在光标处插入一个话题 / 用户：若光标前正好是刚输入的 “#” 或 “@”，连同它一起替换掉
     */
    public void insert(InsertData insertData) {
        Editable editable = getText();
        if (editable == null || insertData == null) {
            return;
        }
        CharSequence content = insertData.charSequence();
        int start = Math.max(0, getSelectionStart());
        int end = Math.max(start, getSelectionEnd());
        // Swallows a trigger character the user already typed. Example: text "hi #" with the caret
        // at 4 and content "#abc ". The character at 3 is '#' and is not inside a block, so start
        // becomes 3 and the result is "hi #abc " with the block at [3, 8).
        if (start > 0 && content.length() > 0 && start == end
                && editable.charAt(start - 1) == content.charAt(0) && !mRangeManager.isInRange(start - 1)) {
            start--;
        }
        // The range is recorded only after replace returns, so text listeners fired synchronously
        // by this replace do not yet see the new block.
        editable.replace(start, end, content);
        int to = start + content.length();
        // EXCLUSIVE_EXCLUSIVE keeps characters typed right before or after the block from taking
        // its color.
        editable.setSpan(new ForegroundColorSpan(insertData.color()), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRangeManager.add(new FormatRange(start, to, insertData));
        // The caret lands on the block's end, which Range.contains excludes, so onSelectionChanged
        // leaves it there.
        setSelection(to);
    }

    /**
     * 正文和其中的话题、用户
     */
    public FormatResult getFormatResult() {
        Editable editable = getText();
        // A null text is formatted as an empty string.
        return mRangeManager.getFormatResult(editable == null ? "" : editable.toString());
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // mRangeManager is null when the superclass constructor triggers this callback, because
        // field initializers have not run yet. With no ranges there is nothing to adjust.
        if (mRangeManager == null || mRangeManager.isEmpty()) {
            return;
        }
        // 光标不停在一段话题中间：挪到这段的末尾
        Range range = mRangeManager.getRangeContaining(selStart, selEnd);
        // The length check skips any range whose end lies past the current text, since
        // setSelection would throw for it. Example with a block at [3, 8): caret 5 moves to 8, and
        // a selection 1..5 grows to 1..8. Either new selection ends on the block end, which
        // contains() rejects, so the nested callback from setSelection stops there.
        if (range != null && getText() != null && range.getTo() <= getText().length()) {
            if (selStart == selEnd) {
                setSelection(range.getTo());
            } else if (selEnd < range.getTo()) {
                setSelection(selStart, range.getTo());
            }
        }
    }

    /**
     * 处理退格：光标在一段话题末尾时先选中整段；删的是未成段的 “#xxx” 里的字时通知页面
     */
    public class MentionInputConnection extends InputConnectionWrapper {

        /**
         * Set only by afterDelete and cleared only by resetLastIndex.
         */
        private int mLastIndex = -1;

        public MentionInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * 最近一次退格时所在 “#xxx” 的 # 的位置，没有时为 -1
         */
        public int getLastIndex() {
            return mLastIndex;
        }

        public void resetLastIndex() {
            mLastIndex = -1;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only the key-down of DEL is intercepted; key-up and all other keys pass straight
            // through.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                // A consumed first backspace deletes nothing. Otherwise the key is forwarded and
                // the text is scanned afterwards.
                if (handleDelete()) {
                    return true;
                }
                boolean result = super.sendKeyEvent(event);
                afterDelete();
                return result;
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // 软键盘的退格常走这里：删一个字时按退格处理
            if (beforeLength == 1 && afterLength == 0) {
                if (handleDelete()) {
                    return true;
                }
                boolean result = super.deleteSurroundingText(beforeLength, afterLength);
                afterDelete();
                return result;
            }
            // Multi-character deletes skip block handling entirely.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        /**
         * 光标正好在一段话题末尾：选中整段，这次不删
         */
        private boolean handleDelete() {
            // Reads the outer view's selection. Example: in "hi #abc " with a block at [3, 8) and
            // the caret at 8, the block is selected and true is returned. The next backspace finds
            // a non-empty selection and returns false, so the normal delete removes the whole
            // block.
            int start = getSelectionStart();
            int end = getSelectionEnd();
            if (start != end) {
                return false;
            }
            Range range = mRangeManager.getRangeEndAt(start);
            if (range != null) {
                setSelection(range.getFrom(), range.getTo());
                return true;
            }
            return false;
        }

        private void afterDelete() {
            Editable editable = getText();
            if (editable == null || mEditDataListener == null) {
                return;
            }
            // Uses whatever caret position the view reports right after the forwarded delete.
            int cursor = getSelectionStart();
            if (cursor <= 0) {
                return;
            }
            String before = editable.toString().substring(0, cursor);
            // Only '#' is searched for, and a '#' that belongs to a recorded block is ignored.
            int hash = before.lastIndexOf('#');
            if (hash < 0 || mRangeManager.isInRange(hash)) {
                return;
            }
            String fragment = before.substring(hash);
            // A space or newline after the '#' means the word is finished. Example: deleting 'c'
            // from "hi #abc" leaves "hi #ab" with the caret at 6. hash is 3 and the fragment is
            // "#ab", so mLastIndex becomes 3 and the listener gets (3, 6).
            if (fragment.contains(" ") || fragment.contains("\n")) {
                return;
            }
            mLastIndex = hash;
            mEditDataListener.onInputEmpty(hash, cursor);
        }
    }
}
