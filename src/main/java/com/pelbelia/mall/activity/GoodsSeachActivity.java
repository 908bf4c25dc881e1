/*
 * Search entry screen that shows a query box and a tag list of past searches, then returns the
 * chosen query to the caller. The history is a JSON string array kept in SpUtil under
 * "history_search_list". On each search or tag tap it is reread from storage, reordered so the
 * chosen query comes first, and written back with Gson. A keyboard search or a tag tap ends the
 * screen with result code 400 and the query in the "seachtext" extra, while the back button ends
 * it with code 300 and no data.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.SpUtil;
import com.belvito.common.util.SystemUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.views.FlowLayout;
import com.pelbelia.mall.views.TagAdapter;
import com.pelbelia.mall.views.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsSeachActivity extends AbsActivity implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {
    private AppCompatEditText tv_seachtext;
    private TagFlowLayout flowLayout;
    /**
     * Clear button, visible only while the query box has text (see afterTextChanged).
     */
    private View iv_clean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gooods_seach;
    }

    @Override
    protected void main() {
        ImmersionBar.setTitleBar(this, findViewById(R.id.ll_sechtext));
        tv_seachtext = findViewById(R.id.tv_seachtext);

        tv_seachtext.setOnEditorActionListener(this);
        tv_seachtext.addTextChangedListener(this);


        // iv_clean must be assigned before the setText below, because that call already runs
        // afterTextChanged, which shows or hides this view.
        iv_clean = findViewById(R.id.iv_clean);
        iv_clean.setOnClickListener(this);


        findViewById(R.id.iv_cleansech).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        flowLayout = findViewById(R.id.fl_conten);

        // Prefills the box from the caller's "stext" extra; a non-empty value makes the clear
        // button visible at once.
        tv_seachtext.setText(getIntent().getStringExtra("stext"));

        SystemUtil.showSoftInputFromWindow(tv_seachtext);
        // Tags are built only when stored history parses to a non-empty list; otherwise the flow
        // layout is left without an adapter.
        String historyJson = SpUtil.getInstance().getStringValue("history_search_list");
        if (!TextUtils.isEmpty(historyJson))
        {
            List<String> historyList = JSON.parseArray(historyJson, String.class);
            if(!ListUtils.listIsEmpty(historyList))
            {
                setSearchList(historyList);
            }
        }

    }

    /**
     * Binds the given list to the tag layout, one inflated item_tvconte text view per entry. It is
     * also called with an empty list to blank the tags after history is cleared.
     */
    private void setSearchList(List<String> historyList) {

        TagAdapter<String> tagAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String entity) {
                TextView tvConte = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tvconte, parent, false);
                tvConte.setText(entity);
                return tvConte;
            }
        };
        tagAdapter.notifyDataChanged();
        flowLayout.setAdapter(tagAdapter);
        // Tapping a tag returns its text like a keyboard search and moves it to the front of
        // stored history. For stored ["a","b","c"], tapping "b" saves ["b","a","c"], and tapping
        // "a" keeps the order as it was.
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            String seachtext = historyList.get(position);
            Intent intent = new Intent();
            intent.putExtra("seachtext", seachtext);
            setResult(400, intent);

            List<String> strings = JSON.parseArray(SpUtil.getInstance().getStringValue("history_search_list"), String.class);
            strings.remove(seachtext);
            strings.add(0, seachtext);
            String s = new Gson().toJson(strings);
            SpUtil.getInstance().setStringValue("history_search_list", s);

            finish();
            return false;
        });
    }


    @Override
    protected void onDestroy() {
        MallHttpUtil.cancel("getGoodsCommentList");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_clean) {
            tv_seachtext.setText("");

        }
        if (id == R.id.iv_cleansech) {
            String s = SpUtil.getInstance().getStringValue("history_search_list");
            // With no stored history there is nothing to clear, so no dialog is shown.
            if(TextUtils.isEmpty(s))
                return;
            DialogUitl.showSimpleDialog(mContext, "是否清空历史搜索？", "确定", "取消", true, new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    // An empty string is what main and this handler treat as no history. Rebinding
                    // an empty tag list makes the screen match storage.
                    SpUtil.getInstance().setStringValue("history_search_list", "");
                    setSearchList(new ArrayList<>());

                }
            });


        }
        if (id == R.id.tv_back) {
            setResult(300);

            finish();
        }


    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled, but true is returned for every action, so the editor
        // treats each one as consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Gson gson = new Gson();
            List<String> historyList = new ArrayList<>();
            String s = SpUtil.getInstance().getStringValue("history_search_list");
            // A blank query is not stored. The first search starts a new one-element list.
            if (TextUtils.isEmpty(tv_seachtext.getText())) {
            } else if (TextUtils.isEmpty(s)) {
                historyList.add(tv_seachtext.getText().toString());
                s = gson.toJson(historyList);
                SpUtil.getInstance().setStringValue("history_search_list", s);
            } else {

                // As with a tag tap, an earlier copy of the typed text is removed before it is
                // prepended, so each query is kept once, at the front.
                List<String> strings = JSON.parseArray(s, String.class);
                strings.remove(tv_seachtext.getText().toString());
                strings.add(0, tv_seachtext.getText().toString());

                s = gson.toJson(strings);
                SpUtil.getInstance().setStringValue("history_search_list", s);
            }

            // This also runs for a blank query, so an empty box still finishes with code 400 and
            // an empty "seachtext", though nothing is saved.
            Intent intent = new Intent();
            intent.putExtra("seachtext", tv_seachtext.getText().toString());
            setResult(400, intent);
            finish();
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Any non-empty text shows the clear button, including text set in code.
        if (s.toString().length() > 0) {
            iv_clean.setVisibility(View.VISIBLE);
        } else {
            iv_clean.setVisibility(View.GONE);
        }

    }
}
