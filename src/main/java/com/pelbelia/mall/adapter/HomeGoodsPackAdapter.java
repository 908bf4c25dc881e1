/*
 * Binds package goods into a two-column RecyclerView grid. Each cell is half the screen width less
 * margins and shows either a cover image or a muted video preview, sized to the media's
 * height-to-width ratio. The measured size is stored on the GoodsBean (picWidth, picHeight) so
 * later binds reuse it instead of measuring again. Video players are created when a cell attaches
 * to the window, stored on the bean, and stopped when it detaches; the owner has to call onDestroy
 * to stop the stored players, destroy their views and empty the list. Tapping a cell opens the
 * package detail page for the bean held in the view's tag.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.belvito.common.adapter.RefreshAdapter1;
import com.belvito.common.bean.GoodsListPackBean;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.CenterImageUtilsKt;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.NewShopHomeActivity;

public class HomeGoodsPackAdapter extends RefreshAdapter1<GoodsListPackBean.GoodsBean> {

    /**
     * This layout is inflated for every new holder and can be swapped by reBuildLayout, so any
     * replacement layout must contain all the view ids that Vh looks up and then uses without null
     * checks.
     */
    private int mLayoutResId = R.layout.item_shop_vertical_pack;
    /**
     * Cell width in pixels is the screen width minus 36dp, halved. For example, a 1080px screen at
     * density 3 gives (1080 - 108) / 2 = 486. Every measured image or video is scaled to this
     * width.
     */
    private int mWidth;

    public HomeGoodsPackAdapter(Context mContext) {
        super(mContext);
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36)) / 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    /**
     * One listener is shared by every cell. canClick throttles repeated taps, the tag is the bean
     * set in setData, and navigation only happens when that bean has a non-empty id.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        if (!canClick()) { return;}
        Object tag = v.getTag();
        if (tag == null) {
            return;
        }
        GoodsListPackBean.GoodsBean bean = (GoodsListPackBean.GoodsBean) tag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!TextUtils.isEmpty(bean.id)) {
                RouteUtil.jumpPackageDetailPage(bean.id);
            }
        }
    };


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // The holder's layout position selects the bean. An invalid position throws inside the
            // try, the catch below ignores it, and no player is set up for that cell.
            GoodsListPackBean.GoodsBean playerInfo = mList.get(holder.getLayoutPosition());
            if (playerInfo != null && !TextUtils.isEmpty(playerInfo.video_url)) {
                TXCloudVideoView playView = holder.itemView.findViewById(R.id.video_view);
                playerInfo.playerView = playView;
                // Glide decodes the video URL into a drawable only to read its intrinsic size. The
                // player view is then resized to mWidth with the same ratio, and the size is
                // cached on the bean so setData can apply it on later binds.
                Glide.with(this.mContext)
                        .asDrawable()
                        .load(playerInfo.video_url)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                int picWidth = resource.getMinimumWidth();
                                int picHeight = resource.getMinimumHeight();
                                Number div = NumberUtils.div(String.valueOf(picHeight), String.valueOf(picWidth));
                                ViewGroup.LayoutParams layoutParams = playView.getLayoutParams();
                                layoutParams.width = mWidth;
                                // For example, a 720x1280 frame gives div = 1280 / 720 ≈ 1.78, so
                                // with mWidth 486 the view becomes 486 x 864.
                                layoutParams.height = (int) (mWidth * div.doubleValue());
                                playerInfo.picWidth = mWidth;
                                playerInfo.picHeight = (int) (mWidth * div.doubleValue());
                                playView.setLayoutParams(layoutParams);
                            }
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

                // A new player is built on every attach and replaces whatever player was already
                // stored on the bean. Hardware decoding is off, and the render mode keeps the
                // video's own aspect ratio in portrait.
                TXVodPlayer vodPlayer = new TXVodPlayer(mContext);
                vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                vodPlayer.enableHardwareDecode(false);
                vodPlayer.setVodListener(new ITXVodPlayListener() {
                    @Override
                    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                        // keep the muted preview running after it ends or once it is prepared
                        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                            player.resume();
                        }

                        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
                            player.resume();
                        }
                    }

                    @Override
                    public void onNetStatus(TXVodPlayer player, Bundle status) {

                    }
                });

                TXVodPlayConfig player_config = new TXVodPlayConfig();
                player_config.setMaxBufferSize(200);
                vodPlayer.setConfig(player_config);
                // The order of these calls matters. The view is attached before startVodPlay so
                // frames render into this cell. With autoplay off, start followed by pause loads
                // the stream paused, and the listener's resume on the prepared event then starts
                // the muted loop.
                vodPlayer.setAutoPlay(false);
                vodPlayer.setMute(true);
                vodPlayer.setLoop(true);
                vodPlayer.setPlayerView(playView);
                playerInfo.vodPlayer = vodPlayer;
                if (!TextUtils.isEmpty(playerInfo.video_url)) {
                    vodPlayer.startVodPlay(playerInfo.video_url);
                    vodPlayer.pause();
                }
            }
        } catch (Exception ignore) {}
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // The bean is looked up again by layout position, so the player stopped is the one
            // stored on the bean currently at that position. Errors such as an invalid position
            // are ignored.
            GoodsListPackBean.GoodsBean playerInfo = mList.get(holder.getLayoutPosition());
            if (playerInfo != null && playerInfo.vodPlayer instanceof TXVodPlayer) {
                ((TXVodPlayer) playerInfo.vodPlayer).stopPlay(true);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Stops each stored player, clears and destroys each stored video view, then empties mList. If
     * an exception is thrown, the remaining items are skipped and the list is not cleared.
     */
    public void onDestroy() {
        try {
            for (GoodsListPackBean.GoodsBean playerInfo : mList) {
                if (playerInfo != null && playerInfo.vodPlayer instanceof TXVodPlayer) {
                    ((TXVodPlayer) playerInfo.vodPlayer).stopPlay(true);
                }
                if (playerInfo != null && playerInfo.playerView instanceof TXCloudVideoView) {
                    ((TXCloudVideoView) playerInfo.playerView).clearLastFrame(true);
                    ((TXCloudVideoView) playerInfo.playerView).onDestroy();
                }
            }
            mList.clear();
        } catch (Exception e) {

        }
    }


    /**
     * Looks up the cell's views once per holder. The item view gets the shared click listener
     * here, while the shop area's listener is set again on every bind.
     */
    class Vh extends RecyclerView.ViewHolder {

        TextView tvPension;
        ImageView mThumb;

        ImageView thumbActive;
        TextView mName;
        TextView mPirce;
        TextView tv_unit;
        TextView mxiao;
        TextView tv_shopname;
        TextView tv_bgtag;

        AppCompatTextView tv_love_price;

        View lin_dp, lindy;
        TextView tv_dyprice;

        TextView tv_price_plus;

        LinearLayoutCompat layout_price;


        TXCloudVideoView videoView;

        public Vh(View itemView) {
            super(itemView);
            tvPension = itemView.findViewById(R.id.tv_pension);
            mThumb =  itemView.findViewById(R.id.thumb);
            thumbActive = itemView.findViewById(R.id.thumb_active);
            mName = itemView.findViewById(R.id.name);
            mPirce = itemView.findViewById(R.id.price);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            mxiao = itemView.findViewById(R.id.tv_xiao);
            tv_shopname = itemView.findViewById(R.id.tv_shopname);
            tv_bgtag = itemView.findViewById(R.id.tv_bgtag);
            lin_dp = itemView.findViewById(R.id.lin_dp);
            tv_dyprice = itemView.findViewById(R.id.tv_dyprice);
            lindy = itemView.findViewById(R.id.lin_dy);
            tv_price_plus = itemView.findViewById(R.id.tv_price_plus);
            tv_love_price = itemView.findViewById(R.id.tv_love_price);
            layout_price = itemView.findViewById(R.id.layout_love_price);
            videoView = itemView.findViewById(R.id.video_view);
            itemView.setOnClickListener(mOnClickListener);
        }

        /**
         * A null bean leaves the holder's previous contents and tag unchanged.
         */
        void setData(GoodsListPackBean.GoodsBean bean, int pos) {
            if (bean == null) {
                return;
            }
            // The tag feeds the shared click listener. It also lets the async image callback below
            // detect that this holder has since been bound to a different bean.
            itemView.setTag(bean);

            // Reuses the size measured earlier for this bean. It is applied to the video view when
            // there is a video URL, otherwise to the thumbnail.
            if (bean.picWidth > 0 && bean.picHeight > 0) {
                if (!TextUtils.isEmpty(bean.video_url)) {
                    ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                    layoutParams.width = bean.picWidth;
                    layoutParams.height = bean.picHeight;
                    videoView.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = mThumb.getLayoutParams();
                    layoutParams.width = bean.picWidth;
                    layoutParams.height = bean.picHeight;
                    mThumb.setLayoutParams(layoutParams);
                }
            }


            // The tag is hidden only when postage parses to a number above zero; an empty, zero or
            // negative postage shows it.
            if (!TextUtils.isEmpty(bean.postage) && com.tencent.qcloud.tuicore.util.NumberUtils.string2Double(bean.postage) > 0) {
                tv_bgtag.setVisibility(View.GONE);
            } else {
                tv_bgtag.setVisibility(View.VISIBLE);
            }


            // The xfyl_money text with its prefix is shown only when it parses above zero. An
            // empty value, a non-positive value or a parse exception hides it.
            if (!TextUtils.isEmpty(bean.xfyl_money)) {
                try {
                    float fxfylPrice = com.tencent.qcloud.tuicore.util.NumberUtils.string2Float(bean.xfyl_money);
                    if (fxfylPrice > 0) {
                        tvPension.setVisibility(View.VISIBLE);
                        tvPension.setText(String.format("养¥%s", bean.xfyl_money));
                    } else {
                        tvPension.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    tvPension.setVisibility(View.GONE);
                }
            } else {
                tvPension.setVisibility(View.GONE);
            }

            // The discounted price row appears only when discounts_price parses above zero.
            // Otherwise its text is cleared so a recycled holder shows no stale price.
            if (!TextUtils.isEmpty(bean.discounts_price) && com.tencent.qcloud.tuicore.util.NumberUtils.string2Double(bean.discounts_price) > 0) {
                tv_love_price.setText(String.format("¥%s", bean.discounts_price));
                layout_price.setVisibility(View.VISIBLE);
            } else {
                tv_love_price.setText("");
                layout_price.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.shop_name)) {
                tv_shopname.setText(bean.shop_name);
            } else {
                tv_shopname.setText("");
            }


            // Video cells hide the thumbnail. Picture cells collapse the video view to 0x0, clear
            // the previous image before loading the new one, and show the thumbnail.
            if (!TextUtils.isEmpty(bean.video_url)) {
                mThumb.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
            } else {
                ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = 0;
                videoView.setLayoutParams(layoutParams);
                mThumb.setImageDrawable(null);
                videoView.setVisibility(View.GONE);
                mThumb.setVisibility(View.VISIBLE);
                // With a cached size the image loads straight into the view. Without one, it is
                // first loaded only to measure it.
                if (bean.picWidth > 0 && bean.picHeight > 0) {
                    Glide.with(mContext)
                            .load(bean.cover_image)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(mThumb);
                } else {
                    Glide.with(mContext)
                            .asDrawable()
                            .load(bean.cover_image)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // If the holder was rebound to another bean before this load
                                    // finished, the result is dropped so it cannot resize the
                                    // wrong cell.
                                    if(mThumb == null || itemView.getTag() != bean){
                                        return;
                                    }
                                    // FIT_XY stretches the picture to the computed box, which
                                    // already has the picture's own ratio.
                                    if(mThumb.getScaleType() != ImageView.ScaleType.FIT_XY){
                                        mThumb.setScaleType(ImageView.ScaleType.FIT_XY);
                                    }
                                    int picWidth = resource.getMinimumWidth();
                                    int picHeight = resource.getMinimumHeight();
                                    // Uses the same ratio math as the video path. A 600x900 cover
                                    // gives 1.5, so with mWidth 486 the thumbnail becomes 486 x
                                    // 729, and that size is cached on the bean.
                                    Number div = NumberUtils.div(String.valueOf(picHeight), String.valueOf(picWidth));
                                    ViewGroup.LayoutParams layoutParams = mThumb.getLayoutParams();
                                    layoutParams.width = mWidth;
                                    layoutParams.height = (int) (mWidth * div.doubleValue());
                                    bean.picWidth = mWidth;
                                    bean.picHeight = (int) (mWidth * div.doubleValue());
                                    mThumb.setLayoutParams(layoutParams);
                                    // After measuring, a second request puts the picture into
                                    // mThumb with full disk caching, so later binds with the
                                    // cached size load it directly.
                                    Glide.with(mContext)
                                            .load(bean.cover_image)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(mThumb);
                                }
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                }
            }

            CenterImageUtilsKt.setDrawableText(mContext, bean.label_row, mName, bean.name);

            // thumbActive and lindy are set hidden on every bind in this adapter.
            thumbActive.setVisibility(View.GONE);

            // An empty price clears the text and hides the unit label, so a reused holder shows
            // neither.
            if (!TextUtils.isEmpty(bean.price)) {
                tv_unit.setVisibility(View.VISIBLE);
                mPirce.setText(CustomViewExtKt.renderBalanceText(bean.price, 12));
            } else {
                mPirce.setText("");
                tv_unit.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.sale_format)) {
                mxiao.setText(bean.sale_format);
            } else {
                mxiao.setText("");
            }

            lindy.setVisibility(View.GONE);

            // A new listener is set on every bind so it captures the current bean. An empty
            // shopUid makes the tap do nothing.
            lin_dp.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(bean.shopUid)) {
                    NewShopHomeActivity.forward(mContext, bean.shopUid);
                }
            });

        }
    }

    /**
     * Sets the layout used by onCreateViewHolder and asks the list to rebind all items.
     */
    public void reBuildLayout(int layoutResId) {
        this.mLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

}
