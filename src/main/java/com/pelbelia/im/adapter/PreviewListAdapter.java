/*
 * Renders a list of chat messages as preview rows. Each row shows the sender's name and avatar
 * plus one content view chosen by the message type: image, video thumbnail, voice clip, emoji text
 * or goods card. The click listeners are built once in the constructor and shared by every row,
 * and each row stores its data in view tags that those listeners read back. Voice playback runs
 * through one shared player and a reference to the row that is playing, so starting a clip stops
 * the previous one. A clip with no local copy is downloaded into a cache directory after a storage
 * permission request, and the owner calls release when the list is torn down.
 */
package com.pelbelia.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOrderMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.MessageBean;
import com.belvito.common.custom.ActiveVoiceLayout;
import com.belvito.common.dialog.ImagePreviewDialog;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DownloadUtil;
import com.belvito.common.util.MD5Util;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.photo.ProcessResultUtil;
import com.pelbelia.im.R;
import com.pelbelia.im.utils.VoiceMediaPlayerUtil;

import java.io.File;
import java.util.List;

/**
 * @Description 消息预览列表
 */
public class PreviewListAdapter extends RefreshAdapter<MessageBean> {
    /**
     * Created on the first download and reused for every later clip.
     */
    private DownloadUtil mDownloadUtil;
    private Context mContext;
    private final ProcessResultUtil mProcessResultUtil;
    /**
     * The row whose clip is playing now, or null; it is shared by all rows so that at most one row
     * is in the playing state.
     */
    private ActiveVoiceLayout mNowPlayVoiceLayout;
    /**
     * One player shared by all rows; it is created on first playback and destroyed by release.
     */
    private VoiceMediaPlayerUtil mPlayerUtil;
    /**
     * Set by release; a download that finishes afterwards then skips playback.
     */
    private boolean mReleased;
    /**
     * A single listener instance, handed to every row's voice layout in the ViewHolder
     * constructor.
     */
    private ActiveVoiceLayout.ActionListener mVoiceListener;
    //跳转播放视频
    private View.OnClickListener mVideoClickListener;
    /**
     * 查看图片
     */
    private View.OnClickListener mImageClickListener;
    /**
     * 跳转商品详情
     */
    private View.OnClickListener mShopClickListener;

    /**
     * The activity is used only to build the ProcessResultUtil; the context is kept for image
     * loading, dialogs, the permission request and the image preview.
     */
    public PreviewListAdapter(Context context, AppCompatActivity activity) {
        super(context);
        mContext = context;
        mProcessResultUtil = new ProcessResultUtil(activity);
        mVoiceListener = new ActiveVoiceLayout.ActionListener() {
            @Override
            public void onPlayStart(ActiveVoiceLayout voiceLayout, File voiceFile) {
                // Stops a different row first, so switching clips leaves only the new row playing;
                // a row restarting itself is not stopped here.
                if (mNowPlayVoiceLayout != null && mNowPlayVoiceLayout != voiceLayout) {
                    mNowPlayVoiceLayout.stopPlay();
                }
                mNowPlayVoiceLayout = voiceLayout;
                playVoiceFile(voiceFile);
            }

            @Override
            public void onPlayStop() {
                // Clears the playing row before stopping the shared player, so the player's end
                // callback finds no row to reset.
                mNowPlayVoiceLayout = null;
                stopPlayVoiceFile();
            }

            @Override
            public void onNeedDownload(final ActiveVoiceLayout voiceLayout, final String voiceUrl) {
                // Called when a row has a clip URL but no local file; the fetch waits until the
                // storage permission is granted.
                XXPermissions.with(mContext)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant (all is false) does nothing, so the clip stays
                                // unplayed.
                                if (!all) {
                                    return;
                                }
                                // Stops whichever row was playing before the new clip is fetched
                                // or started.
                                if (mNowPlayVoiceLayout != null) {
                                    mNowPlayVoiceLayout.stopPlay();
                                }
                                mNowPlayVoiceLayout = null;
                                File musicDir = new File(CommonAppConfig.MUSIC_PATH);
                                if (!musicDir.exists()) {
                                    musicDir.mkdirs();
                                }
                                // The cache file is named by the MD5 of the URL, so one URL always
                                // maps to one file; a second tap on the same clip finds it here
                                // and plays at once without downloading.
                                String name = MD5Util.getMD5(voiceUrl);
                                File musicFile = new File(musicDir, name);
                                if (musicFile.exists()) {
                                    voiceLayout.setVoiceFile(musicFile);
                                    voiceLayout.starPlay();
                                    return;
                                }
                                if (mDownloadUtil == null) {
                                    mDownloadUtil = new DownloadUtil();
                                }
                                // Saves into the same directory under the same name, so the exists
                                // check above finds the file on later requests.
                                mDownloadUtil.download("downloadMusic", musicDir, name, voiceUrl, new DownloadUtil.Callback() {
                                    @Override
                                    public void onSuccess(File file) {
                                        // After release the download result is dropped instead of
                                        // starting audio on a torn-down list.
                                        if (mReleased) {
                                            return;
                                        }
                                        voiceLayout.setVoiceFile(file);
                                        voiceLayout.starPlay();
                                    }

                                    @Override
                                    public void onProgress(int progress) {

                                    }

                                    @Override
                                    public void onError(Throwable throwable) {

                                    }

                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Only a permanent denial shows the dialog, whose button opens the
                                // system permission settings for the denied permissions; an
                                // ordinary denial is silent.
                                if (never) {
                                    DialogUitl.showSimpleDialog(mContext, "权限申请",
                                            "在设置-应用-秀员-权限中开启存储权限，以正常使用语音功能", "去设置",
                                            (dialog, content) -> XXPermissions.startPermissionActivity(mContext, permissions));
                                }
                            }
                        });

            }
        };
        // The tag is the whole MessageBean, set during binding of video rows; only type 1 opens
        // the player, with the file URL and the thumbnail.
        mVideoClickListener = view -> {
            Object tag = view.getTag();
            if (tag == null) {
                return;
            }
            MessageBean messageBean = (MessageBean) tag;
            if (messageBean.getTypes() == 1) {
                RouteUtil.forwardVideoPlay(messageBean.getFile(), messageBean.getQn_content_thumb());
            }
        };
        // The tag here is the image URL string set for type 0 rows, and the preview dialog shows
        // that single image.
        mImageClickListener = view -> {
            Object tag = view.getTag();
            if (tag == null) {
                return;
            }
            ImagePreviewDialog mImagePreviewDialog = new ImagePreviewDialog();
            // One page at position 0 with deleting turned off; loadImage loads the tagged URL
            // whatever position it is asked for.
            mImagePreviewDialog.setImageInfo(1, 0, false, new ImagePreviewDialog.ActionListener() {
                @Override
                public void loadImage(ImageView imageView, int position) {
                    ImgLoader.display(mContext, tag.toString(), imageView);
                }

                @Override
                public void onDeleteClick(int position) {

                }
            });
            // Requires mContext to be an AppCompatActivity so that its fragment manager can host
            // the dialog.
            mImagePreviewDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "dialog");
        };
        mShopClickListener = view -> {
            // Covers the cast of the tag; any exception is swallowed and the click does nothing.
            try {
                CustomOrderMessageBean.CustomOrderMessage customOrderMessage = (CustomOrderMessageBean.CustomOrderMessage) view.getTag();
                // The tag is null when the card's JSON failed to parse during binding.
                if (customOrderMessage == null) {
                    return;
                }
                // Both flags must equal "1" to open the domain goods page; for example, isSphere
                // "1" with domain status "0" falls through to the regular goods detail.
                if (TextUtils.equals("1", customOrderMessage.isSphere) && TextUtils.equals("1", CacheUtil.INSTANCE.getUserDomainStatus())) {
                    RouteUtil.startDomainGoodsDetail(customOrderMessage.goodsID);
                } else {
                    RouteUtil.forwardGoodsDetail(customOrderMessage.goodsID, false);
                }
            } catch (Exception e) {
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_preview_chat_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each type branch sets the visibility of every content view, because a recycled row keeps
        // whatever visibility its previous binding left; for example, a row reused from a text
        // message for an image must hide the text view again.
        MessageBean messageBean = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_user_name.setText(messageBean.getUser_nicename());
        ImgLoader.display(mContext, messageBean.getAvatar(), viewHolder.iv_user_avatar);
        if (messageBean.getTypes() == 0) {//图片
            viewHolder.iv_image_icon.setVisibility(View.VISIBLE);
            viewHolder.tv_message_content.setVisibility(View.GONE);
            viewHolder.voice_layout.setVisibility(View.GONE);
            viewHolder.cl_shop_layout.setVisibility(View.GONE);
            viewHolder.iv_video_icon.setVisibility(View.GONE);
            viewHolder.iv_image_video_icon.setVisibility(View.GONE);
            // This URL tag is what the image click listener previews.
            viewHolder.iv_image_icon.setTag(messageBean.getFile());
            ImgLoader.display(mContext, messageBean.getFile(), viewHolder.iv_image_icon);
        }
        if (messageBean.getTypes() == 1) {//视频
            viewHolder.iv_image_video_icon.setVisibility(View.VISIBLE);
            viewHolder.iv_image_icon.setVisibility(View.GONE);
            viewHolder.tv_message_content.setVisibility(View.GONE);
            viewHolder.voice_layout.setVisibility(View.GONE);
            viewHolder.cl_shop_layout.setVisibility(View.GONE);
            // Video rows show the thumbnail together with an overlay icon, so both are made
            // visible.
            viewHolder.iv_video_icon.setVisibility(View.VISIBLE);
            viewHolder.iv_image_video_icon.setTag(messageBean);
            ImgLoader.display(mContext, messageBean.getQn_content_thumb(), viewHolder.iv_image_video_icon);
        }
        if (messageBean.getTypes() == 2) {//音频
            viewHolder.iv_image_icon.setVisibility(View.GONE);
            viewHolder.tv_message_content.setVisibility(View.GONE);
            viewHolder.voice_layout.setVisibility(View.VISIBLE);
            viewHolder.cl_shop_layout.setVisibility(View.GONE);
            viewHolder.iv_video_icon.setVisibility(View.GONE);
            viewHolder.iv_image_video_icon.setVisibility(View.GONE);
            // The layout gets only the URL and the duration; a local file reaches it later,
            // through onNeedDownload.
            viewHolder.voice_layout.setVoiceUrl(messageBean.getFile());
            viewHolder.voice_layout.setSecondsMax(messageBean.getSound_second());
        }
        if (messageBean.getTypes() == 3) {//文本
            viewHolder.iv_image_icon.setVisibility(View.GONE);
            viewHolder.tv_message_content.setVisibility(View.VISIBLE);
            viewHolder.voice_layout.setVisibility(View.GONE);
            viewHolder.cl_shop_layout.setVisibility(View.GONE);
            viewHolder.iv_video_icon.setVisibility(View.GONE);
            viewHolder.iv_image_video_icon.setVisibility(View.GONE);
            // For text rows the file field holds the message text, which is rendered with emoji
            // substitution.
            FaceManager.handlerEmojiText(viewHolder.tv_message_content, messageBean.getFile(), false);
        }
        if (messageBean.getTypes() == 4) {//商品信息
            viewHolder.iv_image_icon.setVisibility(View.GONE);
            viewHolder.tv_message_content.setVisibility(View.GONE);
            viewHolder.voice_layout.setVisibility(View.GONE);
            viewHolder.cl_shop_layout.setVisibility(View.VISIBLE);
            viewHolder.iv_video_icon.setVisibility(View.GONE);
            viewHolder.iv_image_video_icon.setVisibility(View.GONE);
            // For goods rows the file field carries JSON for a CustomOrderMessage; empty or
            // malformed JSON hides the goods card.
            CustomOrderMessageBean.CustomOrderMessage customOrderMessage = null;
            try {
                customOrderMessage = new Gson().fromJson(messageBean.getFile(), CustomOrderMessageBean.CustomOrderMessage.class);
            } catch (Exception e) {
            }
            if (customOrderMessage == null) {
                viewHolder.cl_shop_layout.setVisibility(View.GONE);
                // Clearing the tag makes the shop click listener return early instead of opening
                // the goods item from the row's previous binding.
                viewHolder.cl_shop_layout.setTag(null);
                return;
            }
            ImgLoader.display(mContext, customOrderMessage.imageUrl, viewHolder.iv_shop_icon);
            viewHolder.tv_shop_name.setText(customOrderMessage.title);
            viewHolder.tv_shop_price.setText(customOrderMessage.price);
            // The shop click listener reads this tag to choose the goods page.
            viewHolder.cl_shop_layout.setTag(customOrderMessage);
        }
    }

    /**
     * Null files are ignored. The player is created on first use with an end callback that stops
     * the playing row's layout, which resets that row when its clip finishes.
     */
    private void playVoiceFile(File voiceFile) {
        if (voiceFile == null) {
            return;
        }
        if (mPlayerUtil == null) {
            mPlayerUtil = new VoiceMediaPlayerUtil(mContext);
            mPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                @Override
                public void onPlayEnd() {
                    if (mNowPlayVoiceLayout != null) {
                        mNowPlayVoiceLayout.stopPlay();
                    }
                }
            });
        }
        mPlayerUtil.startPlay(voiceFile.getAbsolutePath());
    }

    /**
     * Does nothing if no clip has been played yet.
     */
    private void stopPlayVoiceFile() {
        if (mPlayerUtil != null) {
            mPlayerUtil.stopPlay();
        }
    }

    /**
     * Call when the list is torn down: stops the active row and destroys the player. A clip still
     * downloading then does not start playing.
     */
    public void release() {
        if (mNowPlayVoiceLayout != null) {
            mNowPlayVoiceLayout.stopPlay();
        }
        if (mPlayerUtil != null) {
            mPlayerUtil.destroy();
        }
        // Nulling the player means any later playVoiceFile call would build a new one.
        mPlayerUtil = null;
        mReleased = true;
    }

    /**
     * Stops a row's clip when the row scrolls off screen, so audio does not keep playing for a row
     * that is not visible.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (viewHolder.isPlaying()) {
                viewHolder.stopPlay();
            }
        }
    }


    /**
     * Stops the active row but keeps the player, so playback can start again later, unlike
     * release.
     */
    public void stopActiveVoice() {
        if (mNowPlayVoiceLayout != null) {
            mNowPlayVoiceLayout.stopPlay();
        }
    }

    /**
     * Finds the row views once and attaches the adapter's shared listeners, so binding only has to
     * change data, visibility and tags.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView iv_user_avatar;
        private AppCompatTextView tv_user_name;
        private AppCompatTextView tv_message_content;
        private RoundedImageView iv_image_icon;
        private RoundedImageView iv_image_video_icon;
        private AppCompatImageView iv_video_icon;
        private ActiveVoiceLayout voice_layout;
        private ConstraintLayout cl_shop_layout;

        private RoundedImageView iv_shop_icon;
        private AppCompatTextView tv_shop_name;
        private AppCompatTextView tv_shop_price;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_user_avatar = itemView.findViewById(R.id.iv_user_avatar);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_message_content = itemView.findViewById(R.id.tv_message_content);
            iv_image_icon = itemView.findViewById(R.id.iv_image_icon);
            iv_image_video_icon = itemView.findViewById(R.id.iv_image_video_icon);
            iv_video_icon = itemView.findViewById(R.id.iv_video_icon);
            voice_layout = itemView.findViewById(R.id.voice_layout);
            cl_shop_layout = itemView.findViewById(R.id.cl_shop_layout);
            iv_shop_icon = itemView.findViewById(R.id.iv_shop_icon);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_shop_price = itemView.findViewById(R.id.tv_shop_price);

            iv_image_icon.setOnClickListener(mImageClickListener);
            voice_layout.setActionListener(mVoiceListener);
            iv_image_video_icon.setOnClickListener(mVideoClickListener);
            cl_shop_layout.setOnClickListener(mShopClickListener);
        }


        /**
         * Returns false when the row has no voice layout.
         */
        boolean isPlaying() {
            return voice_layout != null && voice_layout.isPlaying();
        }

        public void stopPlay() {
            if (voice_layout != null) {
                voice_layout.stopPlay();
            }
        }


    }
}
