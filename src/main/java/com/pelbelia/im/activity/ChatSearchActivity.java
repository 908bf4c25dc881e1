/*
 * Search screen for contacts and groups that keeps a recent-query history. Pressing search on the
 * keyboard saves the text to the history, then sends it with type "1". Only the first info entry
 * of the reply is parsed into a ChatSearchBean, and its fans and qun lists fill two separate
 * lists. Each list shows a "more" row that opens ChatSearchMoreActivity with the current text. The
 * history lives in keyList and also in one comma-joined preference under "imSearchKey". Every add
 * or remove rewrites that whole value. emptyKindCount counts how many of the two kinds came back
 * empty for a single reply. Searching hides the history panel, and the clear button brings it
 * back.
 */
package com.pelbelia.im.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.cos.xml.utils.SharePreferenceUtils;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.SystemUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.adapter.ImListDelAdapter;
import com.pelbelia.im.adapter.ImListPersonAdapter;
import com.pelbelia.im.adapter.ImListQunAdapter;
import com.pelbelia.im.bean.ChatSearchBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatSearchActivity extends AbsActivity implements View.OnClickListener {

    private View btn_clear;
    private EditText seachText;
    private TextView tvRight;
    private RecyclerView mRecyclerView;
    private RecyclerView recHistory, qRecyclerView;
    private LinearLayoutCompat llr, llq, ll_qmore, ll_rmore;
    private ConstraintLayout clHistory;
    private ImListPersonAdapter mAdapter;
    private ImListQunAdapter qAdapter;
    private SharePreferenceUtils preferences;
    private LinearLayout mLyNoResult;
    private LinearLayoutCompat llcContent;
    private View v_lin;
    private NestedScrollView nsc;
    private AppCompatImageView aivClear;
    /**
     * Starts each reply at zero, because search resets it through hideNoResult before the request.
     * It is raised once for each empty kind, so a value of 2 means neither fans nor groups
     * matched.
     */
    private int emptyKindCount = 0;
    /**
     * In-memory copy of the saved history, in saved order. getHistory refills it, and addHistory
     * and removeHistory write it back to preferences.
     */
    private List<String> keyList = new ArrayList<>();
    ImListDelAdapter historyAdapter;
    /**
     * Hold the lists from the last reply. They are cleared and then replaced on each successful
     * reply.
     */
    List<ChatSearchBean.Fans> Rlist = new ArrayList<>();
    List<ChatSearchBean.Qun> Qlist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_search;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        setTitle("");
        nsc = findViewById(R.id.nsc);
        seachText = findViewById(R.id.tv_seachtext);
        mLyNoResult = findViewById(R.id.ly_no_result);
        llcContent = findViewById(R.id.lyc_content);
        btn_clear = findViewById(R.id.btn_clear);
        clHistory = findViewById(R.id.clHistory);
        tvRight = findViewById(R.id.tv_right);
        aivClear = findViewById(R.id.aivClear);
        recHistory = findViewById(R.id.recHistory);
        mRecyclerView = findViewById(R.id.recyclerView);
        qRecyclerView = findViewById(R.id.recyclerViewq);
        preferences = SharePreferenceUtils.instance(this);

        aivClear.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        nsc.setVisibility(View.GONE);

        llr = findViewById(R.id.llr);
        llq = findViewById(R.id.llq);
        ll_rmore = findViewById(R.id.ll_rmore);
        ll_qmore = findViewById(R.id.ll_qmore);
        v_lin = findViewById(R.id.v_lin);

        SystemUtil.showSoftInputFromWindow(seachText);
        // Only the search, done and go actions are handled and consumed. Any other action returns
        // false so the system's default handling still runs.
        seachText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_GO) {
                // The history is saved before searching, so the stored query matches the text
                // sent. Empty text saves nothing, and search then returns early as well.
                addHistory();
                search();
                KeyboardUtils.hideSoftInput(v);
                return true;
            }
            return false;
        });
        seachText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box holds text.
                if (!TextUtils.isEmpty(s)) {
                    btn_clear.setVisibility(View.VISIBLE);
                } else {
                    s.clear();
                    btn_clear.setVisibility(View.GONE);

                }
            }
        });

        // Empties the box, hides both result sections and the no-result view, and reloads the
        // history panel. The results scroll view itself is left visible.
        btn_clear.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            seachText.setText(null);
            llq.setVisibility(View.GONE);
            llr.setVisibility(View.GONE);
            getHistory();
            hideNoResult();

        });
        // Each "more" row opens the single-kind screen with the box's current text. false opens
        // the friends list and true opens the groups list.
        ll_rmore.setOnClickListener(v -> {
            ChatSearchMoreActivity.forward(this, false, seachText.getText().toString());
        });
        ll_qmore.setOnClickListener(v -> {
            ChatSearchMoreActivity.forward(this, true, seachText.getText().toString());
        });
        // Builds the history list before the result adapters exist. The history list does not
        // depend on them.
        getHistory();
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new ImListPersonAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);

        qRecyclerView = findViewById(R.id.recyclerViewq);
        qRecyclerView.setHasFixedSize(true);
        qRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        qAdapter = new ImListQunAdapter(mContext);
        qRecyclerView.setAdapter(qAdapter);
    }

    /**
     * Does nothing for empty text. Otherwise it clears any earlier no-result state, swaps the
     * history panel for the results, and asks for the first page with type "1", which returns both
     * kinds together.
     */
    void search() {
        if (TextUtils.isEmpty(seachText.getText().toString())) {
            return;
        }
        hideNoResult();
        clHistory.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        ImHttpUtil.ImSearchGetList(seachText.getText().toString(), 1, "1", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    // A nonzero code or a missing info array shows the server message as a toast,
                    // and the screen is left unchanged.
                    if (code == 0 && info != null) {
                        // Only the first info entry is parsed. Any exception is swallowed and
                        // leaves the screen as it was.
                        ChatSearchBean result = JSON.parseObject(info[0], ChatSearchBean.class);

                        nsc.setVisibility(View.VISIBLE);

                        Rlist.clear();
                        Qlist.clear();

                        // A missing list is treated as an empty one, so the size checks below
                        // never see null.
                        Rlist = result.getFans() != null ? result.getFans() : new ArrayList<>();
                        Qlist = result.getQun() != null ? result.getQun() : new ArrayList<>();

                        if (Rlist.size() > 0) {
                            mAdapter.setList(Rlist);
                            llr.setVisibility(View.VISIBLE);
                            // The "more" row appears from three entries up. For example, two fans
                            // leave it hidden, while three or more show it.
                            if (Rlist.size() >= 3) {
                                ll_rmore.setVisibility(View.VISIBLE);
                            } else {
                                ll_rmore.setVisibility(View.GONE);
                            }
                        } else {
                            emptyKindCount++;
                            llr.setVisibility(View.GONE);
                        }
                        if (Qlist.size() > 0) {
                            llq.setVisibility(View.VISIBLE);
                            qAdapter.setList(Qlist);

                            if (Qlist.size() >= 3) {
                                ll_qmore.setVisibility(View.VISIBLE);
                            } else {
                                ll_qmore.setVisibility(View.GONE);
                            }
                        } else {
                            emptyKindCount++;
                            llq.setVisibility(View.GONE);
                        }

                        // The divider shows only when both kinds have results.
                        if (Qlist.size() == 0 || Rlist.size() == 0) {
                            v_lin.setVisibility(View.GONE);
                        } else {
                            v_lin.setVisibility(View.VISIBLE);
                        }

                        // Both kinds empty shows the no-result view. For example, no fans but two
                        // groups makes the count 1, so the groups section shows alone, the divider
                        // stays hidden, and the no-result view stays hidden.
                        if (emptyKindCount >= 2) {
                            showNoResult();
                        }

                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Resets the counter so the next reply starts counting from zero.
     */
    private void showNoResult() {
        mLyNoResult.setVisibility(View.VISIBLE);
        emptyKindCount = 0;
    }

    private void hideNoResult() {
        mLyNoResult.setVisibility(View.GONE);
        emptyKindCount = 0;
    }

    /**
     * Reloads keyList from the preference by splitting on commas. A saved query that contains a
     * comma therefore returns as several entries. An empty or missing value hides the panel. Each
     * call builds a fresh layout manager and adapter for the history list.
     */
    void getHistory() {
        // history is kept as one comma-separated preference value
        String str = preferences.getValue("imSearchKey");
        keyList.clear();
        if (str != null && !str.isEmpty()) {
            List<String> keys = Arrays.asList(str.split(","));
            for (int i = 0; i < keys.size(); i++) {
                keyList.add(keys.get(i));
            }
            clHistory.setVisibility(View.VISIBLE);
        } else {
            clHistory.setVisibility(View.GONE);
        }
        recHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new ImListDelAdapter(this);
        historyAdapter.setListener(new ImListDelAdapter.click() {
            @Override
            public void clickItem(String s) {
                // Tapping a history entry fills the box and searches directly, without adding the
                // entry to the history again.
                seachText.setText(s);
                search();
            }

            @Override
            public void del(String s) {
                removeHistory(s);
            }
        });
        recHistory.setAdapter(historyAdapter);
        historyAdapter.setList(keyList);
    }

    /**
     * Appends the current text only while fewer than nine entries exist, so the history holds at
     * most nine. Later queries are simply not saved. The same query can appear more than once.
     */
    void addHistory() {
        if (TextUtils.isEmpty(seachText.getText().toString())) {
            return;
        }
        if (keyList != null && keyList.size() < 9) {
            keyList.add(seachText.getText().toString());
        }
        // The stored value is removed and then rewritten from the whole list. An empty list is
        // written as an empty value, which getHistory treats as no history.
        clearHistory();
        addSp(String.join(",", keyList));
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * List.remove drops only the first matching entry, so a repeated query loses one copy per
     * delete.
     */
    void removeHistory(String key) {
        keyList.remove(key);
        clearHistory();
        addSp(String.join(",", keyList));
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Only the preference is cleared here. keyList is left untouched until getHistory reloads it.
     */
    void clearHistory() {
        preferences.clear("imSearchKey");
    }

    void addSp(String str) {
        preferences.updateValue("imSearchKey", str);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aivClear) {
            // Asks for confirmation first. Confirming clears the stored history and then reloads
            // it, which empties keyList and hides the history panel.
            new DialogUitl.Builder(mContext)
                    .setContent("是否清空搜索历史?")
                    .setCancelable(true)
                    .setInput(false)
                    .setClickCallback((dialog, content) -> {
                        clearHistory();
                        getHistory();
                    }).build().show();

        }
        // The right-hand text button closes the screen.
        if (v.getId() == R.id.tv_right) {
            finish();
        }
    }
}
