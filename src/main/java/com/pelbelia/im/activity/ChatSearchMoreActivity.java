/*
 * Shows search results of a single kind, friends or groups, for a query handed over through
 * forward. The isGroup extra is read once in main. It picks the title, the adapter for the one
 * list, and the request type: "3" for groups and "2" for friends. A search runs as soon as the
 * screen opens and again on each keyboard search action. Replies are parsed the same way as on the
 * combined screen.
 */
package com.pelbelia.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.im.R;
import com.pelbelia.im.adapter.ImListPersonAdapter;
import com.pelbelia.im.adapter.ImListQunAdapter;
import com.pelbelia.im.bean.ChatSearchBean;

import java.util.List;

public class ChatSearchMoreActivity extends AbsActivity implements View.OnClickListener {

    private View btn_clear;
    private EditText seachText;
    private TextView tvRight;
    private RecyclerView mRecyclerView;
    private ImListPersonAdapter mAdapter;
    private ImListQunAdapter qAdapter;
    private LinearLayout ly_no_more_result;
    /**
     * The kind that is not displayed always counts as empty, so each reply adds at least one. A
     * total of 2 means the displayed kind also came back empty.
     */
    private int emptyKindCount = 0;
    private TextView mTvTitle;

    boolean isGroup;
    String searchKey;

    /**
     * context must be an Activity, because it is cast to one to set the opening animation. Any
     * other Context type would fail the cast after the screen has already started.
     */
    public static void forward(Context context, boolean isGroup, String searchKey) {
        Intent intent = new Intent(context, ChatSearchMoreActivity.class);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("searchKey", searchKey);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_open_from_bottom_to_top, R.anim.activity_keep_status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_search_more;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        setTitle("");
        mTvTitle = findViewById(R.id.tv_title_from);
        ly_no_more_result = findViewById(R.id.ly_no_more_result);
        seachText = findViewById(R.id.tv_seachtext);
        btn_clear = findViewById(R.id.btn_clear);
        tvRight = findViewById(R.id.tv_right);
        mRecyclerView = findViewById(R.id.recyclerView);

        tvRight.setOnClickListener(this);
        // Without the extra the screen defaults to friends. With no searchKey the box starts
        // empty.
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        searchKey = getIntent().getStringExtra("searchKey");
        seachText.setText(searchKey);
        seachText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_GO) {
                KeyboardUtils.hideSoftInput(v);

                // The keyboard is hidden and the action consumed even when the text is empty. Only
                // non-empty text triggers a search.
                if (!TextUtils.isEmpty(seachText.getText().toString())) {
                    search();
                }
                return true;
            }
            return false;
        });

        // Only empties the box. The current results stay on screen.
        btn_clear.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            seachText.setText(null);
        });

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Only the adapter for the chosen kind is created, so the other adapter field stays null.
        // The kind checks in search keep it from being used.
        if (isGroup) {
            mTvTitle.setText(R.string.my_groups);
            qAdapter = new ImListQunAdapter(mContext);
            mRecyclerView.setAdapter(qAdapter);
        } else {
            mTvTitle.setText(R.string.my_friends);
            mAdapter = new ImListPersonAdapter(mContext);
            mRecyclerView.setAdapter(mAdapter);
        }
        // The first search uses the handed-over text without the empty check the keyboard action
        // applies.
        search();

    }

    void search() {
        // The list is made visible again because an earlier no-result reply hid it.
        emptyKindCount = 0;
        mRecyclerView.setVisibility(View.VISIBLE);
        ImHttpUtil.ImSearchGetList(seachText.getText().toString(), 1, isGroup ? "3" : "2", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    if (code == 0 && info != null) {
                        ChatSearchBean result = JSON.parseObject(info[0], ChatSearchBean.class);


                        List<ChatSearchBean.Fans> fansList = result.getFans();
                        List<ChatSearchBean.Qun> qunList = result.getQun();

                        // For example, with isGroup true and four groups returned, the fans branch
                        // counts 1 and the group list is filled. The count stays at 1, so the
                        // no-result view is hidden.
                        if (!isGroup && fansList != null && fansList.size() > 0) {
                            mAdapter.setList(fansList);
                        } else {
                            emptyKindCount++;
                        }
                        if (isGroup && qunList != null && qunList.size() > 0) {
                            qAdapter.setList(qunList);
                        } else {
                            emptyKindCount++;
                        }
                        if (emptyKindCount >= 2) {
                            showNoResult();
                        } else {
                            hideNoResult();

                        }

                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            finish();
        }
    }

    private void showNoResult() {
        mRecyclerView.setVisibility(View.GONE);
        ly_no_more_result.setVisibility(View.VISIBLE);
        emptyKindCount = 0;
    }

    private void hideNoResult() {
        ly_no_more_result.setVisibility(View.GONE);
        emptyKindCount = 0;
    }

    /**
     * Matches the bottom-to-top opening animation from forward with a top-to-bottom closing one.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_close_from_top_to_bottom);
    }
}
