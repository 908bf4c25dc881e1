/*
 * Lists the courses of one group page by page, with pull-to-refresh and load-more, and lets each
 * course be shared outward or sent to chosen chats. Refresh, load-more and the
 * "refresh_group_course_list" event all set the pageNumber field and then call requestData, whose
 * callback reads it to decide between replacing and appending the list. Sharing runs in steps:
 * onItemShare keeps the tapped course and opens the share dialog, whose choice arrives in
 * onItemClick. Picking friends starts a selection screen, and its result comes back in
 * onActivityResult, which sends one custom IM message per selected conversation.
 */
package com.pelbelia.mall.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCourseBean;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.ImMessageTipUtils;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.MobShareUtil;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.views.titlebar.TitleBar;
import com.belvito.share.bean.ShareData;
import com.belvito.share.interfaces.MobCallback;
import com.pelbelia.im.R;
import com.pelbelia.im.adapter.GroupCourseListAdapter;
import com.pelbelia.mall.views.GoodsShareDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群课程列表页面
 */
public class GroupCourseListActivity extends AppActivity implements OnRefreshLoadMoreListener, GroupCourseListAdapter.OnItemShareListener, GoodsShareDialogFragment.ActionListener {

    private TitleBar title_bar;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingLayout loadingLayout;
    private GroupCourseListAdapter previewListAdapter;
    /**
     * Page to request next. A value of 1 means a fresh load that replaces the list, and any higher
     * value appends.
     */
    private int pageNumber = 1;
    private String groupID;
    /**
     * Course last passed to onItemShare, read by the outward share in onItemClick.
     */
    private CourseBean courseBean;
    /**
     * Created on the first outward share and reused after that.
     */
    private MobShareUtil mMobShareUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_list;
    }

    @Override
    protected void initView() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.rl_status_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        loadingLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F6F7FA));
    }

    @Override
    protected void initData() {
        title_bar.setTitle("课程列表");
        // The group ID is taken from a string extra. When that is null or empty, it comes from a
        // Bundle extra of the same name that holds a "groupID" string.
        groupID = getIntent().getStringExtra("groupID");
        if (groupID == null || groupID.isEmpty())
            groupID = getIntent().getBundleExtra("groupID").getString("groupID");
        // The loading view stays until page 1 answers with code 0, which switches it to the empty
        // or the content view.
        loadingLayout.showLoading();
        previewListAdapter = new GroupCourseListAdapter(getContext(), groupID);
        previewListAdapter.setOnItemShareListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(previewListAdapter);
        // Any "refresh_group_course_list" event reloads from page 1. The observer is tied to
        // this activity's lifecycle.
        LiveEventBus.get("refresh_group_course_list", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                pageNumber = 1;
                requestData();
            }
        });
        requestData();
    }

    private void requestData() {
        // Results are handled only when code is 0. On any other code, the refresh or load-more
        // spinner is finished and a load-more page number is rolled back.
        CommonHttpUtil.CourseC(groupID, pageNumber, "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString wraps the elements in brackets and joins them with ", ".
                    // When each element of info is one course object in JSON, the result parses as
                    // a JSON array of courses.
                    List<CourseBean> courseVoList = JSON.parseArray(Arrays.toString(info), CourseBean.class);
                    // A later page is appended, and if it came back empty, load-more is marked as
                    // having no more data. Page 1 replaces the list and shows the empty view when
                    // there are no courses.
                    if (pageNumber > 1) {
                        previewListAdapter.insertList(courseVoList);
                        refreshLayout.finishLoadMore();
                        refreshLayout.setNoMoreData(ListUtils.listIsEmpty(courseVoList));
                    } else {
                        previewListAdapter.refreshData(courseVoList);
                        if (ListUtils.listIsEmpty(courseVoList)) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }
                    refreshLayout.finishRefresh();
                } else {
                    // Rolling back keeps pages in step: if loading page 3 fails, pageNumber
                    // returns to 2, so the next load-more asks for page 3 again.
                    if (pageNumber > 1) {
                        pageNumber--;
                        refreshLayout.finishLoadMore();
                    }
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request so that the callback sees a value above 1 and
        // appends.
        pageNumber++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback replace the list instead of appending to it.
        pageNumber = 1;
        requestData();
    }

    /**
     * 分享课程按钮
     *
     * @param courseBean 课程bean
     */
    @Override
    public void onItemShare(CourseBean courseBean) {
        this.courseBean = courseBean;
        GoodsShareDialogFragment fragment = new GoodsShareDialogFragment();
        fragment.setNoLink(true);//隐藏分享链接
        fragment.setSendfinf(true);//显示分享到好友
        fragment.setActionListener(this);
        fragment.show(getSupportFragmentManager(), "LiveShareDialogFragment");
    }

    @Override
    public void onItemClick(String type) {
        // "senfind" sends to in-app chats: a selection screen is opened with request code 100 and
        // a single "[分享课程]" label as the forwarded text. Any other type is passed to MobShareUtil
        // as the outward share target.
        if (type.equals("senfind")) {
            Bundle bundle = new Bundle();
            ArrayList<String> forward_message_data = new ArrayList<>();
            forward_message_data.add("[分享课程]");
            bundle.putInt("forward_mode", 0);
            bundle.putStringArrayList("forward_message_data", forward_message_data);
            TUICore.startActivity(getContext(), "SelcetFindActivity", bundle, 100);
        } else {
            if (mMobShareUtil == null) {
                mMobShareUtil = new MobShareUtil();
            }
            // Share content comes from the course stored by onItemShare, so this branch relies on
            // onItemShare having run first.
            ShareData shareData = new ShareData();
            shareData.setDes(courseBean.getFrom());//内容
            shareData.setTitle(courseBean.getTitle());//标题
            shareData.setWebUrl(courseBean.getShare_url());//网页地址
            shareData.setImgUrl(courseBean.getImg());
            mMobShareUtil.execute(
                    this.getContext(),
                    type,
                    shareData, new MobCallback() {
                        @Override
                        public void onSuccess(Object data) {
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onFinish() {

                        }
                    }
            );
        }
    }

    @Override
    protected void onActivityResult ( int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 101 from the selection screen opened with code 100 is handled. Its
        // extra maps each chosen conversation ID to whether that conversation is a group.
        if (requestCode == 100 && resultCode == 101) {
            HashMap<String, Boolean> keys  = (HashMap<String, Boolean>) data.getSerializableExtra("forward_select_conversation_key");
            if (keys == null || keys.isEmpty()) {
                return;
            }
            for (Map.Entry<String, Boolean> key : keys.entrySet()) {
                boolean isGroup = key.getValue();
                String userID = key.getKey();
                // One message is sent per entry without waiting between sends, and each send
                // reports its own failure.
                sendCourseMessage(userID,isGroup);
            }
        }
    }

    private void sendCourseMessage(String chatId, boolean isGroup) {
        // The message content is taken from Global's getCourseBean2, not from the courseBean field
        // set in onItemShare.
        CourseBean sharedCourse = Global.instance().getCourseBean2();
        Gson gson = new Gson();
        CustomCourseBean.CustomOrderMessage customCourseMessage = new CustomCourseBean.CustomOrderMessage();
        customCourseMessage.id = sharedCourse.getId();
        customCourseMessage.title = sharedCourse.getTitle();
        customCourseMessage.version = 0;
        customCourseMessage.img = sharedCourse.getImg();
        customCourseMessage.is_public = sharedCourse.getIs_public() + "";
        // The payload is the Gson JSON of id, title, image, is_public as a string and version 0.
        // It is sent as the message's custom data bytes in the platform default charset.
        String gsonstr = gson.toJson(customCourseMessage);
        // A one-to-one chat gets a C2C custom message, and a group gets a group custom message at
        // high priority.
        if (!isGroup) {
            //发送c2c自定义消息
            V2TIMManager.getInstance().sendC2CCustomMessage(gsonstr.getBytes(), chatId, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                }

                @Override
                public void onError(int code, String desc) {
                    // A failed send shows a tip for its error code. Any exception from showing the
                    // tip is swallowed so that the callback does not throw.
                    try {
                        ImMessageTipUtils.INSTANCE.showTip(code);
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            //发送群自定义消息
            V2TIMManager.getInstance().sendGroupCustomMessage(gsonstr.getBytes(), chatId, V2TIMMessage.V2TIM_PRIORITY_HIGH, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {

                }

                @Override
                public void onError(int code, String desc) {
                    try {
                        ImMessageTipUtils.INSTANCE.showTip(code);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

}
