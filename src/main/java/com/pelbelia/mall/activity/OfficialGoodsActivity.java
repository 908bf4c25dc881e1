/*
 * Shows official goods in a two-column grid inside a CommonRefreshView. The view is given a
 * DataHelper that supplies the adapter, issues the request and parses the response into
 * GoodsSimpleBean items. view_no_data_goods_official is registered as its empty layout. initData
 * is called once everything is configured, and the request is cancelled by its tag when the screen
 * is destroyed.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.bean.GoodsSimpleBean;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.custom.ItemDecoration;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.OfficialGoodsAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 官方商品列表
 */
public class OfficialGoodsActivity extends AbsActivity {

    private OfficialGoodsAdapter mAdapter;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, OfficialGoodsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_goods;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_392));
        CommonRefreshView refreshView = findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_goods_official);
        refreshView.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0x00000000, 10, 0);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        refreshView.setItemDecoration(itemDecoration);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsSimpleBean>() {
            @Override
            public RefreshAdapter<GoodsSimpleBean> getAdapter() {
                // Created lazily and kept in mAdapter, so repeated calls return the same adapter
                // instance.
                if (mAdapter == null) {
                    mAdapter = new OfficialGoodsAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page argument p is not passed on; MallHttpUtil.getOfficialGoods takes only
                // the callback, which is the one CommonRefreshView supplied.
                MallHttpUtil.getOfficialGoods(callback);
            }

            @Override
            public List<GoodsSimpleBean> processData(String[] info) {
                // Arrays.toString wraps the element strings in brackets with commas between them,
                // forming a JSON array, so an empty info array yields [] and an empty list.
                return JSON.parseArray(Arrays.toString(info), GoodsSimpleBean.class);
            }

            @Override
            public void onRefreshSuccess(List<GoodsSimpleBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsSimpleBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Called after the layout manager, decoration and helper are set, so the first load uses
        // them.
        refreshView.initData();
    }

    @Override
    protected void onDestroy() {
        MallHttpUtil.cancel("getOfficialGoods");
        super.onDestroy();
    }
}
