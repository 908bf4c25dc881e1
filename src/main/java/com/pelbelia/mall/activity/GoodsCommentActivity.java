/*
 * Shows the comments of one goods item. main reads the goods id, sets up a vertical list and
 * requests the first page of Mall.getGoodsCommentList. Its reply replaces the adapter's list and
 * toggles the empty tip, and no further pages are requested.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.home.GiftDetailBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.util.WordUtil;
import com.belvito.phonelive.adapter.GiftDetailCommentAdapter;
import com.pelbelia.mall.R;

import java.util.Arrays;
import java.util.List;

/**
 * All buyer comments of one goods item ("goodsId"): avatar, name, date, stars and text. An empty
 * answer shows the no-comment tip.
 */
public class GoodsCommentActivity extends AbsActivity {

    private String mGoodsId;
    private View mEmpty;
    private GiftDetailCommentAdapter mAdapter;

    public static void forward(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsCommentActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_comment;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_goods_comment_title));
        mGoodsId = getIntent().getStringExtra("goodsId");
        mEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new GiftDetailCommentAdapter();
        recyclerView.setAdapter(mAdapter);
        // Only page 1 is requested because "p" is fixed, so comments beyond the server's first
        // page are not shown.
        HttpClient.getInstance().get("Mall.getGoodsCommentList", "getGoodsCommentList")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("goodsid", mGoodsId)
                .params("p", 1)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // On a non-zero code nothing changes, and the list stays empty.
                        if (code == 0) {
                            // Arrays.toString joins the info strings as "[a, b]", which reads as a
                            // JSON array when each element is a JSON object. For example, {"id":1}
                            // and {"id":2} give [{"id":1}, {"id":2}], and an empty info gives "[]"
                            // and an empty list.
                            List<GiftDetailBean.CommentBean> list = JSON.parseArray(Arrays.toString(info), GiftDetailBean.CommentBean.class);
                            mAdapter.setList(list);
                            mEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels by the request's tag when the screen goes away.
        MallHttpUtil.cancel("getGoodsCommentList");
        super.onDestroy();
    }
}
