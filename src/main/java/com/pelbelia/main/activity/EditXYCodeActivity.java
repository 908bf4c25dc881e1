/*
 * Edits the user's xycode. It is prefilled from the "xycode" extra. The right title button runs
 * saveCode(), which requires at least 8 trimmed characters and sends the value through
 * MainHttpUtil.UserupdateXycode. A zero code updates the cached user and returns the value with
 * RESULT_OK. The activity is also its own TextWatcher, which toggles the clear button and strips
 * typed characters other than letters, digits and underscore.
 */
package com.pelbelia.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.belvito.common.aop.SingleClick;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.views.titlebar.TitleBar;
import com.pelbelia.main.R;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditXYCodeActivity extends AppActivity implements View.OnClickListener, TextWatcher {

    private EditText mEditText;
    private View mBtnClear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_xycode;
    }

    @Override
    protected void initView() {
        mEditText = findViewById(R.id.edit);
        mBtnClear = findViewById(R.id.btn_clear);
        setOnClickListener(new int[]{R.id.btn_clear});
    }

    @Override
    protected void initData() {
        // The watcher is added before the prefill. Because setText notifies text watchers, the
        // prefilled value also passes through the character filter and the clear-button toggle.
        mEditText.addTextChangedListener(this);
        String xycode = getIntent().getStringExtra("xycode");
        if (!TextUtils.isEmpty(xycode)) {
            mEditText.setText(xycode);
            mEditText.setSelection(xycode.length());
        }
    }

    @Override
    public void onRightClick(TitleBar tb) {
        saveCode();
    }

    /**
     * Requires a minimum of 8 characters with no maximum. For example, "abc_1234" (8 characters)
     * is sent, while "abc123" (6) only shows a toast. No loading indicator is shown while this
     * request runs.
     */
    private void saveCode() {
        final String content = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入秀员号");
            return;
        }
        if (content.length()< 8) {
            showToast("秀员号最低八位");
            return;
        }
        MainHttpUtil.UserupdateXycode(content, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On success the cached user gets the new code if one exists, and the launching
                // intent carries it back under "xycode".
                if (code == 0) {
                    NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
                    if (null != user) {
                        user.xycode = content;
                    }
                    Intent intent = getIntent();
                    intent.putExtra("xycode", content);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_clear) {
            mEditText.setText("");

        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests under the "updateFields" tag before teardown.
        MainHttpUtil.cancel("updateFields");
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mBtnClear != null) {
            if (TextUtils.isEmpty(s)) {
                if (mBtnClear.getVisibility() == View.VISIBLE) {
                    mBtnClear.setVisibility(View.INVISIBLE);
                }
            } else {
                if (mBtnClear.getVisibility() != View.VISIBLE) {
                    mBtnClear.setVisibility(View.VISIBLE);
                }
            }
        }
        // drop any character that is not a letter, digit or underscore
        char[] chars = s.toString().toCharArray();
        // Each character is tested on its own; on the first one outside letters, digits and
        // underscore, that character is removed.
        for (int i = 0; i < chars.length; i++) {
            String character = new String(String.valueOf(chars[i]));
            String regex = "^[0-9a-zA-Z_]{1,}$";
            Matcher matcher = Pattern.compile(regex).matcher(character);
            if (!matcher.matches()){
                // Calling setText here re-enters onTextChanged with the shorter text, so each
                // disallowed character is removed on its own pass. For example, pasting "a-b c"
                // gives "ab c" and then "abc". The return stops the current pass, whose chars
                // array no longer matches the field, and the cursor is moved to the end.
                mEditText.setText(s.toString().substring(0, i) + s.toString().substring(i + 1));
                mEditText.setSelection(mEditText.getText().toString().length());return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
