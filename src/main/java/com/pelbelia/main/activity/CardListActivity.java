/*
 * Lists the user's claim records in a paged, refreshable list. The CommonRefreshView gets a
 * DataHelper that supplies the row adapter, requests page p from the server and turns each
 * response into CardListBean items. initData then starts loading. processData also writes the
 * record count and swaps the list for the empty view when that count is zero. Tapping a row that
 * has an order id opens that order's detail page.
 */
package com.pelbelia.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BaseRecycleViewAdapter;
import com.pelbelia.main.bean.CardListBean;
import com.pelbelia.main.databinding.ActivityCardlistactivityBinding;
import com.pelbelia.main.databinding.ItemCardlistBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

public class CardListActivity extends AbsBindActivity<ActivityCardlistactivityBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cardlistactivity;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        super.main(savedInstanceState);
        setTitle("领取记录");
        // The dj view closes this screen.
        mViewDataBinding.dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.re.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mViewDataBinding.re.setDataHelper(new CommonRefreshView.DataHelper<CardListBean>() {

            @Override
            public RefreshAdapter<CardListBean> getAdapter() {
                // A new adapter is built each time the helper is asked for one. Each row shows the
                // goods image and name, card number, status and claim time.
                return new BaseRecycleViewAdapter<CardListBean, ItemCardlistBinding>(mContext, R.layout.item_cardlist) {

                    @Override
                    public void onBindViewHolder(ItemCardlistBinding viewDataBinding, final CardListBean item, int position) {
                        ImgLoader.display(mContext, item.getSpec_thumb(), viewDataBinding.iv);
                        viewDataBinding.name.setText(item.getGoods_name());
                        viewDataBinding.kh.setText("卡号：" + item.getCard());
                        viewDataBinding.st.setText(item.getStatus_name());
                        viewDataBinding.dhsj.setText("领取时间：" + item.getActivite_time());
                        viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Rows without an order id do nothing on tap. For the others, the
                                // id is passed as "mallOrderId" to the order detail route.
                                if (!TextUtils.isEmpty(item.getOrderid())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("mallOrderId", item.getOrderid());
                                    RouteUtil.startOrderDetail(bundle);
                                }
                            }
                        });
                    }
                };
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number handed in by the refresh view; the response reaches
                // processData through the same callback.
                MainHttpUtil.CardactivityGetUserCardActivity(p, callback);
            }

            @Override
            public List<CardListBean> processData(String[] info) {
                // "nums" is the total record count, shown as, for example, "3件". fastjson's
                // getIntValue gives 0 when the key is missing, which brings up the empty view.
                JSONObject jsonObject = JSON.parseObject(info[0]);
                int nums = jsonObject.getIntValue("nums");
                mViewDataBinding.tvNum.setText(nums + "件");
                if (nums == 0) {
                    mViewDataBinding.re.setVisibility(View.GONE);
                    mViewDataBinding.err.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.re.setVisibility(View.VISIBLE);
                    mViewDataBinding.err.setVisibility(View.GONE);
                }
                // The page items come from the "list" array of the same object.
                return JSON.parseArray(jsonObject.getString("list"), CardListBean.class);
            }

            // The success and failure hooks are left empty, so the visibility switch in
            // processData is the only per-response UI update.
            @Override
            public void onRefreshSuccess(List<CardListBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<CardListBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Called last, after the layout manager and data helper are set.
        mViewDataBinding.re.initData();
    }

}
