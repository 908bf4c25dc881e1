/*
 * Lets the user create or edit a course by setting its title, cover image, open or password
 * visibility and target groups, then submits it through ImHttpUtil.courseT. On start it fetches
 * the current user's info first. The member_role in that reply decides whether the password option
 * can be used. Only after that, if Global holds a CourseBean, does it load that course and switch
 * into edit mode. A picked cover is shown locally at once and uploaded, and the uploaded remote
 * name is what gets submitted; group choices come back through Global and a LiveEventBus event,
 * and a successful submit posts "course_create_success", clears Global's CourseBean and closes the
 * screen.
 */
package com.pelbelia.im.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.CourseBean;
import com.belvito.common.bean.NewUserInfoBean;
import com.belvito.common.global.Global;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.notice.time.DateUtils;
import com.belvito.common.upload.UploadBean;
import com.belvito.common.upload.UploadCallback;
import com.belvito.common.upload.UploadQnImpl;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DM;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.TextViewUtil;
import com.belvito.common.views.titlebar.TitleBar;
import com.belvito.pictureselector.GlideEngine;
import com.belvito.pictureselector.engine.ImageFileCompressEngine;
import com.belvito.pictureselector.utils.SelectorStyleUtils;
import com.pelbelia.im.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements TextWatcher itself so the title field can toggle its clear button; the password field
 * uses its own anonymous watcher.
 */
public class ExportCourseActivity extends AppActivity implements TextWatcher {
    
    private AppCompatEditText et_course_title,et_input_password;
    private AppCompatImageView iv_close;
    private AppCompatTextView tv_open_course,tv_privacy_course,tv_choose_group_num,tv_go_vip,tv_red_v;
    private RoundedImageView iv_course_cover_icon;
    private TitleBar title_bar;

    /**
     * Created on the first upload and reused for later picks.
     */
    private UploadQnImpl mUploadStrategy;
    /**
     * Cover reference sent on submit, filled either from the loaded course or from the last
     * finished upload; a submit pressed before an upload finishes sends whatever value is held at
     * that moment.
     */
    private String remoteFileName = "";
    /**
     * Stays empty until the user-info reply gives a non-empty role; every check compares against
     * "0", so an empty role is treated like any role other than "0".
     */
    private String member_role = "";
    /**
     * Comma-joined group ids; when built from the picker it ends with a trailing comma, e.g. ids a
     * and b give "a,b,"; a loaded course supplies its own string.
     */
    private String groupId = "";
    
    /**
     * 0 while the open option is selected, 1 while the password option is selected; submit
     * requires a password only for 1.
     */
    private int is_public = 0;
    /**
     * Empty for a new course; set only when an existing course is loaded, and passed to courseT in
     * both cases.
     */
    private String courseID = "";

    /**
     * Edit mode is driven by Global's CourseBean, not by the intent, so callers wanting to edit
     * must set that bean before calling this.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, ExportCourseActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_export_course;
    }

    @Override
    protected void initView() {
        title_bar = findViewById(R.id.title_bar);
        et_course_title = findViewById(R.id.et_course_title);
        iv_close = findViewById(R.id.iv_close);
        iv_course_cover_icon = findViewById(R.id.iv_course_cover_icon);
        tv_open_course = findViewById(R.id.tv_open_course);
        tv_privacy_course = findViewById(R.id.tv_privacy_course);
        tv_choose_group_num = findViewById(R.id.tv_choose_group_num);
        et_input_password = findViewById(R.id.et_input_password);
        tv_red_v = findViewById(R.id.tv_red_v);
        tv_go_vip = findViewById(R.id.tv_go_vip);
        et_course_title.addTextChangedListener(this);
        et_input_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence seq, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence seq, int start, int before, int count) {
                // Any space, typed or pasted, is removed by splitting on spaces and rejoining,
                // e.g. "ab c" becomes "abc"; the setText re-enters this watcher, but the new text
                // has no space so the recursion stops.
                if (seq.toString().contains(" ")) {
                    String[] parts = seq.toString().split(" ");
                    String withoutSpaces = "";
                    for (int i = 0; i < parts.length; i++) {
                        withoutSpaces += parts[i];
                    }
                    et_input_password.setText(withoutSpaces);
                    // Restores the cursor to the edit position, since setText would otherwise move
                    // it.
                    et_input_password.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable seq) {
            }
        });
        InputFilter emojiFilter = new InputFilter() {
            // Matches characters in these surrogate-pair and symbol ranges; a single match
            // anywhere in an inserted chunk rejects the whole chunk.
            final Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    toast("不支持输入表情");
                    // Returning "" drops the inserted text, while returning null keeps the input
                    // as typed.
                    return "";
                }
                return null;
            }
        };
        // The emoji filter runs first, then the length filter caps the password at 8 characters.
        et_input_password.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(8)});
        
        setOnClickListener(R.id.iv_close,R.id.tv_choose_image,
                R.id.cl_setting_group_course,R.id.tv_go_vip,R.id.tv_open_course,R.id.tv_privacy_course);
        // User info must arrive before the course is loaded, because requestData reads member_role
        // to choose the option icons.
        getUserInfoData();
        LiveEventBus
                .get("choose_groups_success", Boolean.class)
                .observe(this, res -> {
                    // Rebuilds groupId from the shared selection on every success event, so
                    // earlier choices are replaced rather than appended.
                    List<String> selectedList = Global.instance().getChooseGroups();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < selectedList.size(); i++) {
                        stringBuilder.append(selectedList.get(i));
                        stringBuilder.append(",");
                    }
                    groupId = stringBuilder.toString();
                    // The count comes from the list size, not from the joined string.
                    tv_choose_group_num.setText("已选择" + Global.instance().getChooseGroups().size() + "个群");
                });
    }

    @Override
    protected void initData() {
        // Turns the title bar's right text into a rounded confirm button; the cast below assumes
        // that view's parent is a FrameLayout.
        title_bar.setRightTitle("确定");
        title_bar.setRightTitleColor(ContextCompat.getColor(getContext(), R.color.white));
        TextView tvRight = title_bar.getRightView();

        tvRight.setBackgroundResource(R.drawable.shape_jb_ffb800_fccd01_100);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvRight.getLayoutParams();
        // 24dp tall, 12dp from the right edge, centred vertically.
        layoutParams.height = DM.dp2px(getContext(), 24);
        layoutParams.rightMargin = DM.dp2px(getContext(), 12);
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        tvRight.setLayoutParams(layoutParams);
    }

    private void requestData(CourseBean courseBean) {
        // Fetches the full course by id; only code 0 fills the form, and any other code just shows
        // the server message.
        ImHttpUtil.courseG(courseBean.getId(), "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    if (code == 0) {
                        CourseBean courseBeanNew = JSON.parseObject(info[0], CourseBean.class);
                        et_course_title.setText(courseBeanNew.getTitle());

                        Glide.with(getContext())
                                .load(courseBeanNew.getImg())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(iv_course_cover_icon);
                        // These values replace the defaults, so a later submit sends back the
                        // loaded visibility, id, groups and cover unless the user changes them.
                        is_public = courseBeanNew.getIs_public();
                        courseID = courseBeanNew.getId();
                        groupId = courseBeanNew.getGroup_id();
                        remoteFileName = courseBeanNew.getImg();
                        
                        // Stores the course's source chat type, source id and content in Global
                        // for other screens to read.
                        Global.instance().setChat_type(courseBeanNew.getFrom_type());
                        Global.instance().setGroup_id(courseBeanNew.getFrom_id());
                        Global.instance().setMessageBeanStr(new Gson().toJson(courseBeanNew.getContent()));
                        if (TextUtils.isEmpty(courseBeanNew.getGroup_id())) {
                            tv_choose_group_num.setText("已选择0个群");
                        }else {
                            // Counts only non-empty pieces, so a string like "a,b," with its
                            // trailing comma gives 2.
                            String[] groupIds = courseBeanNew.getGroup_id().split(",");
                            int size = 0;
                            for (int i = 0; i < groupIds.length; i++) {
                                if (!TextUtils.isEmpty(groupIds[i])){
                                    size++;
                                }
                            }
                            tv_choose_group_num.setText("已选择"+size+"个群");
                        }

                        // Visibility 0 selects the open option and hides the password field; the
                        // password option's icon changes only when member_role is not "0", which
                        // keeps its disabled icon in place.
                        if (is_public == 0) {
                            et_input_password.setVisibility(View.GONE);
                            TextViewUtil.setDrawableStart(getContext(), tv_open_course, R.drawable.course_check_icon);
                            if (!TextUtils.equals("0", member_role)) {
                                TextViewUtil.setDrawableStart(getContext(), tv_privacy_course, R.drawable.course_uncheck_icon);
                            }
                        }
                        // A private course is shown as private only if the role is not "0"; with
                        // role "0" and is_public 1, neither this block nor the one above changes
                        // the options.
                        if (is_public == 1 && !TextUtils.equals("0", member_role)) {
                            TextViewUtil.setDrawableStart(getContext(), tv_privacy_course, R.drawable.course_check_icon);
                            TextViewUtil.setDrawableStart(getContext(), tv_open_course, R.drawable.course_uncheck_icon);
                            et_input_password.setVisibility(View.VISIBLE);
                            et_input_password.setText(courseBeanNew.getPassword());
                        }
                } else {
                        showToast(msg);
                     }
                } catch (Exception e) {
                }

            }
        });
    }

    private void getUserInfoData() {
        // Loads the current user's role, then either loads the course for editing or pre-fills a
        // default title for a new one.
        HttpCall.INSTANCE.getApiService()
                .getUserInfo(ConverterParamUtils.postRequestMap(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponse<NewUserInfoBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        // A failed lookup closes the screen only in edit mode; in create mode the
                        // form stays usable with an empty role.
                        if (Global.instance().getCourseBean() != null) {
                            showToast(msg);
                            ExportCourseActivity.this.finish();
                        }
                    }

                    @Override
                    public void _OnSuccess(NewUserInfoBean data) {
                        try {
                            if (data != null) {
                                if (!TextUtils.isEmpty(data.member_role)) {
                                    member_role = data.member_role;
                                }
                                // With role "0", the password option gets the no-check icon and is
                                // disabled, and tv_red_v and tv_go_vip are shown; any other role
                                // leaves the option selectable and hides both views.
                                TextViewUtil.setDrawableStart(getContext(), tv_privacy_course, TextUtils.equals("0", data.member_role) ? R.drawable.course_nocheck_icon : R.drawable.course_uncheck_icon);
                                tv_privacy_course.setEnabled(!TextUtils.equals("0", data.member_role));
                                tv_red_v.setVisibility(TextUtils.equals("0", data.member_role) ? View.VISIBLE : View.GONE);
                                tv_go_vip.setVisibility(TextUtils.equals("0", data.member_role) ? View.VISIBLE : View.GONE);

                                // A CourseBean in Global means edit mode, so the title changes and
                                // the course is fetched.
                                CourseBean courseBean = Global.instance().getCourseBean();
                                if (courseBean != null) {
                                    requestData(courseBean);
                                    title_bar.setTitle("修改课程");
                                } else {
                                    // Default title for a new course is the user's nickname, " -
                                    // ", and the current date-time string from DateUtils.
                                    et_course_title.setText(String.format("%s - %s", CommonAppConfig.getInstance().getUserBean().user_nicename, DateUtils.getYearMonthDaySS()));
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // Emptying the title makes onTextChanged hide the clear button again.
            et_course_title.setText("");
        }
        if (v.getId() == R.id.tv_open_course) {
            TextViewUtil.setDrawableStart(getContext(), tv_open_course, R.drawable.course_check_icon);

            // Role "0" keeps the password option's disabled icon instead of switching it to
            // unchecked.
            if (!TextUtils.equals("0", member_role)) {
                TextViewUtil.setDrawableStart(getContext(), tv_privacy_course, R.drawable.course_uncheck_icon);
            }
            et_input_password.setVisibility(View.GONE);
            is_public = 0;
        }
        if (v.getId() == R.id.tv_privacy_course) {
            // Role "0" makes this click a no-op, a second guard beside the setEnabled call in the
            // user-info step.
            if (!TextUtils.equals("0", member_role)) {
                TextViewUtil.setDrawableStart(getContext(), tv_privacy_course, R.drawable.course_check_icon);
                TextViewUtil.setDrawableStart(getContext(), tv_open_course, R.drawable.course_uncheck_icon);
                is_public = 1;
                et_input_password.setVisibility(View.VISIBLE);
            }
        }
        if (v.getId() == R.id.tv_choose_image) {
            startSendPhoto();
        }
        if (v.getId() == R.id.cl_setting_group_course) {
            // Choices come back through the "choose_groups_success" event observed in initView,
            // not through an activity result.
            SelectGroupListActivity.forward(getContext(), 99);
        }
        if (v.getId() == R.id.tv_go_vip) {
            Bundle bundle = new Bundle();
            // Opens the screen registered under this name with TUICore, passing an empty bundle.
            TUICore.startActivity(getContext(), "VipEquityActivity", bundle);
        }
    }

    protected void startSendPhoto() {
        // Both image-reading and camera permissions must be granted before the picker opens; a
        // partial grant does nothing.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        // Opens a single-image gallery picker with compression, and its results go
                        // to MyResultCallback.
                        PictureSelector.create(getContext())
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(getContext()))
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setMaxSelectNum(1)
                                .isOriginalControl(true)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .setGridItemSelectAnimListener((v, checked) -> {
                                    AnimatorSet set = new AnimatorSet();
                                    // The grid item grows to 1.12 scale when checked and shrinks
                                    // back to 1 when unchecked, over 350 ms.
                                    set.playTogether(
                                            ObjectAnimator.ofFloat(v, "scaleX", checked ? 1f : 1.12f, checked ? 1.12f : 1f),
                                            ObjectAnimator.ofFloat(v, "scaleY", checked ? 1f : 1.12f, checked ? 1.12f : 1f)
                                    );
                                    set.setDuration(350);
                                    set.start();
                                }).setSelectAnimListener(v -> {
                                    Animation anim = AnimationUtils.loadAnimation(getContext(), com.luck.picture.lib.R.anim.ps_anim_modal_in);
                                    v.startAnimation(anim);
                                    // Returns the animation length to the picker.
                                    return anim.getDuration();
                                }).setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                                .isMaxSelectEnabledMask(true)
                                .forResult(new MyResultCallback(ExportCourseActivity.this));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Only a permanent denial shows a dialog that opens the system permission
                        // settings; an ordinary denial is silent.
                        if (doNotAskAgain) {
                            DialogUitl.showSimpleDialog(ExportCourseActivity.this, "权限申请", "在设置-应用-秀员-权限中开启相机权限，以正常使用扫一扫功能", "去设置", (dialog, type) -> XXPermissions.startPermissionActivity(ExportCourseActivity.this, permissions));
                        }
                    }
                });
    }

    /**
     * Static listener holding an explicit activity reference; it forwards picked media to
     * analyticalSelectResults and ignores cancel.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        private final ExportCourseActivity activity;

        public MyResultCallback(ExportCourseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> list) {
            activity.analyticalSelectResults(list);
        }

        @Override
        public void onCancel() {

        }
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // An empty or null pick list leaves the current cover and remoteFileName untouched.
        if (ListUtils.listIsEmpty(result)) return;
        String fielPath;
        for (int i = 0; i < result.size(); i++) {
            fielPath = "";
            // Path priority is real path, then compressed, then cropped, because each later
            // non-empty check overwrites the earlier one; e.g. with both compressed and real paths
            // set, the real path is used.
            if (!TextUtils.isEmpty(result.get(0).getCutPath())) {
                fielPath = result.get(0).getCutPath();
            }
            if (!TextUtils.isEmpty(result.get(0).getCompressPath())) {
                fielPath = result.get(0).getCompressPath();
            }
            if (!TextUtils.isEmpty(result.get(0).getRealPath())) {
                fielPath = result.get(0).getRealPath();
            }
            // Shows the local file right away, before the upload finishes.
            Glide.with(getContext())
                    .load(new File(fielPath))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_course_cover_icon);
            uploadImage(fielPath);
        }
    }

    /**
     * Uploads one file and changes only remoteFileName on success; failure and progress callbacks
     * do nothing, so after a failed upload remoteFileName keeps its previous value.
     */
    private void uploadImage(String filePath) {
        //上传文件
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(getContext());
        }
        List<UploadBean> list = new ArrayList<>();
        UploadBean uploadBean = new UploadBean(new File(filePath), 0);
        list.add(uploadBean);

        mUploadStrategy.upload(list, true, new UploadCallback() {
            @Override
            public void onFinish(List<UploadBean> items, boolean isUploadSuccess) {
                // A failed or empty result leaves remoteFileName unchanged.
                if (!isUploadSuccess || ListUtils.listIsEmpty(items)) return;
                UploadBean uploadBean = items.get(0);
                remoteFileName = uploadBean.getRemoteFileName();
            }

            @Override
            public void progress(String filePath, double percent) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        if (TextUtils.isEmpty(et_course_title.getText().toString())) {
            toast("请输入课程标题");
            return;
        }
        if (is_public == 1 && TextUtils.isEmpty(et_input_password.getText().toString())){
            toast("请输入密码");
            return;
        }
        // The password field's text is sent even when is_public is 0, when the field is hidden but
        // may still hold text.
        ImHttpUtil.courseT(courseID, et_course_title.getText().toString(), remoteFileName, is_public, et_input_password.getText().toString(), groupId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    if (code == 0) {
                        // Read before it is cleared below so the toast can tell an edit from a
                        // create.
                        CourseBean courseBean = Global.instance().getCourseBean();
                        toast(courseBean != null ? "课程修改成功" : "课程创建成功");
                        
                        // Notifies observers elsewhere that a course was saved.
                        LiveEventBus
                                .get("course_create_success")
                                .post(true);
                        
                        // Clearing the shared CourseBean makes the next opening of this screen
                        // start in create mode.
                        Global.instance().setCourseBean(null);
                        ExportCourseActivity.this.finish();
                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the clear button only while the title has text.
        iv_close.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    
}
