/*
 * Lets the user edit a nickname. The current value arrives in the "nickname" extra. The title
 * bar's right button runs save(), which trims and checks the text and sends it as the
 * "user_nicename" JSON field through MainHttpUtil.updateFields1. On result code 0 it writes the
 * name into the cached user info and hands it back to the caller with RESULT_OK. This class is its
 * own TextWatcher and uses that to show the clear button only while the field holds text.
 */
package com.pelbelia.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.belvito.common.aop.SingleClick;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.JsonBean;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.SystemUtil;
import com.belvito.common.views.titlebar.TitleBar;
import com.pelbelia.main.R;
import com.pelbelia.main.http.MainHttpUtil;

public class EditNameActivity extends AppActivity implements View.OnClickListener, TextWatcher {

    private AppCompatEditText mEditText;
    /**
     * The clear button. onTextChanged toggles its visibility, and clicking it empties the field,
     * which then hides the button again through the watcher.
     */
    private View mBtnClear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initView() {
        mEditText = findViewById(R.id.edit);
        mEditText.addTextChangedListener(this);
        mBtnClear = findViewById(R.id.btn_clear);
        mBtnClear.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The field is prefilled with the caller's value, and the cursor is put at the end so
        // typing extends the name instead of inserting at its start.
        String nickname = getIntent().getStringExtra("nickname");
        if (!TextUtils.isEmpty(nickname)) {
            mEditText.setText(nickname);
            mEditText.setSelection(nickname.length());
        }
        SystemUtil.showSoftInputFromWindow(mEditText);
    }

    @Override
    public void onRightClick(TitleBar tb) {
        save();
    }

    /**
     * Validates the trimmed text before sending. For example, "  abc  " becomes "abc", which has
     * length 3 and passes. An empty result, or one longer than 8 characters (say 9), only shows a
     * toast, and no request is made.
     */
    private void save() {
        try {
            final String content = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showToast(R.string.edit_profile_name_empty);
                return;
            }
            if (content.length() > 8) {
                showToast(R.string.edit_profile_length_font);
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_nicename", content);

            // The loading indicator is shown just before the request, and onFinish below hides it
            // again.
            showLoading();
            MainHttpUtil.updateFields1(jsonObject.toJSONString(), new HttpCallback() {

                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    try {
                        if (code == 0) {
                            // The cached user object is updated only when one exists, but the
                            // result intent is still sent and the screen closed either way.
                            NewUserInfoBean user = CacheUtil.INSTANCE.getUserInfo();
                            if (null != user) {
                                user.user_nicename = content;
                                CacheUtil.INSTANCE.setUserNickname(content);
                            }
                            // The launching intent is reused as the result, so the caller reads
                            // the new name back under the same "nickname" key it supplied.
                            Intent intent = getIntent();
                            intent.putExtra("nickname", content);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showToast(msg);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError() {
                    super.onError();
                }

                @Override
                public void onError(Response<JsonBean> response) {
                    super.onError(response);
                }

                @Override
                public void onFinish() {
                    hideLoading();
                }
            });
        } catch (Exception e) {

        }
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
        // Asks MainHttpUtil to cancel requests under the "updateFields" tag before the activity is
        // torn down.
        MainHttpUtil.cancel("updateFields");
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Visibility is only changed when it differs from the wanted state. INVISIBLE keeps the
        // button's layout space, so the field does not shift when it hides.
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

    @Override
    public void afterTextChanged(Editable s) {

    }
}
