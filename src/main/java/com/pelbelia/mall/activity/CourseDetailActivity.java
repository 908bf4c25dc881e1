/*
 * Shows one course's details, fetched by id plus an optional password, and lets the user collect,
 * share or forward that course. initData reads the id and calls requestData; the server's result
 * code then decides between the preview list and a password prompt, and the unlock button feeds a
 * typed password back into requestData. A successful load fills mCourseBean, which the share
 * dialog and the chat forward read afterwards. Forwarding opens a chat picker whose result comes
 * back through onActivityResult, and each chosen conversation gets one custom IM message. Pause,
 * stop and destroy pass on to the preview adapter's voice handling.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCourseBean;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.ImgLoader;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.ImMessageTipUtils;
import com.belvito.common.util.MobShareUtil;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.views.titlebar.TitleBar;
import com.belvito.share.bean.ShareData;
import com.belvito.share.interfaces.MobCallback;
import com.pelbelia.im.R;
import com.pelbelia.im.adapter.PreviewListAdapter;
import com.pelbelia.mall.views.GoodsShareDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*课程详情*/
public class CourseDetailActivity extends AppActivity implements GoodsShareDialogFragment.ActionListener {

    /**
     * Read in initData from the intent, either as a plain string extra or from a bundle extra;
     * empty ids make the collect toggle return early.
     */
    private String courseID;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingLayout loadingLayout;
    private ConstraintLayout cl_password_layout, cl_course_info;
    private AppCompatEditText et_input_password;
    private RoundedImageView iv_course_icon, iv_user_avatar;
    private AppCompatTextView tv_course_title2, tv_user_name, tv_course_title, tv_create_date, tv_preview_count;
    /**
     * Sent with every requestData call; replaced only when the unlock button is pressed with
     * non-blank input, so later reloads reuse the last typed password.
     */
    private String password = "";
    /**
     * Set only by a code 0 response; until then it stays null, and sharing and forwarding read it.
     */
    private CourseBean mCourseBean;
    private PreviewListAdapter previewListAdapter;
    private AppCompatImageView iv_collect_course;
    /**
     * 1 means collected and 0 not collected, matching the two icons; loaded from the server and
     * flipped only after a successful toggle.
     */
    private int is_collect;
    private TitleBar title_bar;

    /**
     * Puts the id under the "courseID" key as a string; initData also accepts a bundle stored
     * under that same key.
     */
    public static void forward(Context context, String courseID) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("courseID", courseID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initView() {
        title_bar = findViewById(R.id.title_bar);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.recyclerView);
        loadingLayout = findViewById(R.id.loading_layout);
        cl_password_layout = findViewById(R.id.cl_password_layout);
        iv_course_icon = findViewById(R.id.iv_course_icon);
        tv_course_title2 = findViewById(R.id.tv_course_title2);
        iv_user_avatar = findViewById(R.id.iv_user_avatar);
        tv_user_name = findViewById(R.id.tv_user_name);
        et_input_password = findViewById(R.id.et_input_password);
        cl_course_info = findViewById(R.id.cl_course_info);
        iv_collect_course = findViewById(R.id.iv_collect_course);
        tv_course_title = findViewById(R.id.tv_course_title);
        tv_create_date = findViewById(R.id.tv_create_date);
        tv_preview_count = findViewById(R.id.tv_preview_count);
        // Both ids are routed to onClick, which tells them apart by view id.
        setOnClickListener(R.id.tv_unlock_btn, R.id.iv_collect_course);
        // Pull-to-refresh and load-more are both off, so the layout only hosts the list and
        // reloads happen through requestData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        // Toggle example: with is_collect 0 the request sends 1; on code 0 the field becomes 1,
        // the collected icon is shown and a success toast appears, while any other code only shows
        // the server message.
        if (v.getId() == R.id.iv_collect_course) {
            if (TextUtils.isEmpty(courseID)) return;
            // The new state is sent with the request and stored in the field only once the server
            // accepts it, so the field and the icon keep the same state.
            final int newCollect = is_collect == 0 ? 1 : 0;
            ImHttpUtil.courseA(courseID, newCollect, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Exceptions in the callback are swallowed, so a failed update leaves the
                    // field and icon unchanged.
                    try {
                        if (code == 0) {
                            is_collect = newCollect;
                            toast(is_collect == 1 ? "收藏成功" : "取消收藏");
                            iv_collect_course.setImageResource(is_collect == 1 ? R.drawable.icon_collection_course : R.drawable.icon_collection_cancle);
                        } else {
                            showToast(msg);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        }

        // Input is trimmed first, so "  abc " is sent as "abc" and whitespace-only input is
        // ignored without a request.
        if (v.getId() == R.id.tv_unlock_btn) {
            if (!TextUtils.isEmpty(et_input_password.getText().toString().trim())) {
                password = et_input_password.getText().toString().trim();
                hideKeyboard(v);
                requestData();
            }
        }
    }

    @Override
    protected void initData() {
        // Falls back to a bundle extra named "courseID" that holds the id as a string under the
        // same key.
        courseID = getIntent().getStringExtra("courseID");
        if (courseID == null || courseID.isEmpty()) {
            courseID = getIntent().getBundleExtra("courseID").getString("courseID");
        }
        // The loading view stays up until a code 0 response calls showContent.
        loadingLayout.showLoading();
        previewListAdapter = new PreviewListAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(previewListAdapter);
        requestData();
    }


    /**
     * The codes seen here are 0 for full content, 1001 for a course that needs a password, 1002
     * for a shown prompt plus the server message, and anything else for the message alone.
     */
    private void requestData() {
        ImHttpUtil.courseG(courseID, password, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    if (code == 0) {
                        // The course arrives as a JSON string in the first info element and is
                        // parsed with fastjson.
                        CourseBean courseBean = JSON.parseObject(info[0], CourseBean.class);
                        mCourseBean = courseBean;
                        // The bean is also stored globally.
                        Global.instance().setCourseBean2(mCourseBean);
                        previewListAdapter.refreshData(courseBean.getContent());
                        loadingLayout.showContent();
                        cl_password_layout.setVisibility(View.GONE);
                        cl_course_info.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        tv_course_title.setText(courseBean.getTitle());
                        tv_create_date.setText(courseBean.getAdd_time());
                        tv_preview_count.setText("浏览" + courseBean.getLiu_num() + "次");
                        // Reset from the server on every successful load, which replaces any local
                        // toggle state.
                        is_collect = courseBean.getIs_collect();
                        iv_collect_course.setImageResource(courseBean.getIs_collect() == 1 ? R.drawable.icon_collection_course : R.drawable.icon_collection_cancle);
                        title_bar.setTitle("课程详情");
                        iv_collect_course.setVisibility(View.VISIBLE);
                        // The title bar's right view starts the share dialog, so it is shown here
                        // and hidden again for the 1001 case.
                        title_bar.getRightView().setVisibility(View.VISIBLE);
                    } else if (code == 1001) {
                        // 课程需要密码：显示密码输入界面
                        cl_password_layout.setVisibility(View.VISIBLE);
                        title_bar.setTitle("请输入密码");
                        title_bar.getRightView().setVisibility(View.GONE);
                        iv_collect_course.setVisibility(View.GONE);
                        // For 1001 the first info element still carries a cover, avatar, title and
                        // nickname for the prompt, but mCourseBean is not set from it.
                        CourseBean courseBean = JSON.parseObject(info[0], CourseBean.class);
                        ImgLoader.display(getContext(), courseBean.getImg(), iv_course_icon);
                        ImgLoader.display(getContext(), courseBean.getAvatar(), iv_user_avatar);
                        tv_course_title2.setText(courseBean.getTitle());
                        tv_user_name.setText(courseBean.getUser_nicename());
                    } else if (code == 1002) {
                        // Unlike 1001, this branch keeps the current title and header images and
                        // only shows the prompt and the message.
                        cl_password_layout.setVisibility(View.VISIBLE);
                        iv_collect_course.setVisibility(View.GONE);
                        showToast(msg);
                    } else {
                        showToast(msg);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Created lazily on the first share to a platform and then reused.
     */
    private MobShareUtil mMobShareUtil;

    @Override
    protected void onPause() {
        super.onPause();
        if (previewListAdapter != null) {
            // Stopping voice in both onPause and onStop means playback halts as soon as the screen
            // loses focus.
            previewListAdapter.stopActiveVoice();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (previewListAdapter != null) {
            previewListAdapter.stopActiveVoice();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (previewListAdapter != null) {
            // The adapter's release runs only on destroy, after the stop calls made by pause and
            // stop.
            previewListAdapter.release();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // The dialog reports the chosen item back through onItemClick, since this activity is set
        // as its listener.
        GoodsShareDialogFragment goodsShareDialogFragment = new GoodsShareDialogFragment();
        goodsShareDialogFragment.setNoLink(true);
        goodsShareDialogFragment.setSendfinf(true);
        goodsShareDialogFragment.setActionListener(this);
        goodsShareDialogFragment.show(getSupportFragmentManager(), "LiveShareDialogFragment");
    }

    @Override
    public void onItemClick(String snsName) {
        // The "senfind" item opens the chat picker with request code 100 and a single "[分享课程]"
        // label as its forward data; the reply arrives in onActivityResult.
        if (snsName.equals("senfind")) {
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            list.add("[分享课程]");
            bundle.putInt("forward_mode", 0);
            bundle.putStringArrayList("forward_message_data", list);
            TUICore.startActivity(getContext(), "SelcetFindActivity", bundle, 100);
        } else {
            // Every other item name is passed as a platform name to MobShareUtil, with the course
            // title, share URL and image.
            if (mMobShareUtil == null) {
                mMobShareUtil = new MobShareUtil();
            }
            ShareData data = new ShareData();
            data.setTitle(mCourseBean.getTitle());
            data.setWebUrl(mCourseBean.getShare_url());
            data.setImgUrl(mCourseBean.getImg());
            // All four share callbacks are empty, so this screen gives no feedback on the outcome.
            mMobShareUtil.execute(getContext(), snsName, data, new MobCallback() {
                @Override
                public void onSuccess(Object o) {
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
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 101 for request 100 is handled; the extra maps each chosen conversation
        // id to whether it is a group.
        if (requestCode == 100 && resultCode == 101) {
            HashMap<String, Boolean> mHashMap = (HashMap<String, Boolean>) data.getSerializableExtra("forward_select_conversation_key");
            if (mHashMap == null || mHashMap.isEmpty()) {
                return;
            }
            for (Map.Entry<String, Boolean> entry : mHashMap.entrySet()) {
                // The mapped value picks the group or one-to-one send path for that conversation.
                Boolean isGroup = entry.getValue();
                sendCourseMessage(entry.getKey(), isGroup);
            }
        }
    }

    /**
     * Builds a CustomOrderMessage from the course, turns it into JSON with Gson and sends its
     * bytes as a custom IM message to one conversation.
     */
    private void sendCourseMessage(String chatId, boolean isGroup) {
        // Reads this screen's bean set by its last successful load, so it matches the course
        // this screen showed.
        CourseBean courseBean = mCourseBean;
        if (courseBean == null) return;
        Gson gson = new Gson();
        CustomCourseBean.CustomOrderMessage customCourseMessage = new CustomCourseBean.CustomOrderMessage();
        // A blank id, title or image leaves that message field at its default instead of setting
        // an empty string.
        if (!TextUtils.isEmpty(courseBean.getId())) {
            customCourseMessage.id = courseBean.getId();
        }
        if (!TextUtils.isEmpty(courseBean.getTitle())) {
            customCourseMessage.title = courseBean.getTitle();
        }
        customCourseMessage.version = 0;
        if (!TextUtils.isEmpty(courseBean.getImg())) {
            customCourseMessage.img = courseBean.getImg();
        }
        // is_public is turned into a string by concatenation, so a value of 1 is sent as "1".
        customCourseMessage.is_public = "" + courseBean.getIs_public();
        // version is fixed at 0 for every message built here.
        String businessData = gson.toJson(customCourseMessage);
        if (!isGroup) {
            // A successful send has no visible effect; only failures reach the user, through the
            // tip helper.
            V2TIMManager.getInstance().sendC2CCustomMessage(businessData.getBytes(), chatId, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                }

                @Override
                public void onError(int code, String desc) {
                    try {
                        // One-to-one and group send failures both show a tip.
                        ImMessageTipUtils.INSTANCE.showTip(code);
                    } catch (Exception ignored) {
                    }
                }
            });
        } else {
            // The group send goes out at high priority.
            V2TIMManager.getInstance().sendGroupCustomMessage(businessData.getBytes(), chatId, V2TIMMessage.V2TIM_PRIORITY_HIGH, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                }

                @Override
                public void onError(int code, String desc) {
                    try {
                        ImMessageTipUtils.INSTANCE.showTip(code);
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }
}
