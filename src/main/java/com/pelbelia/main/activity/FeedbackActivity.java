/*
 * Collects a feedback report made of a chosen category, a text description, up to three images or
 * videos, and an optional recorded voice clip, and submits it through MainHttpUtil.feedback.
 * Choosing a category and editing the description both run updateButtonUI, which enables the
 * submit button only when a category is set and the trimmed text is not empty. On submit the
 * uploads run in a fixed order: uploadImage uploads the grid items and turns the results into a
 * JSON list, then uploadVoiceWithImages uploads the voice file if there is one and calls feedback.
 * With an empty grid, uploadVoice does the voice step alone. The voice file and its length are
 * shared fields that useVoice sets and deleteVoice clears. The upload strategy and the voice
 * player are created lazily and released in onDestroy.
 */
package com.pelbelia.main.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.lib.camerax.utils.DoubleUtils;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCustomLoadingListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvito.common.app.AppActivity;
import com.belvito.common.custom.ActiveVoiceLayout;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.interfaces.ImageResultCallback;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.upload.UploadBean;
import com.belvito.common.upload.UploadCallback;
import com.belvito.common.upload.UploadQnImpl;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.photo.ProcessImageUtil;
import com.belvito.common.views.titlebar.TitleBar;
import com.belvito.pictureselector.CustomLoadingDialog;
import com.belvito.pictureselector.GlideEngine;
import com.belvito.pictureselector.engine.ExoPlayerEngine;
import com.belvito.pictureselector.engine.ImageFileCompressEngine;
import com.belvito.pictureselector.utils.SelectorStyleUtils;
import com.pelbelia.im.utils.VoiceMediaPlayerUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.FeedTypeAdapter;
import com.pelbelia.main.adapter.GridImageAdapter;
import com.pelbelia.main.bean.FeedTypeVo;
import com.pelbelia.main.bean.UploadVo;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.views.ActiveRecordVoiceViewHolder3;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The screen is its own listener in four roles: the text watcher drives the description counter,
 * the click listener handles submit and the voice buttons, the item click opens the media preview,
 * and the grid callbacks handle adding and deleting media.
 */
public class FeedbackActivity extends AppActivity implements TextWatcher, View.OnClickListener, OnItemClickListener, GridImageAdapter.OnGridImageClickListener {
    private RecyclerView rv_feed_type;//问题类型
    private AppCompatEditText et_question_desc;
    private AppCompatTextView tv_desc_count;

    private AppCompatTextView tv_upload_count;
    private RecyclerView rv_image_video;
    private AppCompatTextView tv_commit_feed;//确认提交

    private AppCompatImageView iv_voice_btn;
    private View mVoiceGroup;
    private ActiveVoiceLayout mVoiceLayout;

    private GridImageAdapter gridImageAdapter;
    private FeedTypeAdapter feedTypeAdapter;
    /**
     * Zero means no category is chosen, and updateButtonUI keeps submit disabled while it stays
     * zero. Tapping a category sets it to that item's code: 10, 20 or 30.
     */
    private int feedType = 0;
    private UploadQnImpl mUploadStrategy;
    /**
     * Sent with every submission. It stays zero until useVoice stores a duration, and deleteVoice
     * resets it to zero.
     */
    private int mVoiceSeconds;
    /**
     * When this is null, an empty file or a missing file, the upload methods skip the voice step
     * and send an empty voice value.
     */
    private File mVoiceFile;
    private Runnable mPremissionVoiceCallback;
    /**
     * Created on the first granted record tap in clickVoice and reused on later taps.
     */
    private ActiveRecordVoiceViewHolder3 mRecordVoiceViewHolder;
    /**
     * Created on first playback in playVoiceFile, which also attaches its end listener once.
     * onDestroy destroys it.
     */
    private VoiceMediaPlayerUtil mPlayerUtil;
    private ProcessImageUtil mProcessResultUtil;

    /**
     * Starts the screen without the "image_url" extra, so the media grid opens empty.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        rv_feed_type = findViewById(R.id.rv_feed_type);

        et_question_desc = findViewById(R.id.et_question_desc);
        tv_desc_count = findViewById(R.id.tv_desc_count);

        tv_upload_count = findViewById(R.id.tv_upload_count);
        rv_image_video = findViewById(R.id.rv_image_video);

        tv_commit_feed = findViewById(R.id.tv_commit_feed);

        iv_voice_btn = findViewById(R.id.iv_voice_btn);
        mVoiceGroup = findViewById(R.id.ll_voice_layout);
        mVoiceLayout = findViewById(R.id.voice_layout);
        // All three ids go to onClick, which tells them apart by view id.
        setOnClickListener(R.id.tv_commit_feed, R.id.iv_voice_btn, R.id.btn_voice_delete);
        // Playback requests from the recorded-voice layout go to the same player that the recorder
        // view holder's end callback uses.
        mVoiceLayout.setActionListener(new ActiveVoiceLayout.ActionListener() {
            @Override
            public void onNeedDownload(ActiveVoiceLayout layout, String url) {

            }

            @Override
            public void onPlayStart(ActiveVoiceLayout layout, File file) {
                playVoiceFile(file);
            }

            @Override
            public void onPlayStop() {
                stopPlayVoiceFile();
            }
        });

        // Three columns with vertical scrolling turned off, so the grid never scrolls on its own.
        rv_feed_type.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rv_image_video.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        gridImageAdapter = new GridImageAdapter(this, this);
        rv_image_video.setAdapter(gridImageAdapter);
        // The limit of three matches the picker's setMaxSelectNum(3) and the "/3" in the upload
        // counter.
        gridImageAdapter.setSelectMax(3);
        // An optional extra preloads one grid item. Only its path is set, and no MIME type or
        // compression flag is set.
        String image_url = getIntent().getStringExtra("image_url");
        if(!TextUtils.isEmpty(image_url)){
            ArrayList<LocalMedia> images = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(image_url);
            images.add(localMedia);
            gridImageAdapter.setList(images);
            gridImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 开始播放语音
     *
     */
    public void playVoiceFile(File file) {
        // A null file is ignored, so no player is created for it.
        if (file == null) {
            return;
        }
        if (mPlayerUtil == null) {
            mPlayerUtil = new VoiceMediaPlayerUtil(getContext());
            mPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                @Override
                public void onPlayEnd() {
                    // When playback ends, the recorder holder is told only while it is showing,
                    // and the inline voice layout is stopped only while the voice group is
                    // visible.
                    if (mRecordVoiceViewHolder != null && mRecordVoiceViewHolder.isShowing()) {
                        mRecordVoiceViewHolder.onListenEnd();
                    }
                    if (mVoiceGroup.getVisibility() == View.VISIBLE && mVoiceLayout != null) {
                        mVoiceLayout.stopPlay();
                    }
                }
            });
        }
        mPlayerUtil.startPlay(file.getAbsolutePath());
    }


    public void stopPlayVoiceFile() {
        if (mPlayerUtil != null) {
            mPlayerUtil.stopPlay();
        }
    }

    /**
     * Opens a preview of the tapped item. Videos open at index 0 of the whole list with deletion
     * off. Images open at the tapped position with deletion on, and MyExternalPreviewEventListener
     * keeps the grid in step. The two type checks run separately, so an item that is neither an
     * image nor a video does nothing.
     */
    @Override
    public void onItemClick(View v, int position) {
        // 预览图片
        ArrayList<LocalMedia> selectList = gridImageAdapter.getData();
        // Guards against an empty list only; position is assumed to fall inside the list.
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            if (mimeType == SelectMimeType.TYPE_VIDEO) {
                PictureSelector.create(getContext())
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setVideoPlayerEngine(new ExoPlayerEngine())
                        .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(getContext()))
                        .isAutoVideoPlay(true)
                        .isLoopAutoVideoPlay(true)
                        .isPreviewFullScreenMode(true)
                        .isVideoPauseResumePlay(true)
                        .startActivityPreview(0, false, selectList);
            }
            if (mimeType == SelectMimeType.TYPE_IMAGE) {
                PictureSelector.create(getContext())
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setVideoPlayerEngine(new ExoPlayerEngine())
                        .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(getContext()))
                        .isAutoVideoPlay(true)
                        .isLoopAutoVideoPlay(true)
                        .isPreviewFullScreenMode(true)
                        .isVideoPauseResumePlay(true)
                        .setCustomLoadingListener(getCustomLoadingListener())
                        .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                            @Override
                            public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                            }

                            @Override
                            public void onDestroy(Fragment fragment) {
                            }
                        })
                        //自定义预览布局
                        .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                            @Override
                            public int getLayoutResourceId(Context context, int resourceSource) {
                                // Uses the custom preview layout for that one resource source and
                                // returns 0 for every other source.
                                return resourceSource == 2 ? R.layout.ps_custom_fragment_preview : 0;
                            }
                        })
                        .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                        .startActivityPreview(position, true, gridImageAdapter.getData());
            }

        }
    }

    /**
     * 预览中删除图片时同步列表
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public void onPreviewDelete(int position) {

            // The item is removed from the adapter's data before the notifications, so the counter
            // below reads the new size. For example, deleting one of three items shows "(2/3)".
            gridImageAdapter.remove(position);
            gridImageAdapter.notifyItemRemoved(position);
            gridImageAdapter.notifyDataSetChanged();
            tv_upload_count.setText(String.valueOf("(" + gridImageAdapter.getData().size() + "/3)"));
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    /**
     * The constructor reference makes a new CustomLoadingDialog each time the picker asks for a
     * loading view.
     */
    private OnCustomLoadingListener getCustomLoadingListener() {
        return CustomLoadingDialog::new;
    }

    /**
     * Asks for the media read and camera permissions, then opens the picker only when every one is
     * granted. A partial grant returns without doing anything.
     */
    @Override
    public void onAddPicClick() {
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_AUDIO, Permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }

                        // The picker accepts images and videos mixed together, up to three in
                        // total. It is seeded with the current grid data, so its result is the
                        // complete new selection and not an addition to it.
                        PictureSelector.create(getContext())
                                .openGallery(SelectMimeType.ofAll())
                                .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(getContext()))
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setMaxSelectNum(3)
                                .isOriginalControl(true)
                                .setMaxVideoSelectNum(3)
                                .isWithSelectVideoImage(true)
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .setGridItemSelectAnimListener((v, select) -> {
                                    // A grid cell scales from 1.0 to 1.12 when it is selected and
                                    // from 1.12 back to 1.0 when it is deselected, on both axes
                                    // over 350 ms.
                                    AnimatorSet animation = new AnimatorSet();
                                    animation.playTogether(
                                            ObjectAnimator.ofFloat(v, "scaleX",select ? 1.0F : 1.12F, select ? 1.12F : 1.0F),
                                            ObjectAnimator.ofFloat(v, "scaleY",select ? 1.0F : 1.12F, select ? 1.12F : 1.0F)
                                    );
                                    animation.setDuration(350);
                                    animation.start();
                                })
                                .setSelectAnimListener((v)->{
                                    Animation animation = AnimationUtils.loadAnimation(getContext(), com.luck.picture.lib.R.anim.ps_anim_modal_in);
                                    v.startAnimation(animation);
                                    // Returns the length of the loaded animation to the picker.
                                    return  animation.getDuration();
                                })
                                .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                                .isMaxSelectEnabledMask(true)
                                .setSelectedData(gridImageAdapter.getData())
                                .forResult(new MyResultCallback(FeedbackActivity.this,gridImageAdapter));


                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A dialog with a shortcut to the settings page appears only when the
                        // denial is permanent. An ordinary denial is silently ignored.
                        if (never) {
                            DialogUitl.showSimpleDialog(FeedbackActivity.this,"权限申请","在设置-应用-星芽-权限中开启相机权限，以正常使用扫一扫功能", "去设置", (dialog, which) -> {
                                XXPermissions.startPermissionActivity(FeedbackActivity.this, permissions);
                            });
                        }
                    }
                });


    }

    /**
     * Receives the picker's result. It holds the adapter through a WeakReference and the activity
     * directly, and it writes to the activity's private counter view.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private final WeakReference<GridImageAdapter> mAdapterWeakReference;
        private final FeedbackActivity activity;

        public MyResultCallback(FeedbackActivity activity, GridImageAdapter adapter) {
            this.activity = activity;
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // When the adapter has already been collected, neither the list nor the counter is
            // updated.
            if (mAdapterWeakReference.get() != null) {
                // Replaces the whole list with the result, which is correct because the picker was
                // seeded with the previous selection. For example, picking one more item on top of
                // two gives a result of three and shows "(3/3)".
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
                activity.tv_upload_count.setText(String.valueOf("(" + result.size() + "/3)"));
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Runs after the adapter removes an item. It rebuilds the counter from getList and shows 0
     * when the list is null.
     */
    @Override
    public void onItemDeleteClick() {

        List<LocalMedia> images = gridImageAdapter.getList();
        tv_upload_count.setText(String.valueOf("(" + (images == null ? 0 : images.size()) + "/3)"));

    }

    /**
     * The three id checks run independently of each other, and a view matches at most one id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_commit_feed) {
            // Drops a second rapid tap so that one report is not uploaded and submitted twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (gridImageAdapter == null) {
                return;
            }

            // The loading indicator stays up until an upload failure callback or feedback's
            // onFinish hides it.
            showLoading();
            // With no media the flow goes straight to the voice step. Otherwise the images upload
            // first and then pass their JSON on to the voice step.
            if (ListUtils.listIsEmpty(gridImageAdapter.getData())) {
                uploadVoice();
            } else {
                uploadImage();
            }
        }
        if (view.getId() == R.id.btn_voice_delete) {
            deleteVoice();
        }
        if (view.getId() == R.id.iv_voice_btn) {
            //收起键盘
            KeyboardUtils.hideSoftInput(view);
            clickVoice();
        }
    }

    /**
     * Handles submission when there is no media. If the voice file is unusable, it submits with
     * empty media and an empty voice value. Otherwise it uploads the file alone and submits the
     * remote file name it gets back.
     */
    private void uploadVoice() {
        // The null check comes first so that length and exists are never called on a null file. A
        // file that does not exist also reports a length of 0.
        if (mVoiceFile == null
                || mVoiceFile.length() == 0
                || !mVoiceFile.exists()) {
            feedback("", "");
            return;
        }
        showLoading();
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(getContext());
        }

        List<UploadBean> dataList = new ArrayList<>();
        // Type 2 marks the voice file. uploadImage uses 0 for images and 1 for videos.
        dataList.add(new UploadBean(mVoiceFile, 2));
        mUploadStrategy.upload(dataList, false, new UploadCallback() {
            @Override
            public void progress(String key, double percent) {

            }

            @Override
            public void onFinish(List<UploadBean> dataList, boolean success) {
                // A failed upload sends nothing, as onFailure does.
                if (!success) {
                    hideLoading();
                    return;
                }
                // Only one bean was queued, so index 0 holds the voice file's remote name.
                feedback("", dataList.get(0).getRemoteFileName());

            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * Works like uploadVoice but passes the media JSON from uploadImage through to feedback, so
     * media and voice go out in a single request.
     */
    private void uploadVoiceWithImages(String images) {
        if (mVoiceFile == null
                || mVoiceFile.length() == 0
                || !mVoiceFile.exists()) {
            feedback(images, "");
            return;
        }
        showLoading();
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(getContext());
        }

        List<UploadBean> dataList = new ArrayList<>();
        dataList.add(new UploadBean(mVoiceFile, 2));
        mUploadStrategy.upload(dataList, false, new UploadCallback() {
            @Override
            public void progress(String key, double percent) {

            }

            @Override
            public void onFinish(List<UploadBean> dataList, boolean success) {
                // A failed upload sends nothing, as onFailure does.
                if (!success) {
                    hideLoading();
                    return;
                }
                // Sends the images JSON together with the voice file's remote name.
                feedback(images, dataList.get(0).getRemoteFileName());
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    //上传图片
    private void uploadImage() {
        // Builds one upload entry per grid item, keeping the grid's order.
        List<LocalMedia> images = gridImageAdapter.getData();
        if (mUploadStrategy == null) {
            mUploadStrategy = new UploadQnImpl(this);
        }

        List<UploadBean> dataList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            LocalMedia media = images.get(i);
            // 如果是已压缩，则取压缩路径，否则取原图路径
            String path = media.isCompressed() || (media.isCut() && media.isCompressed()) ? media.getCompressPath() : PictureMimeType.isContent(media.getPath()) ? media.getRealPath() : media.getPath();
            // Videos are tagged 1 and everything else is tagged 0. The result loop below relies on
            // these same tags.
            dataList.add(new UploadBean(new File(path), PictureMimeType.isHasVideo(media.getMimeType()) ? 1 : 0));
        }
        // 上传图片／视频
        mUploadStrategy.upload(dataList, false, new UploadCallback() {
            @Override
            public void progress(String key, double percent) {

            }

            @Override
            public void onFinish(List<UploadBean> dataList, boolean success) {
                // A failed upload sends nothing, as onFailure does.
                if (!success) {
                    hideLoading();
                    return;
                }
                // An empty result list stops here, so no feedback is sent.
                if (ListUtils.listIsEmpty(dataList)) {
                    return;
                }

                //通知网络接口上传视频／图片的uuid
                List<UploadVo> uploadVos = new ArrayList<>();
                // Converts each uploaded bean into a record. An image (type 0) with remote name a
                // becomes (1, a, ""), and a video (type 1) with remote name b becomes (2, "", b).
                for (int i = 0; i < dataList.size(); i++) {
                    UploadBean bean = dataList.get(i);
                    uploadVos.add(new UploadVo(bean.getType() == 0 ? 1 : 2, bean.getType() == 0 ? bean.getRemoteFileName() : "", bean.getType() == 1 ? bean.getRemoteFileName() : ""));
                }

                // The JSON array is passed to feedback as its url argument by way of the voice
                // step.
                String listToJson = new Gson().toJson(uploadVos);
                uploadVoiceWithImages(listToJson);
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });
    }

    /**
     * The title bar's right action opens the feedback history screen.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        FeedbackHistoryActivity.Companion.start(this);
    }

    /**
     * Sends the final request with the category, the description, the media JSON, the voice remote
     * name and the voice seconds. A code of 0 shows a success toast and closes the screen. Any
     * other code shows the server's message. onFinish hides the loading indicator in both cases.
     */
    public void feedback(String url, String voice) {
        // feedType：产品建议 10；功能故障 20；其他问题 30
        MainHttpUtil.feedback(feedType, et_question_desc.getText().toString(), url, voice, mVoiceSeconds, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    toast("反馈成功");
                    finish();
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * Builds the three fixed categories. Each has a default icon, a selected icon, a label and a
     * code, and all start unselected, so feedType stays 0 until the user taps one.
     */
    @Override
    protected void initData() {
        List<FeedTypeVo> list = new ArrayList<>();
        list.add(new FeedTypeVo(R.drawable.feed_product_suggest_default_icon, R.drawable.feed_product_suggest_icon, "产品建议", false, 10));
        list.add(new FeedTypeVo(R.drawable.feed_function_fail_default_icon, R.drawable.feed_function_fail_icon, "功能故障", false, 20));
        list.add(new FeedTypeVo(R.drawable.feed_other_question_default_icon, R.drawable.feed_other_question_icon, "其他问题", false, 30));

        feedTypeAdapter = new FeedTypeAdapter(this);
        // Marks exactly the tapped item as selected, clears the others and copies its code into
        // feedType. The notify call sits inside the loop, so the list redraws on every pass.
        feedTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                FeedTypeVo vo = list.get(i);
                vo.setSelect(i == position);
                if (i == position) {
                    feedType = vo.getType();
                }
                feedTypeAdapter.notifyDataSetChanged();
            }
            // A category change can enable the submit button when a description is already
            // entered.
            updateButtonUI();
        });
        feedTypeAdapter.setData(list);
        rv_feed_type.setAdapter(feedTypeAdapter);

        // The watcher is registered only here, so the counter and the button state update from the
        // first keystroke.
        et_question_desc.addTextChangedListener(this);

        mProcessResultUtil = new ProcessImageUtil(this);
        mProcessResultUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void onSuccess(File imageFile) {
                if (imageFile != null && imageFile.exists()) {
                }
            }

            @Override
            public void beforeCamera() {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void updateButtonUI() {
        // Enabled only when both conditions hold. For example, feedType 20 with the text "  hi "
        // enables the button, while "   " or feedType 0 keeps it disabled. requireNonNull throws
        // if the field returns null text.
        tv_commit_feed.setEnabled(feedType > 0 && !TextUtils.isEmpty(Objects.requireNonNull(et_question_desc.getText()).toString().trim()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the length against 300 and turns red once it goes over, for example "305/300". The
        // text is not cut short here.
        tv_desc_count.setText(String.valueOf(s.length() + "/300"));
        tv_desc_count.setTextColor(ContextCompat.getColor(this,s.length() > 300 ? R.color.color_FF2A1D : R.color.color_A1A8B3));
        // Re-checks the button on every edit, so clearing the text disables submit again.
        updateButtonUI();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Cancels any upload in progress, hides the loading indicator and destroys the player. Both
     * fields are then set to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUploadStrategy != null) {
            mUploadStrategy.cancelUpload();
        }
        mUploadStrategy = null;
        hideLoading();
        if (mPlayerUtil != null) {
            mPlayerUtil.destroy();
        }
        mPlayerUtil = null;
    }

    /**
     * 单击录音
     *
     */
    private void clickVoice() {
        // Asks for the microphone permission. On a full grant, the recorder view holder is created
        // once against the root view and subscribed to the activity lifecycle, and it is added to
        // its parent on every tap.
        XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        if (mRecordVoiceViewHolder == null) {
                            mRecordVoiceViewHolder = new ActiveRecordVoiceViewHolder3(getContext(),
                                    findViewById(R.id.root)
                                    );
                            mRecordVoiceViewHolder.subscribeActivityLifeCycle();
                        }
                        mRecordVoiceViewHolder.addToParent();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // As with the media permissions, the settings dialog appears only after a
                        // permanent denial.
                        if (never) {
                            DialogUitl.showSimpleDialog(getContext(), "权限申请","在设置-应用-星芽-权限中开启麦克风权限，以正常使用语音、匹配、趴T、直播功能", "去设置", (dialog, which) -> {
                                XXPermissions.startPermissionActivity(getContext(), permissions);
                            });
                        }
                    }
                });
    }

    /**
     * Stores the recorded clip and its duration for the next submission. It shows the voice group
     * with the file and uses the duration as the maximum, then hides the record button, so only
     * one clip is kept at a time.
     */
    public void useVoice(File file, int seconds) {
        mVoiceFile = file;
        mVoiceSeconds = seconds;
        if (mVoiceGroup != null && mVoiceGroup.getVisibility() != View.VISIBLE) {
            mVoiceGroup.setVisibility(View.VISIBLE);
        }
        if (mVoiceLayout != null) {
            mVoiceLayout.setVoiceFile(file);
            mVoiceLayout.setSecondsMax(seconds);
        }
        iv_voice_btn.setVisibility(View.GONE);
    }

    /**
     * Stops playback, resets the duration, deletes the file from disk and forgets it, then hides
     * the voice group and shows the record button again. Later submissions send an empty voice
     * value and 0 seconds.
     */
    private void deleteVoice() {
        if (mVoiceLayout != null) {
            mVoiceLayout.stopPlay();
        }
        mVoiceSeconds = 0;
        if (mVoiceFile != null && mVoiceFile.exists()) {
            mVoiceFile.delete();
        }
        mVoiceFile = null;
        if (mVoiceGroup != null && mVoiceGroup.getVisibility() != View.GONE) {
            mVoiceGroup.setVisibility(View.GONE);
        }
        iv_voice_btn.setVisibility(View.VISIBLE);
    }
}
