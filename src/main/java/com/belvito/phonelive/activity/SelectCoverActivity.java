/*
 * Lets the user choose a cover for the first video in Global's media list, either a frame of that
 * video or a picture from the gallery. The video is loaded into a Tencent VOD player that does not
 * autoplay and into a MediaMetadataRetriever. A single-thread pool decodes seven evenly spaced
 * thumbnails into a horizontal strip, and dragging the ChoiceCover border seeks the player to the
 * matching time. On "next", the cover path and size are written to Global, then an event is posted
 * or ReleaseDynamicActivity is opened. The retriever is shared by the worker thread and onDestroy,
 * which queues its release behind the frame extraction.
 */
package com.belvito.phonelive.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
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
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.belvito.common.aop.SingleClick;
import com.belvito.common.app.AppActivity;
import com.belvito.common.global.Global;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.util.BitmapUtil;
import com.belvito.common.util.DM;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.phonelive.R;
import com.belvito.phonelive.adapter.SelectCoverAdapter;
import com.belvito.phonelive.view.ChoiceCover;
import com.belvito.pictureselector.GlideEngine;
import com.belvito.pictureselector.engine.ImageFileCompressEngine;
import com.belvito.pictureselector.utils.SelectorStyleUtils;
import com.pelbelia.main.activity.ReleaseDynamicActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Also acts as the player's listener so that play and network events from mTXVodPlayer arrive
 * here.
 */
public class SelectCoverActivity extends AppActivity implements ITXVodPlayListener {

  RecyclerView mRecyclerview;
  ImageView img;
  TXCloudVideoView mVideoPlayer;
  private SelectCoverAdapter mCoverAdapter;
  private ExecutorService mPool;
  private MediaMetadataRetriever mMediaMetadataRetriever;
  /**
   * Step in milliseconds between thumbnail frames, the duration divided by seven.
   */
  private long mDiffTime;
  /**
   * Launch type from the intent; 1001 posts "select_video_cover" and any other value forwards it
   * to ReleaseDynamicActivity.
   */
  private int mType;
  private String mVideoUrl = "";
  /**
   * Wherever both are checked, a non-empty cacheVideoUrl takes precedence over mVideoUrl.
   */
  private String cacheVideoUrl = "";
  /**
   * Backs mCoverAdapter directly and is only modified on the UI thread by MyTask's posted
   * runnables.
   */
  private List<Bitmap> mBitmapList = new ArrayList<>();
  private String mVideoId = "";
  private File currentFile;
  private long mPlayDuration;
  private TXVodPlayer mTXVodPlayer;
  /**
   * Seek start and end in milliseconds of video time, derived from the ChoiceCover border
   * positions.
   */
  private int mCursor;
  private int mCursorEnd;
  ChoiceCover choiceCover;

  /**
   * The type extra is read back by initView through getInt("type").
   */
  public static void start(Context context, int type) {
    Intent intent = new Intent(context, SelectCoverActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_cover;
  }

  @Override
  protected void initView() {
    mType = getInt("type");
    // One worker thread runs queued tasks in submission order, which lets onDestroy queue the
    // retriever release after MyTask; beyond 1024 queued tasks the AbortPolicy rejects new ones.
    mPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.MILLISECONDS,
        new LinkedBlockingQueue<>(1024),
        Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
    //设置布局管理器
    LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
      // The thumbnail strip stays fixed, so the user cannot scroll it.
      @Override
      public boolean canScrollHorizontally() {
        return false;
      }
    };
    mRecyclerview = findViewById(R.id.recyclerview);
    img = findViewById(R.id.img);
    mRecyclerview.setLayoutManager(manager);
    mCoverAdapter = new SelectCoverAdapter(mBitmapList);
    mRecyclerview.setAdapter(mCoverAdapter);
    mMediaMetadataRetriever = new MediaMetadataRetriever();

    setOnClickListener(R.id.iv_add_cover, R.id.btn_next);

    ArrayList<LocalMedia> localMedia = Global.instance().getLocalMedia();

    // With no selected media, no data source is set, no thumbnails are decoded and the player
    // starts with an empty path.
    if (!ListUtils.listIsEmpty(localMedia)) {
      LocalMedia media = localMedia.get(0);
      mVideoUrl = media.getRealPath();
      mPlayDuration = media.getDuration();

      try {
        if (!TextUtils.isEmpty(cacheVideoUrl)) {
          mMediaMetadataRetriever.setDataSource(cacheVideoUrl);
        } else if (!TextUtils.isEmpty(mVideoUrl)) {
          mMediaMetadataRetriever.setDataSource(mVideoUrl);
        }
        // For example, a 14000 ms video gives 2000 ms, so frames are taken at 0, 2000 … 12000 ms;
        // if setDataSource throws, the task is never submitted.
        mDiffTime = mPlayDuration / 7;
        mPool.execute(new MyTask());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    mVideoPlayer = findViewById(R.id.videoPlayer);
    choiceCover = findViewById(R.id.choiceCover);

    mTXVodPlayer = new TXVodPlayer(this);
    mTXVodPlayer.setPlayerView(mVideoPlayer);
    mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
    mTXVodPlayer.setVodListener(this);

    TXVodPlayConfig config = new TXVodPlayConfig();
    config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/tx_video_cache");
    config.setMaxCacheItems(10);
    mTXVodPlayer.setConfig(config);

    // Without autoplay, startVodPlay only prepares the video, so later seeks show still frames for
    // the snapshot.
    mTXVodPlayer.setAutoPlay(false);

    if (!TextUtils.isEmpty(cacheVideoUrl)) {
      mTXVodPlayer.startVodPlay(cacheVideoUrl);
    } else {
      mTXVodPlayer.startVodPlay(mVideoUrl);
    }
    // Splits the screen width minus 96 dp into seven parts; at 1080 px width and density 3 that is
    // (1080 − 288) / 7 = 113 px.
    choiceCover.setMinInterval((DM.getWidthPixels() - DM.dp2px(this, 96)) / 7);
    choiceCover.setOnScrollBorderListener(new ChoiceCover.OnScrollBorderListener() {
      @Override
      public void OnScrollBorder(float left, float right) {
        // Dragging hides the picked gallery image, so "next" falls back to taking a snapshot of
        // the player.
        img.setVisibility(View.GONE);
        // Border positions become fractions of the view width; left 270 of 1080 on a 20000 ms
        // video gives mCursor 5000 and a seek to 5.
        float seekProgress = left / choiceCover.getWidth();
        float seekProgressEnd = right / choiceCover.getWidth();
        mCursor = (int) (seekProgress * mPlayDuration);
        mCursorEnd = (int) (seekProgressEnd * mPlayDuration);
        if (mTXVodPlayer != null) {
          // The end border is used only when it lands exactly on the full duration; otherwise the
          // player seeks to the start border, with integer division dropping the milliseconds.
          if (mCursorEnd - mPlayDuration != 0) {
            mTXVodPlayer.seek(mCursor / 1000);
          } else {
            mTXVodPlayer.seek(mCursorEnd / 1000);
          }
        }
      }

      @Override
      public void onScrollStateChange() {

      }
    });
  }

  @Override
  protected void initData() {
    // Puts the video's own image into img as the initial preview, using the same path preference
    // as initView.
    if (!TextUtils.isEmpty(cacheVideoUrl)) {
      Glide.with(this)
          .load(cacheVideoUrl)
          .dontAnimate()
          .into(img);
    } else if (!TextUtils.isEmpty(mVideoUrl)) {
      Glide.with(this)
          .load(mVideoUrl)
          .dontAnimate()
          .into(img);
    }
  }

  @SingleClick
  @Override
  public void onClick(View view) {
    int id = view.getId();

    if (id == R.id.btn_next) {
      // A visible img skips the snapshot and relies on whatever cover Global already holds, such
      // as the gallery pick stored by analyticalSelectResults.
      if (img.getVisibility() == View.VISIBLE) {
        if (mType == 1001) {
          LiveEventBus.get("select_video_cover").post(true);
        } else {
          ReleaseDynamicActivity.forward(this, mType);
        }
        hideLoading();
        finish();
        return;
      }
      showLoading();
      // The current player frame becomes the cover. A null bitmap only hides the loading state and
      // keeps the screen open; an exception closes it without posting or forwarding.
      mTXVodPlayer.snapshot(bitmap -> {
        if (bitmap != null) {
          try {
            File currentFile = saveImageToGallery(bitmap);
            if (currentFile != null) {
              // The cover path is stored only when BitmapUtil returns a file, but the width and
              // height are stored regardless.
              Global.instance().setVideoCover(currentFile.getAbsolutePath());
            }
            Global.instance().setVideoHeight(bitmap.getHeight());
            Global.instance().setVideoWidth(bitmap.getWidth());
            if (mType == 1001) {
              LiveEventBus.get("select_video_cover").post(true);
            } else {

              ReleaseDynamicActivity.forward(this, mType);
            }
            hideLoading();
            finish();
          } catch (Exception e) {
            hideLoading();
            finish();
          }
        } else {
          hideLoading();
        }
      });
    } else if (id == R.id.iv_add_cover) {
      startSendPhoto();
    }
  }

  @Override
  public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
    bundle.containsKey("EVT_PLAY_DURATION_MS");
  }

  @Override
  public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

  }

  /**
   * Returns null for a null bitmap; otherwise the saving and the returned file come from
   * BitmapUtil.getCoverSavedBitmap.
   */
  public File saveImageToGallery(Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    }

    return BitmapUtil.getCoverSavedBitmap(this, bitmap);
  }

  /**
   * Runs on the mPool worker and decodes the seven thumbnails in order.
   */
  class MyTask implements Runnable {
    @Override
    public void run() {
      for (int i = 0; i < 7; i++) {
        // The time is given in microseconds, hence the factor of 1000, and OPTION_CLOSEST asks for
        // the exact frame rather than the nearest sync frame.
        Bitmap frame =
            mMediaMetadataRetriever.getFrameAtTime(
                i * mDiffTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        // Each frame is added and the adapter refreshed on the UI thread, so the thumbnails appear
        // one by one as they are decoded.
        runOnUiThread(() -> {
          mBitmapList.add(frame);
          mCoverAdapter.notifyDataSetChanged();
        });
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pausing both the player and its view keeps playback from continuing while the activity is in
    // the background.
    if (mTXVodPlayer != null) {
      mTXVodPlayer.pause();
    }
    if (mVideoPlayer != null) {
      mVideoPlayer.onPause();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The player view and player are released and then nulled, so the null checks in onPause and
    // OnScrollBorder skip them afterwards.
    if (mVideoPlayer != null) {
      mVideoPlayer.onDestroy();
      mVideoPlayer = null;
    }
    if (mTXVodPlayer != null) {
      mTXVodPlayer.stopPlay(true);
      mTXVodPlayer = null;
    }
    if (mPool != null) {
      // The retriever is released on the worker thread after any queued extraction.
      mPool.execute(() -> {
        try {
          mMediaMetadataRetriever.release();
        } catch (Exception e) {
          e.printStackTrace();
        }
      });
      mPool.shutdown();
    }
  }

  /**
   * Both the image-read and camera permissions must be granted before the gallery opens.
   */
  protected void startSendPhoto() {
    XXPermissions.with(this)
            .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA")
            .interceptor(new PermissionInterceptor())
            .request(new OnPermissionCallback() {

              @Override
              public void onGranted(List<String> permissions, boolean all) {
                // A partial grant returns silently without opening the picker.
                if (!all) {
                  return;
                }
                PictureSelector.create(SelectCoverActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(SelectCoverActivity.this))
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)  // 默认最大选择图片数量
                    .isOriginalControl(true)  // 原图开关
                    .isWithSelectVideoImage(false)  // 相册界面是否同时支持显示图片和视频
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                      @Override
                      public void onSelectItemAnim(View contentView, boolean isSelected) {
                        AnimatorSet set = new AnimatorSet();
                        // Selecting an item grows it from 1 to 1.12 on both axes, and deselecting
                        // shrinks it back, over 350 ms.
                        set.playTogether(ObjectAnimator.ofFloat(contentView, "scaleX", isSelected ? 1f : 1.12f,
                            isSelected ? 1.12f : 1f),
                            ObjectAnimator.ofFloat(contentView, "scaleY", isSelected ? 1f : 1.12f,
                                isSelected ? 1.12f : 1f));
                        set.setDuration(350);
                        set.start();
                      }
                    })
                    .setSelectAnimListener(new OnSelectAnimListener() {
                      @Override
                      public long onSelectAnim(View contentView) {
                        Animation animation = AnimationUtils.loadAnimation(SelectCoverActivity.this, R.anim.ps_anim_modal_in);
                        contentView.startAnimation(animation);
                        // Returns the animation's duration so the selector knows how long the
                        // selection animation runs.
                        return animation.getDuration();
                      }
                    })
                    .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                    .isMaxSelectEnabledMask(true)
                    .forResult(new MyResultCallback(SelectCoverActivity.this));
              }

              @Override
              public void onDenied(List<String> permissions, boolean never) {
                // Only a permanent denial shows the dialog that leads to the app's permission
                // settings; an ordinary denial does nothing.
                if (never) {
                  DialogUitl.showSimpleDialog(SelectCoverActivity.this, "权限申请",
                          "在设置-应用-示例应用-权限中开启相机权限，以正常使用扫一扫功能", "去设置", (dialog, which) -> {
                            XXPermissions.startPermissionActivity(SelectCoverActivity.this, permissions);
                          });
                }
              }
            });
  }

  /**
   * Keeps a reference to the activity and hands it the first picked item; an empty result or a
   * cancel is ignored.
   */
  public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
    private final SelectCoverActivity activity;

    public MyResultCallback(SelectCoverActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
      if (ListUtils.listIsEmpty(result)) {
        return;
      }
      activity.analyticalSelectResults(result.get(0));
    }

    @Override
    public void onCancel() {

    }
  }

  /**
   * 处理拍照、选择图片
   */
  private void analyticalSelectResults(LocalMedia media) {
    // A content URI that was neither cropped nor compressed is passed through Uri before display,
    // while any other available path is used as it is.
    String availablePath = media.getAvailablePath();
    final String path;
    if (PictureMimeType.isContent(availablePath) && !media.isCut() && !media.isCompressed()) {
      path = Uri.parse(availablePath).toString();
    } else {
      path = availablePath;
    }
    // Making img visible is what tells onClick to use this picture instead of taking a player
    // snapshot.
    img.setVisibility(View.VISIBLE);
    Global.instance().setVideoHeight(media.getHeight());
    Global.instance().setVideoWidth(media.getWidth());
    // The compressed path is stored when present; otherwise the real path of the picked image.
    String coverPath = media.getCompressPath();
    if (TextUtils.isEmpty(coverPath)) {
      coverPath = media.getRealPath();
    }
    Global.instance().setVideoCover(coverPath);
    Log.d("json", "获取视频封面宽高: " + media.getWidth() + "  ======  " + media.getHeight());

    // The display uses the available path, while Global stores the compressed or real file path
    // set above.
    Glide.with(this)
        .load(path)
        .centerCrop()
        .placeholder(R.color.color_F6F6F6)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(img);

  }
}
