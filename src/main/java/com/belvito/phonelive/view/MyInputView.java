/*
 * Builds in code a horizontal row made of an EditText that takes all spare width and a send label
 * of fixed size. A click on the send label and the keyboard's send action both run send().
 * mCurrentState is kept in step by the EditText's focus listener, showSoftInput and hideSoftInput,
 * and nothing in this class ever sets STATE_FACE_INPUT.
 */
package com.belvito.phonelive.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 评论输入栏：输入框 + 发送按钮。点发送（或键盘上的发送）时把去掉首尾空格的内容交给
 * setMessageHandler 设的处理者，然后清空输入框并收起键盘；内容为空时不发送。
 * currentState：STATE_NONE 未输入，STATE_SOFT_INPUT 软键盘输入中，STATE_FACE_INPUT 表情面板（保留给表情输入）。
 */
public class MyInputView extends LinearLayout {

    public static final int STATE_NONE = -1;
    public static final int STATE_SOFT_INPUT = 0;
    public static final int STATE_FACE_INPUT = 2;

    public interface MessageHandler {
        void sendMessage(String msg);
    }

    private final EditText mEditText;
    private final TextView mSendView;
    private MessageHandler mMessageHandler;
    private int mCurrentState = STATE_NONE;

    public MyInputView(@NonNull Context context) {
        this(context, null);
    }

    public MyInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(10);
        setPadding(pad, dp(6), pad, dp(6));

        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.parseColor("#F6F7FA"));
        mEditText.setPadding(pad, dp(8), pad, dp(8));
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mEditText.setMaxLines(3);
        mEditText.setHint("喜欢就评论吧");
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Losing focus resets the state only from STATE_SOFT_INPUT, so any other state survives a
        // focus change.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mCurrentState = STATE_SOFT_INPUT;
            } else if (mCurrentState == STATE_SOFT_INPUT) {
                mCurrentState = STATE_NONE;
            }
        });
        // Only the send action is consumed by returning true; every other editor action returns
        // false and keeps its default handling.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        // Width 0 with weight 1 gives the input field all the width the send label leaves.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mSendView = new TextView(context);
        mSendView.setText("发送");
        mSendView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mSendView.setTextColor(Color.parseColor("#333333"));
        mSendView.setPadding(pad, dp(8), 0, dp(8));
        mSendView.setOnClickListener(v -> send());
        addView(mSendView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** 让输入框获得焦点并弹出软键盘。 */
    public void showSoftInput() {
        mEditText.requestFocus();
        // The state is set here directly as well as by the focus listener, so it is correct even
        // when the field already had focus and no focus change fires.
        mCurrentState = STATE_SOFT_INPUT;
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
        // clearFocus also fires the focus listener; the explicit reset below covers the case where
        // the field had no focus and the listener did not run.
        mEditText.clearFocus();
        mCurrentState = STATE_NONE;
    }

    private void send() {
        // Trimming turns "  hi  " into "hi", while all-space input becomes empty and returns
        // early, leaving the text and the keyboard untouched.
        String msg = mEditText.getText() == null ? "" : mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Without a handler the message is dropped, but the field is still cleared and the
        // keyboard hidden.
        if (mMessageHandler != null) {
            mMessageHandler.sendMessage(msg);
        }
        mEditText.setText("");
        hideSoftInput();
    }

    private int dp(float value) {
        // Converts dp to px for the current density and truncates, e.g. dp(10) at density 2.75 is
        // 27.5 and becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
