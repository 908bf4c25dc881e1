/*
 * Builds a two-column, refreshable grid of live rooms for one class id. init connects a
 * CommonRefreshView to a DataHelper that pages through LiveHttpUtil.getClassLive, parses each page
 * with fastjson, and saves each refreshed list in LiveStorge under "liveClass_" plus the id.
 * Tapping a cell passes the bean, that same key and the cell's position to a CheckLivePresenter.
 * The choose listener may be set before or after the adapter exists, but loadData works only after
 * init has run.
 */
package com.pelbelia.live.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvito.common.LiveHttpUtil;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.LiveBean;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.presenter.CheckLivePresenter;
import com.belvito.common.view.AbsViewHolder;
import com.pelbelia.live.R;
import com.pelbelia.live.adapter.MainHomeFollowAdapter;
import com.pelbelia.live.utils.LiveStorge;

import java.util.Arrays;
import java.util.List;

/**
 * 直播列表的一页：一个直播分类（-1 为推荐）的直播，两列，下拉刷新、上拉加载；点一项进入该直播间
 */
public class HomeLiveViewHolder extends AbsViewHolder {

    private int mClassId;
    private CommonRefreshView mRefreshView;
    private MainHomeFollowAdapter mAdapter;
    private MainHomeFollowAdapter.OnChooseListener mOnChooseListener;
    private CheckLivePresenter mCheckLivePresenter;

    public HomeLiveViewHolder(Context context, ViewGroup parentView, int classId) {
        super(context, parentView, classId);
    }

    @Override
    protected void processArguments(Object... args) {
        // Expects args[0] to be a boxed int; anything else fails here with a ClassCastException.
        mClassId = (int) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_live;
    }

    @Override
    public void init() {
        // The layout root must be a CommonRefreshView, or this cast throws.
        mRefreshView = (CommonRefreshView) mContentView;
        mRefreshView.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveBean>() {
            @Override
            public RefreshAdapter<LiveBean> getAdapter() {
                // Built on the first getAdapter call and reused after that, so it picks up
                // whatever choose listener had been set by then.
                if (mAdapter == null) {
                    mAdapter = new MainHomeFollowAdapter(mContext, String.valueOf(mClassId));
                    mAdapter.setOnItemClickListener((bean, position) -> {
                        // One presenter is made on the first tap and reused for every later tap.
                        if (mCheckLivePresenter == null) {
                            mCheckLivePresenter = new CheckLivePresenter(mContext);
                        }
                        mCheckLivePresenter.watchLive(bean, "liveClass_" + mClassId, position);
                    });
                    mAdapter.setOnChooseListener(mOnChooseListener);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                LiveHttpUtil.getClassLive(mClassId, p, callback);
            }

            @Override
            public List<LiveBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]", so when each element is one JSON
                // object the result is JSON array text. For example {"{...}", "{...}"} becomes
                // "[{...}, {...}]" and parses to two beans, and an empty array gives "[]".
                return JSON.parseArray(Arrays.toString(info), LiveBean.class);
            }

            @Override
            public void onRefreshSuccess(List<LiveBean> list, int listCount) {
                // Only refresh results are stored; the load-more callbacks below never call put.
                LiveStorge.getInstance().put("liveClass_" + mClassId, list);
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<LiveBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    public void loadData() {
        // Depends on mRefreshView, which init sets; calling this before init throws a
        // NullPointerException.
        mRefreshView.initData();
    }

    public void setOnChooseListener(MainHomeFollowAdapter.OnChooseListener onChooseListener) {
        mOnChooseListener = onChooseListener;
        // Passes the listener on to an adapter that already exists; otherwise getAdapter applies
        // the saved listener when it creates the adapter.
        if (mAdapter != null) {
            mAdapter.setOnChooseListener(onChooseListener);
        }
    }
}
