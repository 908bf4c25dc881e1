/*
 * Shows the moment notification list filtered by a type chosen from a drop-down panel, with
 * pull-to-refresh and load-more paging. setViewSteta maps the selector state to the request type,
 * resets pageNum and reloads. onRefresh and onLoadMore adjust pageNum before calling requestData,
 * which sends type and page and either replaces or appends rows depending on pageNum.
 * setSateShowPo toggles the selector panel and rotates its arrow. On start the conversation with a
 * fixed user id is marked read through the IM SDK.
 */
package com.pelbelia.main.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.InteractionVo;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.ListUtils;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.InteractionListAdapter;
import com.pelbelia.main.databinding.ActivityInteractionBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 互动消息列表
 */
public class InteractionActivity extends AbsBindActivity<ActivityInteractionBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Tracks whether the type panel is open; every setSateShowPo call flips it.
     */
    private boolean isShowPop = false;
    /**
     * One-based page index; a value above 1 makes a response append rows instead of replacing
     * them.
     */
    private int pageNum = 1;
    private InteractionListAdapter interactionListAdapter;
    /**
     * 1.全部消息 2.点赞 3.评论
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interaction;
    }

    @Override
    protected void main(ActivityInteractionBinding binding) {
        super.main(binding);

        binding.ivUp.setOnClickListener(InteractionActivity.this);
        binding.titleView.setOnClickListener(InteractionActivity.this);
        binding.llQbxx.setOnClickListener(InteractionActivity.this);
        binding.llDz.setOnClickListener(InteractionActivity.this);
        binding.llPl.setOnClickListener(InteractionActivity.this);
        binding.llInpop.setOnClickListener(InteractionActivity.this);

        interactionListAdapter = new InteractionListAdapter();
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setAdapter(interactionListAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // An intent extra "type" of "1" opens on the likes filter; example: "1" goes to
        // setViewSteta(1), which requests type 2. Any other value opens on all messages.
        if (getIntent().getStringExtra("type").equals("1")) {
            setViewSteta(1);
        } else {
            setViewSteta(0);
        }

        // Both callbacks are empty, so a failure to mark the conversation read is silent.
        c2cReadReport();
    }

    /**
     * 0.全部消息 1.点赞 2.评论
     *
     * @param steta
     */
    void setViewSteta(int steta) {
        // The three checks are separate ifs, but their values exclude each other, so at most one
        // runs; an unknown steta keeps the previous type yet still reloads.
        if (steta == 0) {
            mViewDataBinding.titleView.setText("全部消息");
            mViewDataBinding.ivQbxx.setVisibility(View.VISIBLE);
            mViewDataBinding.ivDz.setVisibility(View.GONE);
            mViewDataBinding.ivPl.setVisibility(View.GONE);
            type = 1;
        } if (steta == 1) {
            mViewDataBinding.titleView.setText("点赞");
            mViewDataBinding.ivQbxx.setVisibility(View.GONE);
            mViewDataBinding.ivDz.setVisibility(View.VISIBLE);
            mViewDataBinding.ivPl.setVisibility(View.GONE);
            type = 2;
        } if (steta == 2) {
            mViewDataBinding.titleView.setText("评论");
            mViewDataBinding.ivQbxx.setVisibility(View.GONE);
            mViewDataBinding.ivDz.setVisibility(View.GONE);
            mViewDataBinding.ivPl.setVisibility(View.VISIBLE);
            type = 3;
        }
        // Resetting before the request makes the response replace the list rather than append to
        // it.
        pageNum = 1;
        requestData();
    }

    @Override
    public void onClick(View v) {
        // The arrow and the title toggle the panel without changing the filter.
        if (v.getId() == R.id.iv_up || v.getId() == R.id.titleView) {
            setSateShowPo();
        }
        // Picking a type reloads first and then toggles the panel, which closes it when it is
        // open.
        if (v.getId() == R.id.ll_dz) {
            setViewSteta(1);
            setSateShowPo();
        }
        if (v.getId() == R.id.ll_pl) {
            setViewSteta(2);
            setSateShowPo();
        }

        if (v.getId() == R.id.ll_qbxx) {
            setViewSteta(0);
            setSateShowPo();
        }
        // A tap on the panel itself also toggles it closed.
        if (v.getId() == R.id.ll_inpop) {
            setSateShowPo();
        }
    }
    private void requestData(){
        // The map is raw, so "type" is stored as a String and "p" as an Integer.
        Map map = new HashMap<>();
        map.put("type", type+"");
        map.put("p", pageNum);

        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // callbacks can touch views directly.
        HttpCall.INSTANCE.getApiService().getMomentNotifyList(
                ConverterParamUtils.postRequestMap(map)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<List<InteractionVo>>() {
            @Override
            public void _OnSuccess(List<InteractionVo> list) {
                // A null result only stops the refresh and load-more indicators.
                if(list==null){
                    mViewDataBinding.refreshLayout.finishRefresh();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                    return;
                }
                // For later pages an empty response sets no-more-data, which stops further
                // load-more attempts.
                if(pageNum>1){
                    interactionListAdapter.addData(list);
                    mViewDataBinding.refreshLayout.finishLoadMore();
                    mViewDataBinding.refreshLayout.setNoMoreData(ListUtils.listIsEmpty(list));
                }else{
                    // The first page replaces all rows and switches between the empty view and the
                    // content view.
                    interactionListAdapter.setList(list);
                    if (ListUtils.listIsEmpty(list)) {
                        mViewDataBinding.loadingLayout.showEmpty();
                    } else {
                        mViewDataBinding.loadingLayout.showContent();
                    }
                }
                // Reached after both the append and replace paths, so any refresh indicator is
                // always stopped.
                mViewDataBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure, existing rows stay visible and the empty view shows only when
                // nothing is loaded; pageNum is rolled back, so a failed load-more retries that
                // page next time.
                mViewDataBinding.refreshLayout.finishRefresh();
                mViewDataBinding.refreshLayout.finishLoadMore();
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                if (interactionListAdapter != null && !interactionListAdapter.getData().isEmpty()) {
                    mViewDataBinding.loadingLayout.showContent();
                } else {
                    mViewDataBinding.loadingLayout.showEmpty();
                }

                showToast(msg);
            }
        });


    }

    //展开或合上消息类型选择
    private void setSateShowPo() {
        if (isShowPop) {
            isShowPop = false;
            mViewDataBinding.llInpop.setVisibility(View.GONE);
            // Closing rotates the arrow from 0 to 180 degrees and opening rotates it back from 180
            // to 0; setFillAfter keeps the end angle after the 500 ms animation.
            RotateAnimation animation = new RotateAnimation(0.0f, 180.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(500);
            animation.setFillAfter(true);
            mViewDataBinding.ivUp.startAnimation(animation);
        } else {
            isShowPop = true;
            mViewDataBinding.llInpop.setVisibility(View.VISIBLE);

            RotateAnimation animation = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(500);
            animation.setFillAfter(true);
            mViewDataBinding.ivUp.startAnimation(animation);
        }

    }

    /**
     * 将管理员会话标记为已读
     */
    private void c2cReadReport() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead("dsp_admin_1", new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; onError rolls it back if the page fails.
        pageNum+=1;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts again from page 1 with the current type.
        pageNum=1;
        requestData();
    }
}
