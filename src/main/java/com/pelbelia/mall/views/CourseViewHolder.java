/*
 * Shows a paged, searchable list of courses of one type inside a shop detail screen and lets the
 * user share a course. The type comes from the first constructor argument through
 * processArguments. init wires the refresh layout, adapter and event bus, then loadData fetches
 * the page selected by type, keyword and pageNumber. Pull-to-refresh resets to page one, load-more
 * advances the page, and a matching CourseBean event restarts the search with its title. Sharing
 * opens GoodsShareDialogFragment with this holder as listener; the chosen action either opens a
 * selection screen through TUICore or runs MobShareUtil with the remembered course.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.MobShareUtil;
import com.belvito.common.view.LoadingLayout;
import com.belvito.share.bean.ShareData;
import com.belvito.share.interfaces.MobCallback;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.CourseViewListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the refresh listener, the adapter's share listener and the share dialog's action
 * listener at once.
 */
public class CourseViewHolder extends AbsShopDetailHolder implements
        OnRefreshLoadMoreListener, CourseViewListAdapter.OnItemShareListener, GoodsShareDialogFragment.ActionListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CourseViewListAdapter courseViewListAdapter;
    /**
     * Empty until a search event for this type supplies a title, and then sent with every page
     * request.
     */
    private String keyword = "";
    private MobShareUtil mMobShareUtil;
    /**
     * Set by onItemShare and read by onItemClick, so a share action uses the course whose share
     * button was tapped last.
     */
    private CourseBean courseBean;
    private int type;
    /**
     * One-based page index sent to the server; page 1 replaces the list and higher pages append to
     * it.
     */
    private int pageNumber = 1;
    private LoadingLayout loadingLayout;
    private FragmentManager manager;

    public CourseViewHolder(FragmentManager manager ,Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
        this.manager = manager;
    }

    @Override
    protected void processArguments(Object... args) {
        // args[0] must be an Integer; the cast unboxes it, so a null or non-Integer argument
        // throws here.
        type = (int) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course_list;
    }

    @Override
    public void init() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.rl_status_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        courseViewListAdapter = new CourseViewListAdapter(mContext, type);
        courseViewListAdapter.setOnItemShareListener(this);
        recyclerView.setAdapter(courseViewListAdapter);
        loadingLayout.showLoading();
        // Registered here and unregistered in release(), so the holder stops receiving search
        // events once it is released.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseViewEvent(CourseBean courseBean) {
        // Events for another from_type are ignored, so each holder reacts only to searches aimed
        // at its own type.
        if (courseBean.getFrom_type() == type) {
            keyword = courseBean.getTitle();
            // A new keyword restarts at page 1 and the top of the list, so the old results are
            // replaced rather than appended to.
            pageNumber = 1;
            recyclerView.scrollToPosition(0);
            loadData();
        }
    }

    @Override
    public void loadData() {
        CommonHttpUtil.CourseM(type, keyword, pageNumber, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the info strings as "[a, b]", which parseArray reads
                    // as a JSON array when each element is a JSON object; e.g. two object strings
                    // become a two-item list.
                    List<CourseBean> list = JSON.parseArray(Arrays.toString(info), CourseBean.class);
                    if (pageNumber > 1) {
                        courseViewListAdapter.insertList(list);
                        refreshLayout.finishLoadMore();
                        // An empty page marks the list as finished, which stops further load-more
                        // requests until a refresh.
                        refreshLayout.setNoMoreData(ListUtils.listIsEmpty(list));
                    } else {
                        courseViewListAdapter.refreshData(list);
                        // The empty view is chosen only on page 1; an empty later page just ends
                        // paging.
                        if (ListUtils.listIsEmpty(list)){
                            loadingLayout.showEmpty();
                        }else{
                            loadingLayout.showContent();
                        }
                    }
                    // Called for every successful reply, including load-more ones, so a
                    // pull-to-refresh indicator is always closed. A non-zero code finishes both
                    // refresh and load-more and steps a load-more page back.
                    refreshLayout.finishRefresh();
                } else {
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; a non-zero reply steps it back in loadData, so that
        // page is retried on the next attempt.
        pageNumber++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the page is reset, so a pull-to-refresh repeats the current keyword search.
        pageNumber = 1;
        loadData();
    }

    @Override
    public void onItemShare(CourseBean courseBean) {
        // The course is also handed to Global before the dialog opens, not only kept in the field.
        Global.instance().setCourseBean2(courseBean);
        this.courseBean = courseBean;
        GoodsShareDialogFragment dialogFragment = new GoodsShareDialogFragment();
        // Both flags are read when the dialog's adapter is built, so they are set before show.
        dialogFragment.setNoLink(true);
        dialogFragment.setSendfinf(true);
        dialogFragment.setActionListener(this);
        dialogFragment.show(manager, "LiveShareDialogFragment");
    }

    @Override
    public void onItemClick(String type) {
        // The "senfind" action opens the selection activity with a fixed one-entry forward message
        // and request code 100; any other value is passed to MobShareUtil as the share type.
        if (type.equals("senfind")) {
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            list.add("[分享课程]");
            bundle.putInt("forward_mode", 0);
            bundle.putStringArrayList("forward_message_data", list);
            TUICore.startActivity(mContext, "SelcetFindActivity", bundle, 100);

        } else {
            // Created on the first share and then reused for later ones.
            if (mMobShareUtil == null) {
                mMobShareUtil = new MobShareUtil();
            }
            ShareData data = new ShareData();
            data.setDes(courseBean.getFrom());
            data.setTitle(courseBean.getTitle());
            data.setWebUrl(courseBean.getShare_url());
            data.setImgUrl(courseBean.getImg());
            // All four callbacks are empty, so the share result does not affect this screen.
            mMobShareUtil.execute(mContext, type, data, new MobCallback() {
                @Override
                public void onSuccess(Object data) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onError() {

                }
            });
        }


    }
}
