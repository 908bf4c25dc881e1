/*
 * Lists the current seller's goods in a CommonRefreshView and reloads them when the seller comes
 * back from another screen. The DataHelper builds one SellerAddAdapter. Both of its tap callbacks
 * go to editGoods, which starts SellerAddGoodsActivity with the goods id. Pages come from
 * MallHttpUtil.getShopGoodsList for the user's own uid. The add button routes to the goods
 * category screen. onPause sets mPaused, and onResume calls initData again only when mPaused is
 * set.
 */
package com.pelbelia.mall.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.SellerAddAdapter;
import com.pelbelia.mall.bean.GoodsManageBean;

import java.util.Arrays;
import java.util.List;

/**
 * The seller's goods (route "/mall/activity_goods_manager"): the shop's goods page by page; a
 * goods opens in the goods editor, and "publish" starts a new goods from the category choice.
 */
public class SellerManageGoodsActivity extends AbsActivity implements View.OnClickListener {

    private CommonRefreshView mRefreshView;
    private SellerAddAdapter mAdapter;
    /**
     * Set in onPause and cleared in onResume. It stops the first onResume after main from loading
     * a second time.
     */
    private boolean mPaused;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_manage_goods;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_goods_manage_title));
        findViewById(R.id.btn_add).setOnClickListener(this);
        mRefreshView = findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_refund_record);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsManageBean>() {
            @Override
            public RefreshAdapter<GoodsManageBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new SellerAddAdapter(mContext);
                    // The listener is attached only when the adapter is first built, so repeat
                    // calls do not add it again.
                    mAdapter.setActionListener(new SellerAddAdapter.ActionListener() {
                        @Override
                        public void onItemClick(GoodsManageBean bean) {
                            editGoods(bean);
                        }

                        @Override
                        public void onPriceNumClick(GoodsManageBean bean) {
                            editGoods(bean);
                        }
                    });
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The three empty strings and the 0 are fixed; only the uid and the page p change
                // between calls.
                MallHttpUtil.getShopGoodsList(CommonAppConfig.getInstance().getUid(), "", "", "", 0, p, callback);
            }

            @Override
            public List<GoodsManageBean> processData(String[] info) {
                // The joined "[...]" text is parsed as a JSON array of GoodsManageBean. An empty
                // info yields an empty list.
                return JSON.parseArray(Arrays.toString(info), GoodsManageBean.class);
            }

            @Override
            public void onRefreshSuccess(List<GoodsManageBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<GoodsManageBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        mRefreshView.initData();
    }

    private void editGoods(GoodsManageBean bean) {
        Intent intent = new Intent(mContext, SellerAddGoodsActivity.class);
        // The id travels under the key "goodsid", so the editor knows which goods to open.
        intent.putExtra("goodsid", bean.getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            RouteUtil.forwardGoodsClassesActivity();
        }
    }

    @Override
    protected void onPause() {
        // The flag is set before super, so the next onResume can tell a return from the first
        // start.
        mPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the editor: the goods may have changed.
        if (mPaused && mRefreshView != null) {
            mRefreshView.initData();
        }
        // The flag is cleared after the check, so a later resume with no pause in between does not
        // reload.
        mPaused = false;
    }

    @Override
    protected void onDestroy() {
        MallHttpUtil.cancel("getShopGoodsList");
        super.onDestroy();
    }
}
