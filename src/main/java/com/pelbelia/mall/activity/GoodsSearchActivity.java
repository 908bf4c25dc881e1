/*
 * Turns the inherited search screen into a goods picker. The search button, a history tag and the
 * keyboard's search action all send their word to chooseGoods. chooseGoods lists the names of the
 * goods found in a dialog and returns the picked one to the caller with RESULT_OK before
 * finishing. A failed request or an empty result only shows a toast and keeps the screen open.
 */
package com.pelbelia.mall.activity;

import android.content.Intent;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.bean.UniversalGoodsBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.views.TagFlowLayout;

import java.util.List;

/**
 * Goods search of the mall route "/mall/GoodsSearchActivity", which the post editor's 关联商品 opens
 * for a result ({@code RouteUtil.searchMallGoods}) and reads the goods picked from ("goodsid",
 * "mallGoodsName", "mallGoodsImage", RESULT_OK): the search screen of {@link GoodsSeachActivity},
 * whose word (typed and searched, or a history tag) lists the mall's goods (Mall.getGoodsList, as the goods list
 * asks it) to pick one from.
 */
public class GoodsSearchActivity extends GoodsSeachActivity {

    @Override
    protected void main() {
        // This runs first so the parent's views and setup exist; the two listeners set after it
        // replace whatever the parent put on the search button and the tag layout.
        super.main();
        TextView box = findViewById(R.id.tv_seachtext);
        findViewById(R.id.tv_search).setOnClickListener(v -> chooseGoods(box.getText().toString()));
        TagFlowLayout flowLayout = findViewById(R.id.fl_conten);
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            chooseGoods(String.valueOf(flowLayout.getAdapter().getItem(position)));
            return false;
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            chooseGoods(v.getText().toString());
        }
        return true;
    }

    private void chooseGoods(String keyword) {
        MallHttpUtil.getGoodsList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info.length == 0) {
                    GlobalToastUtils.INSTANCE.showToast(msg);
                    return;
                }
                // The first info element is an object whose "goods" field holds the goods array.
                List<UniversalGoodsBean> goods = JSON.parseArray(JSON.parseObject(info[0]).getString("goods"), UniversalGoodsBean.class);
                if (goods == null || goods.isEmpty()) {
                    GlobalToastUtils.INSTANCE.showToast(WordUtil.getString(R.string.main_javac_no_goods));
                    return;
                }
                // The keys are list positions, so the tag the dialog hands back indexes goods
                // directly. For example, picking the third name gives tag 2 and goods.get(2).
                SparseArray<String> names = new SparseArray<>();
                for (int i = 0; i < goods.size(); i++) {
                    names.put(i, goods.get(i).name);
                }
                DialogUitl.showStringArrayDialog(mContext, names, (text, tag) -> {
                    UniversalGoodsBean bean = goods.get(tag);
                    Intent intent = new Intent();
                    intent.putExtra("goodsid", bean.goods_id);
                    intent.putExtra("mallGoodsName", bean.name);
                    intent.putExtra("mallGoodsImage", bean.image);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        }, 1, 0, keyword, 0, "", "", "", "", "", "", "");
    }
}
