/*
 * Runs the goods search screen, where a term can be typed, taken from the hint, or tapped from the
 * stored search history. The history is kept under "history_search_list" as a JSON array of
 * strings, and main() shows it as tags. Each search moves its term to the front of that history
 * and then routes it. A term whose text matches a private search entry's title, ignoring case,
 * jumps to that entry's path. Any other term opens GoodsListActivity with the term under
 * "seachtext". The search button, the keyboard's search action and tag taps each repeat this
 * routing in their own handler.
 */
package com.pelbelia.main.activity;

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
import com.belvito.common.bean.HomeBean;
import com.belvito.common.global.Global;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.FactoryShopHomeJumpUtils;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.SpUtil;
import com.belvito.common.util.SystemUtil;
import com.pelbelia.main.views.GoodsListActivity;
import com.pelbelia.mall.R;
import com.pelbelia.mall.views.FlowLayout;
import com.pelbelia.mall.views.TagAdapter;
import com.pelbelia.mall.views.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsSearchActivity1 extends AbsActivity implements
    View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {
  private AppCompatEditText tv_seachtext;
  private View iv_clean;
  private TagFlowLayout flowLayout;
  /**
   * Comes from the "publicBean" extra; its title becomes the hint, and its search_title is used
   * when the box is empty.
   */
  private HomeBean.PublicSearchBean mPublicBean;
  /**
   * Private search entries copied from Global in main(); an entry with a matching title and a
   * non-empty path takes the term away from the product list.
   */
  private List<HomeBean.PrivateSearchBean> privateSearchList = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_gooods_seach;
  }

  @Override
  protected void main() {
    Intent intent = getIntent();

    // Gives the search bar's view to ImmersionBar as the title bar, so it is laid out against the
    // status bar.
    ImmersionBar.setTitleBar(this, findViewById(R.id.ll_sechtext));
    findViewById(R.id.tv_search).setOnClickListener(this);
    tv_seachtext = findViewById(R.id.tv_seachtext);
    iv_clean = findViewById(R.id.iv_clean);
    flowLayout = findViewById(R.id.fl_conten);

    tv_seachtext.setOnEditorActionListener(this);
    tv_seachtext.addTextChangedListener(this);

    // Only the hint is set here; the box itself starts empty.
    if (intent.hasExtra("publicBean")) {
      mPublicBean = (HomeBean.PublicSearchBean) intent.getSerializableExtra("publicBean");
      if (mPublicBean != null) {
        if (!TextUtils.isEmpty(mPublicBean.title)) {
          tv_seachtext.setHint(mPublicBean.title);
        }
      }
    }
    // Copied only when the global list is non-empty; otherwise the list stays empty and every term
    // goes to GoodsListActivity.
    if (Global.instance().getPrivateSearch() != null && !Global.instance().getPrivateSearch().isEmpty()) {
      privateSearchList.clear();
      privateSearchList.addAll(Global.instance().getPrivateSearch());
    }

    iv_clean.setOnClickListener(this);
    findViewById(R.id.iv_cleansech).setOnClickListener(this);
    findViewById(R.id.tv_back).setOnClickListener(this);

    // An empty stored value means there is no history (clearing writes ""), so no tags are built
    // and the flow layout stays empty.
    String jsonString =
      SpUtil.getInstance().getStringValue("history_search_list");
    if (!TextUtils.isEmpty(jsonString)) {
      List<String> dataList = JSON.parseArray(jsonString, String.class);
      if (!ListUtils.listIsEmpty(dataList)) {
        setSearchList(dataList);
      }
    }
    SystemUtil.showSoftInputFromWindow(tv_seachtext);
  }

  /**
   * Builds the tag adapter over the given list; the click listener reads the same list, so a tag's
   * position gives its term. Passing an empty list clears the shown tags.
   */
  private void setSearchList(final List<String> list) {
    TagAdapter<String> adapter = new TagAdapter<String>(list) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {
        TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tvconte2, parent, false);
        item.setText(s);
        return item;
      }
    };
    adapter.notifyDataChanged();
    flowLayout.setAdapter(adapter);
    flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        String searchStr = list.get(position);

        if (privateSearchList != null && !privateSearchList.isEmpty()) {

          for (HomeBean.PrivateSearchBean itemPrivateBean : privateSearchList) {
            // Titles are lower-cased before comparing: a tapped "Shoes" matches a title of
            // "SHOES".
            if (itemPrivateBean != null &&
              TextUtils.equals(itemPrivateBean.title.toLowerCase(), searchStr.toLowerCase()) &&
              !TextUtils.isEmpty(itemPrivateBean.path)) {

              FactoryShopHomeJumpUtils.INSTANCE.jumpTo(
                GoodsSearchActivity1.this, itemPrivateBean.path);

              // Reorders the history after the jump: ["a","b","c"] with "c" tapped is saved as
              // ["c","a","b"]. It is read with fastjson and written with Gson, both as a plain
              // JSON array of strings.
              String jsonString =
                SpUtil.getInstance().getStringValue("history_search_list");

              List<String> dataList = JSON.parseArray(jsonString, String.class);
              dataList.remove(searchStr);
              dataList.add(0, searchStr);

              Gson gson = new Gson();
              String json = gson.toJson(dataList);
              SpUtil.getInstance().setStringValue("history_search_list", json);
              return false;
            }
          }
        }
        // Reached only when no private entry matched, so a term goes to either its path or the
        // product list, not both.
        Intent intent = new Intent(mContext, GoodsListActivity.class);
        intent.putExtra("seachtext", searchStr);
        startActivity(intent);

        String jsonString =
          SpUtil.getInstance().getStringValue("history_search_list");

        List<String> dataList = JSON.parseArray(jsonString, String.class);
        dataList.remove(searchStr);
        dataList.add(0, searchStr);

        Gson gson = new Gson();
        String json = gson.toJson(dataList);
        SpUtil.getInstance().setStringValue("history_search_list", json);
        return false;
      }
    });
  }

  @Override
  public void onClick(View v) {
    // The ids are checked in separate if blocks; a view has one id, so at most one block runs.
    if (v.getId() == R.id.iv_clean) {
      tv_seachtext.setText("");
    }
    if (v.getId() == R.id.iv_cleansech) {
      String jsonString =
        SpUtil.getInstance().getStringValue("history_search_list");
      // With no stored history the confirm dialog is not shown at all.
      if (TextUtils.isEmpty(jsonString)) {
        return;
      }

      // Asks whether to clear the search history. On confirm, the stored value becomes "" and the
      // tags are rebuilt from an empty list, so both the saved and the shown history are cleared.
      DialogUitl.showSimpleDialog(mContext, "是否清空历史搜索？",
        "确定", "取消", true, new DialogUitl.SimpleCallback() {
          @Override
          public void onConfirmClick(Dialog dialog, String content) {
            SpUtil.getInstance().setStringValue("history_search_list", "");
            setSearchList(new ArrayList<>());
          }
        });
    }
    if (v.getId() == R.id.tv_back) {
      // Returns result code 300 to the caller before closing.
      setResult(300);
      finish();
    }
    if (v.getId() == R.id.tv_search) {
      Gson gson = new Gson();
      String json = "";
      List<String> list = new ArrayList<>();

      String jsonString =
        SpUtil.getInstance().getStringValue("history_search_list");

      // An empty box falls back to search_title only while the hint still equals the public title.
      // Otherwise searchText stays "" and nothing is saved or searched.
      String searchText = "";
      if (!TextUtils.isEmpty(tv_seachtext.getText().toString())) {
        searchText = tv_seachtext.getText().toString();
      } else {
        if (!TextUtils.isEmpty(tv_seachtext.getHint().toString()) && mPublicBean != null
          && TextUtils.equals(tv_seachtext.getHint().toString(), mPublicBean.title) &&
          !TextUtils.isEmpty(mPublicBean.search_title)) {
          searchText = mPublicBean.search_title;
        }
      }

      if (TextUtils.isEmpty(searchText)) {
        return;
      }

      // A new search term is put at the front after removing an earlier copy, so repeated
      // searches do not pile up duplicates in the history.
      if (TextUtils.isEmpty(jsonString)) {
        list.add(searchText);
        json = gson.toJson(list);
        SpUtil.getInstance().setStringValue("history_search_list", json);
      } else {

        List<String> history = JSON.parseArray(jsonString, String.class);
        history.remove(searchText);
        history.add(0, searchText);
        json = gson.toJson(history);
        SpUtil.getInstance().setStringValue("history_search_list", json);
      }

      // The history is saved first, so a term that jumps to a private path is still recorded.
      if (privateSearchList != null && !privateSearchList.isEmpty()) {

        for (HomeBean.PrivateSearchBean itemPrivateBean : privateSearchList) {
          if (itemPrivateBean != null &&
            TextUtils.equals(itemPrivateBean.title.toLowerCase(), searchText.toLowerCase()) &&
            !TextUtils.isEmpty(itemPrivateBean.path)) {

            FactoryShopHomeJumpUtils.INSTANCE.jumpTo(
              GoodsSearchActivity1.this, itemPrivateBean.path);

            return;
          }
        }
      }

      Intent intent = new Intent(mContext, GoodsListActivity.class);
      intent.putExtra("seachtext", searchText);
      startActivity(intent);
    }
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Repeats the tv_search branch of onClick for the keyboard's search key. The method returns
    // true for every action, including ones it ignores, so the editor action counts as handled.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      Gson gson = new Gson();
      String json = "";
      List<String> list = new ArrayList<>();

      String jsonString =
        SpUtil.getInstance().getStringValue("history_search_list");

      String searchText = "";
      if (!TextUtils.isEmpty(tv_seachtext.getText().toString())) {
        searchText = tv_seachtext.getText().toString();
      } else {
        if (!TextUtils.isEmpty(tv_seachtext.getHint().toString()) && mPublicBean != null
          && TextUtils.equals(tv_seachtext.getHint().toString(), mPublicBean.title) &&
          !TextUtils.isEmpty(mPublicBean.search_title)) {
          searchText = mPublicBean.search_title;
        }
      }

      // With neither typed text nor a usable search_title, nothing is saved or opened.
      if (TextUtils.isEmpty(searchText)) {
        return true;
      }

      if (TextUtils.isEmpty(jsonString)) {
        list.add(searchText);
        json = gson.toJson(list);
        SpUtil.getInstance().setStringValue("history_search_list", json);
      } else {

        List<String> history = JSON.parseArray(jsonString, String.class);
        history.remove(searchText);
        history.add(0, searchText);
        json = gson.toJson(history);
        SpUtil.getInstance().setStringValue("history_search_list", json);
      }

      if (privateSearchList != null && !privateSearchList.isEmpty()) {

        for (HomeBean.PrivateSearchBean itemPrivateBean : privateSearchList) {
          if (itemPrivateBean != null &&
            TextUtils.equals(itemPrivateBean.title.toLowerCase(), searchText.toLowerCase()) &&
            !TextUtils.isEmpty(itemPrivateBean.path)) {

            FactoryShopHomeJumpUtils.INSTANCE.jumpTo(
              GoodsSearchActivity1.this, itemPrivateBean.path);

            return true;
          }
        }
      }

      Intent intent = new Intent(mContext, GoodsListActivity.class);
      intent.putExtra("seachtext", searchText);
      startActivity(intent);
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
    // The clean button is visible only while the box holds text; tapping it empties the box, which
    // hides it again.
    if (s.toString().length() > 0) {
      iv_clean.setVisibility(View.VISIBLE);
    } else {
      iv_clean.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onDestroy() {
    // Cancels any pending request tagged "getGoodsCommentList" before the activity is torn down.
    MallHttpUtil.cancel("getGoodsCommentList");
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
}
