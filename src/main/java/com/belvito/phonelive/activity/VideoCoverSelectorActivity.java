/*
 * Lets the user choose a cover for a short video, either the frame from a ShortVideoSelectCover
 * view or an image picked from the gallery, and stores the cover path in Global before moving on.
 * initDataObserver binds the view and registers a listener: its openAlbum callback opens the
 * picker, and its complete callback ends the flow. A gallery pick writes its path into Global
 * first, so when the next button later leads to complete, that stored path is kept and the frame
 * bitmap is not saved. The "type" extra picks the exit: 1001 posts a select_video_cover event, and
 * any other value opens ReleaseDynamicActivity with that type.
 */
package com.belvito.phonelive.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectAnimListener;
import com.belvito.common.app.AppActivity;
import com.belvito.common.global.Global;
import com.belvito.common.util.ListUtils;
import com.belvito.phonelive.R;
import com.belvito.phonelive.videocover.view.ShortVideoSelectCover;
import com.belvito.pictureselector.GlideEngine;
import com.belvito.pictureselector.engine.ImageFileCompressEngine;
import com.belvito.pictureselector.utils.SelectorStyleUtils;
import com.pelbelia.main.activity.ReleaseDynamicActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class VideoCoverSelectorActivity extends AppActivity {

    /**
     * Bound in initDataObserver; onClick and analyticalSelectResults both use it, so it must be
     * set before a click or a gallery result arrives.
     */
    private ShortVideoSelectCover mUGCKitVideoCut;
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_cover;
    }

    @Override
    protected void initView() {
        initDataObserver();
    }

    @Override
    protected void initData() {
        mType = getInt("type");
        setOnClickListener(R.id.btn_next);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_next) {
            // The loading indicator is hidden in the listener's complete callback, either after a
            // save failure or just before the screen finishes.
            showLoading();
            mUGCKitVideoCut.getCover();
        }
    }


    public void initDataObserver() {
        mUGCKitVideoCut = findViewById(R.id.video_cutter_layout);
        mUGCKitVideoCut.setOnGetSampleImageListener(new ShortVideoSelectCover.OnGetSampleImageListener() {
            @Override
            public void openAlbum() {
                startSendPhoto();
            }

            @Override
            public void start() {
            }

            @Override
            public void complete(Bitmap bitmap) {
                // When Global holds no cover yet, the bitmap from the view is saved and its file
                // path becomes the cover. When Global already holds one, such as a path stored by
                // analyticalSelectResults, that path is kept and the bitmap is dropped.
                if (TextUtils.isEmpty(Global.instance().getVideoCover())) {
                    try {
                        File file = saveImageToGallery(bitmap);
                        // A null file means the JPEG could not be written, so the loading is
                        // hidden and the screen stays open with Global unchanged.
                        if (file == null) {
                            hideLoading();
                            return;
                        }

                        Global.instance().setVideoCover(file.getAbsolutePath());

                        // For type 1001 the result goes back through the event bus to whatever
                        // observes select_video_cover, while other types continue to the publish
                        // screen. Both exits then close this screen.
                        if (mType == 1001) {
                            LiveEventBus.get("select_video_cover").post(true);
                        } else {
                            ReleaseDynamicActivity.forward(VideoCoverSelectorActivity.this, mType);
                        }

                        hideLoading();
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (mType == 1001) {
                        LiveEventBus.get("select_video_cover").post(true);
                    } else {
                        ReleaseDynamicActivity.forward(VideoCoverSelectorActivity.this, mType);
                    }
                    hideLoading();
                    finish();
                }
            }
        });
    }


    /**
     * Writes the bitmap as a full-quality JPEG named after the current millisecond time, for
     * example 1700000000000.jpg, under Pictures/videocover. On a write error it returns null.
     */
    public File saveImageToGallery(Bitmap bitmap) {
        // 在外部存储的公共图片目录中保存图片
        File picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();

        // The directory and any missing parents are created on first use, and the result of mkdirs
        // is not checked, so a creation failure surfaces as the FileNotFoundException below.
        File appDirectory = new File(picturesDirectory, "videocover");
        if (!appDirectory.exists()) {
            appDirectory.mkdirs();
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDirectory, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the least lossy JPEG setting, and flush pushes buffered bytes out
            // before close runs in finally.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // on failure no file is returned
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // close runs after success and after both failure paths, and an error from close is
            // only printed, so a written file is still returned.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }


    protected void startSendPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(this))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isOriginalControl(true)
                .isWithSelectVideoImage(false)
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                    @Override
                    public void onSelectItemAnim(View contentView, boolean isSelected) {
                        // Selecting scales the tile on both axes from 1.0 to 1.12, and deselecting
                        // scales it back from 1.12 to 1.0, over 350 ms.
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(
                                ObjectAnimator.ofFloat(contentView, "scaleX", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f),
                                ObjectAnimator.ofFloat(contentView, "scaleY", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f)
                        );
                        set.setDuration(350);
                        set.start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {
                    @Override
                    public long onSelectAnim(View contentView) {
                        Animation animation = AnimationUtils.loadAnimation(VideoCoverSelectorActivity.this, R.anim.ps_anim_modal_in);
                        contentView.startAnimation(animation);
                        // The picker is given the duration of the loaded modal-in animation as the
                        // length of the select animation.
                        return animation.getDuration();
                    }
                })
                .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                .isMaxSelectEnabledMask(true)
                .forResult(new MyResultCallback(this));
    }

    /**
     * Only the first picked item is used, an empty result changes nothing, and cancelling does
     * nothing.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private final VideoCoverSelectorActivity mActivity;

        public MyResultCallback(VideoCoverSelectorActivity activity) {
            super();
            this.mActivity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (ListUtils.listIsEmpty(result)) return;

            mActivity.analyticalSelectResults(result.get(0));
        }

        @Override
        public void onCancel() {
        }
    }


    private void analyticalSelectResults(LocalMedia media) {

        String availablePath = media.getAvailablePath();

        // A content URI that was neither cropped nor compressed is passed through Uri.parse before
        // loading, while cropped or compressed media keep their path as is.
        if (PictureMimeType.isContent(availablePath) && !media.isCut() && !media.isCompressed()) {
            availablePath = Uri.parse(availablePath).toString();
        }

        // The preview is made visible and filled with the picked image, and the path stored in
        // Global below is the one that complete later keeps.
        mUGCKitVideoCut.getmImgCover().setVisibility(View.VISIBLE);
        // The compressed path is stored when present; otherwise the real path of the picked image.
        String coverPath = media.getCompressPath();
        if (TextUtils.isEmpty(coverPath)) {
            coverPath = media.getRealPath();
        }
        Global.instance().setVideoCover(coverPath);
        Glide.with(this)
                .load(availablePath)
                .centerCrop()
                .placeholder(R.color.color_F6F6F6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mUGCKitVideoCut.getmImgCover());
    }

    /**
     * initData reads the type extra back; for example, forward(ctx, 1001) makes complete post
     * select_video_cover instead of opening ReleaseDynamicActivity.
     */
    public static void forward(Context context, int type) {
        Intent intent = new Intent(context, VideoCoverSelectorActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
