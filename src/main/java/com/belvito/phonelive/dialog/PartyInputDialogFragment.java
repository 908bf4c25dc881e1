/*
 * Runs a bottom-anchored input bar for party chat that sends trimmed text to an
 * OnTextSendListener. The window starts as one 48 dp row, and changeHeight grows it by mFaceHeight
 * when the face panel is chosen and restores it when the face dialog reports its dismissal.
 * Arguments read in onActivityCreated decide whether the bar opens on the face panel or on the
 * soft keyboard, each shown 200 ms later through mHandler, whose pending work onDestroy clears.
 * The face callbacks insert an emotion name at the cursor, or delete back over a whole bracketed
 * name.
 */
package com.belvito.phonelive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.dialog.ChatFaceDialog;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.SystemUtil;
import com.belvito.phonelive.R;

/**
 * @Description : Party输入框弹窗
 */
public class PartyInputDialogFragment extends AbsDialogFragment implements View.OnClickListener
        , ChatFaceDialog.ActionListener {
    private EditText mInput;
    private CheckBox mCheckBox;
    private ChatFaceDialog mChatFaceDialog;
    private OnTextSendListener mOnTextSendListener;
    private InputMethodManager imm;
    private Handler mHandler;
    /**
     * Set from the arguments; an mFaceHeight of 0 or less leaves the window at its base height.
     */
    private boolean mOpenFace;
    private int mFaceHeight;
    /**
     * Base window height in pixels, set in setWindowAttributes; changeHeight adds the face height
     * to it.
     */
    private int mOriginHeight;
    private String nickName;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_party_input;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // At a density of 3, 48 dp gives 144 px, which is also the height that changeHeight(0)
        // returns to.
        mOriginHeight = DpUtil.dp2px(48);
        params.height = mOriginHeight;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mHandler = new Handler();
        mInput = mRootView.findViewById(R.id.input);
        mInput.setOnClickListener(this);
        mCheckBox = mRootView.findViewById(R.id.btn_face);
        mCheckBox.setOnClickListener(this);

        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is consumed; other editor actions return false so their
                // default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                    return true;
                }
                return false;
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOpenFace = bundle.getBoolean("videoOpenFace", false);
            mFaceHeight = bundle.getInt("videoFaceHeight", 0);
            // Without arguments, mOpenFace stays false and the keyboard path below is taken.
            nickName = bundle.getString("nickname", "");
        }
        if(!TextUtils.isEmpty(nickName)){
            // A nickname of "Ann" prefills "@Ann " and puts the cursor at 5, after the trailing
            // space.
            mInput.setText("@"+nickName+" ");
            mInput.setSelection(mInput.getText().length()); // 将光标移动到文本末尾
        }
        // With the face flag set, the checkbox is ticked to match and the window grows at once;
        // the delayed showFace call then applies the same height again.
        if (mOpenFace) {
            if (mCheckBox != null) {
                mCheckBox.setChecked(true);
            }
            if (mFaceHeight > 0) {
                changeHeight(mFaceHeight);
                if (mHandler != null) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showFace();
                        }
                    }, 200);
                }
            }
        } else {
            if (mHandler != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftInput();
                    }
                }, 200);
            }
        }

        findViewById(R.id.tv_send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
    }


    /**
     * Focus is requested first so that mInput has it when SystemUtil is asked to show the
     * keyboard.
     */
    private void showSoftInput() {
        if (mInput != null) {
            mInput.requestFocus();
        }
        SystemUtil.showSoftInputFromWindow(mInput);
    }

    private void hideSoftInput() {
        if (imm != null) {
            imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        // Removing all pending callbacks stops a delayed showFace or showSoftInput from running
        // after destruction, and with mHandler nulled, any later post is skipped.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        if (mChatFaceDialog != null) {
            mChatFaceDialog.dismiss();
        }
        mChatFaceDialog = null;
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the keyboard on every dismissal, using mInput's window token.
        hideSoftInput();
    }

    @Override
    public void onClick(View v) {
        // When the base class's canClick returns false, the click is dropped before any toggle
        // logic runs.
        if (!canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_face) {
            clickFace();

        } else if (id == R.id.input) {
            clickInput();
        }
    }

    private void clickInput() {
        // Tapping the text field switches back to typing: the face dialog is dismissed and the
        // checkbox is unticked.
        hideFace();
        if (mCheckBox != null) {
            mCheckBox.setChecked(false);
        }
    }

    /**
     * 点击表情
     */
    private void clickFace() {
        // The CheckBox has already toggled when this runs, so checked means faces were asked for:
        // the keyboard is hidden and showFace runs 200 ms later. Unchecked reverses this with no
        // delay.
        if (mCheckBox.isChecked()) {
            hideSoftInput();
            if (mHandler != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFace();
                    }
                }, 200);
            }

        } else {
            hideFace();
            showSoftInput();
        }
    }

    /**
     * 显示表情
     */
    private void showFace() {
        // Only the window height changes here.
        if (mFaceHeight > 0) {
            changeHeight(mFaceHeight);
        }
    }

    /**
     * 隐藏表情
     */
    private void hideFace() {   
        if (mChatFaceDialog != null) {
            mChatFaceDialog.dismiss();
        }
    }

    /**
     * 改变高度
     */
    private void changeHeight(int faceHeight) {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // With a 144 px base and a face height of 600 px, the window becomes 744 px; a missing
        // dialog or window leaves the height unchanged.
        params.height = mOriginHeight + faceHeight;
        window.setAttributes(params);
    }

    @Override
    public void onFaceDialogDismiss() {
        // Passing 0 brings the window back to mOriginHeight.
        changeHeight(0);
        mChatFaceDialog = null;
    }

    /**
     * 发送评论
     */
    public void sendComment() {
        // Whitespace-only text trims to empty and shows the content_empty toast instead of being
        // sent.
        String comment = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            showToast(R.string.content_empty);
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(comment);
            // The box is cleared only when a listener took the text; with no listener, the text
            // stays.
            mInput.setText("");
        }
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    /**
     * 表情删除按钮
     */
    public void onFaceDeleteClick() {
        if (mInput != null) {
            // For "hi[smile]" with the cursor at 9, the character before it is "]", "[" is found
            // at 2, and positions 2 to 9 are deleted, leaving "hi". Any other character, or a "]"
            // with no "[" before it, deletes one character, and a cursor at 0 deletes nothing.
            int selection = mInput.getSelectionStart();
            String text = mInput.getText().toString();
            if (selection > 0) {
                String charBeforeCursor = text.substring(selection - 1, selection);
                if ("]".equals(charBeforeCursor)) {
                    // The search starts at the closing "]" just before the cursor, so it finds the
                    // "[" before that "]".
                    int start = text.lastIndexOf("[", selection - 1);
                    if (start >= 0) {
                        mInput.getText().delete(start, selection);
                        return;
                    }
                }
                mInput.getText().delete(selection - 1, selection);
            }
        }
    }

    /**
     * 表情点击
     */
    public void onFaceClick(String emotionName) {
        int index = mInput.getSelectionStart();
        Editable editable = mInput.getText();
        editable.insert(index, emotionName); // 光标所在位置插入文字
        // The full text, including the inserted name, is passed back to
        // FaceManager.handlerEmojiText together with mInput.
        FaceManager.handlerEmojiText(mInput, editable.toString(), true);
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

}
