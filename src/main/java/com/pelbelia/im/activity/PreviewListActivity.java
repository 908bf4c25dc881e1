/*
 * Shows a read-only list of messages fetched from the server for an export preview; the title
 * bar's right button moves on to the export step. The fetched array is cached in Global as a
 * string and parsed into MessageBean items for PreviewListAdapter. Voice playback stops on pause
 * and stop, the adapter is released on destroy, and the screen closes itself when
 * course_create_success is posted.
 */
package com.pelbelia.im.activity;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.MessageBean;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DM;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.views.titlebar.TitleBar;
import com.pelbelia.im.R;
import com.pelbelia.im.adapter.PreviewListAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 预览消息列表
 */
public class PreviewListActivity extends AppActivity {
    private TitleBar title_bar;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PreviewListAdapter previewListAdapter;
    private LoadingLayout loadingLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_list;
    }

    @Override
    protected void initView() {
        title_bar = findViewById(R.id.title_bar);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.recyclerView);
        loadingLayout = findViewById(R.id.loading_layout);
        refreshLayout.setEnableRefresh(false);//取消下拉刷新
        refreshLayout.setEnableLoadMore(false);//取消上拉加载
    }

    /**
     * The right title opens ExportCourseActivity without finishing this list.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        //跳转到导出课程界面去。
        ExportCourseActivity.forward(getContext());
    }

    @Override
    protected void initData() {
        title_bar.setTitle("导出预览");
        title_bar.setRightTitle("下一步");
        title_bar.setRightTitleColor(ContextCompat.getColor(getContext(), R.color.white));
        TextView rightView = title_bar.getRightView();
        rightView.setBackgroundResource(R.drawable.shape_jb_ffb800_fccd01_100);
        // The cast expects the right view to sit in a FrameLayout. It is reshaped into a 24dp tall
        // pill with a 12dp right margin, centred vertically.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rightView.getLayoutParams();
        layoutParams.height = DM.dp2px(getContext(), 24.0F);
        layoutParams.rightMargin = DM.dp2px(getContext(), 12.0F);
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        rightView.setLayoutParams(layoutParams);
        // One-shot flag: the notice shows once, then the flag is reset so it does not repeat.
        if (Global.instance().isRemoveUnUseMessage()) {
            toast("已移除不支持导出或已失效的信息");
            Global.instance().setRemoveUnUseMessage(false);
        }
        // Loading stays visible until the request returns; every branch of onSuccess switches to
        // content, including errors.
        loadingLayout.showLoading();
        previewListAdapter = new PreviewListAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(previewListAdapter);
        ImHttpUtil.courseJ(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    if (code == 0) {
                        // Arrays.toString joins the elements as "[a, b]", which is valid JSON only
                        // when each element is itself a JSON object string. The same text is
                        // cached in Global before parsing.
                        Global.instance().setMessageBeanStr(Arrays.toString(info));
                        List<MessageBean> messageList = JSON.parseArray(Arrays.toString(info), MessageBean.class);
                        previewListAdapter.refreshData(messageList);
                        loadingLayout.showContent();
                    } else {
                        showToast(msg);
                        loadingLayout.showContent();
                    }
                } catch (Exception e) {
                    // A parse failure shows a generic toast and leaves the adapter's data
                    // unchanged.
                    e.printStackTrace();
                    showToast("加载失败");
                    loadingLayout.showContent();

                }
            }
        });
        //课程创建成功通知
        LiveEventBus.get("course_create_success", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Closes the preview once a course is created, whatever the Boolean value;
                        // the observer is tied to this activity's lifecycle.
                        finish();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (previewListAdapter != null) {
            previewListAdapter.stopActiveVoice();
        }
        // The removal flag is cleared on pause, stop and destroy, so a later visit does not show a
        // stale notice.
        Global.instance().setRemoveUnUseMessage(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (previewListAdapter != null) {
            previewListAdapter.stopActiveVoice();
        }
        Global.instance().setRemoveUnUseMessage(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (previewListAdapter != null) {
            previewListAdapter.release();
        }
        Global.instance().setRemoveUnUseMessage(false);
    }
}
