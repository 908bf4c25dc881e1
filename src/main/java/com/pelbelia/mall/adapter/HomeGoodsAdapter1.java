/*
 * Binds goods rows in a two-column list: each row shows either a muted looping video or a picture
 * sized to column width, plus price, postage, discount, coupon and sales text. onCreateViewHolder
 * inflates the current layout, and onBindViewHolder passes each GoodsSimpleBean to Vh.setData,
 * which tags the row view with its bean so one shared click listener can open the goods detail.
 * Video players are built in onViewAttachedToWindow and kept both on the bean and as a view tag
 * under R.id.video_view. onViewDetachedFromWindow stops the tagged player, and onDestroy stops
 * every player still held by a bean and then empties the list. Measured media sizes are written
 * back into the beans, so later binds can size the views before any content arrives.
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
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter1;
import com.belvito.common.bean.GoodsSimpleBean;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.CenterImageUtilsKt;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.GoodsDetailActivity;
import com.pelbelia.mall.activity.NewShopHomeActivity;

public class HomeGoodsAdapter1 extends RefreshAdapter1<GoodsSimpleBean> {

    private int mLayoutResId = R.layout.item_shop_vertical1;
    private onAddCarClickListener mOnAddCarClickListener;
    /**
     * Column width in pixels: the screen width minus 36dp of margins, halved. For example, a
     * 1080px screen at density 3 gives (1080 - 108) / 2 = 486.
     */
    private int mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36)) / 2;

    public HomeGoodsAdapter1(Context context) {
        super(context);
    }

    public void setOnAddCarClickListener(onAddCarClickListener onAddCarClickListener) {
        mOnAddCarClickListener = onAddCarClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates whichever layout mLayoutResId holds now; getItemViewType returns that same id,
        // so holders are only recycled within one layout.
        return new Vh(mInflater.inflate(mLayoutResId, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        ((Vh) vh).setData(mList.get(i), i);
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mThumb;
        ImageView thumbActive;
        TextView mName;
        TextView mPirce;
        TextView tvPension;
        TextView mxiao;
        ImageView iv_xiao;
        TextView tv_shopname;
        TextView tv_bgtag;
        View lin_dp;
        TextView tv_dyprice;
        View lindy;
        TextView tv_price_plus;
        AppCompatTextView tv_love_price;
        LinearLayoutCompat layout_price;
        TXCloudVideoView videoView;

        public Vh(View itemView) {
            super(itemView);
            tvPension = itemView.findViewById(R.id.tv_pension);
            mThumb = itemView.findViewById(R.id.thumb);
            thumbActive = itemView.findViewById(R.id.thumb_active);
            mName = itemView.findViewById(R.id.name);
            mPirce = itemView.findViewById(R.id.price);
            mxiao = itemView.findViewById(R.id.tv_xiao);
            iv_xiao = itemView.findViewById(R.id.iv_xiao);
            tv_shopname = itemView.findViewById(R.id.tv_shopname);
            tv_bgtag = itemView.findViewById(R.id.tv_bgtag);
            lin_dp = itemView.findViewById(R.id.lin_dp);

            tv_dyprice = itemView.findViewById(R.id.tv_dyprice);
            lindy = itemView.findViewById(R.id.lin_dy);
            tv_price_plus = itemView.findViewById(R.id.tv_price_plus);
            tv_love_price = itemView.findViewById(R.id.tv_love_price);
            this.layout_price = itemView.findViewById(R.id.layout_love_price);
            videoView = itemView.findViewById(R.id.video_view);
            // The same adapter-level listener serves every row, because it reads the bean from the
            // tag that setData puts on itemView.
            itemView.setOnClickListener(mOnClickListener);
        }

        /**
         * A null bean returns before any view is touched, so a recycled row keeps showing its
         * previous item.
         */
        void setData(GoodsSimpleBean data, int position) {
            if (data == null) {
                return;
            }
            // The bean itself is the tag: the click listener reads it, and the asynchronous
            // picture callback compares it by identity to drop results that belong to an earlier
            // bind.
            itemView.setTag(data);
            // A size stored on the bean by an earlier measured load is applied up front, to the
            // video view or to the picture, so the row has its final height before content loads.
            if (data.picWidth > 0 && data.picHeight > 0) {
                if (!TextUtils.isEmpty(data.video_url)) {
                    ViewGroup.LayoutParams params = videoView.getLayoutParams();
                    params.width = data.picWidth;
                    params.height = data.picHeight;
                    videoView.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = mThumb.getLayoutParams();
                    params.width = data.picWidth;
                    params.height = data.picHeight;
                    mThumb.setLayoutParams(params);
                }
            }
            // tv_bgtag is hidden only when the postage parses to a number above zero; an empty or
            // zero postage shows it.
            if (!TextUtils.isEmpty(data.getPostage())
                    && com.tencent.qcloud.tuicore.util.NumberUtils.string2Double(data.getPostage()) > 0) {
                tv_bgtag.setVisibility(View.GONE);
            } else {
                tv_bgtag.setVisibility(View.VISIBLE);
            }
            // tvPension shows the xfyl_money amount with a prefix only when it parses above zero;
            // an empty value, a zero value or any parse exception hides it.
            if (!TextUtils.isEmpty(data.xfyl_money)) {
                try {
                    if (com.tencent.qcloud.tuicore.util.NumberUtils.string2Float(data.xfyl_money) > 0) {
                        tvPension.setVisibility(View.VISIBLE);
                        tvPension.setText(String.format("养¥%s", data.xfyl_money));
                    } else {
                        tvPension.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    tvPension.setVisibility(View.GONE);
                }

            } else {
                tvPension.setVisibility(View.GONE);
            }

            // The discount text is cleared as well as hidden in the else branch, so a recycled row
            // never keeps the previous item's amount.
            if (!TextUtils.isEmpty(data.discounts_price)
                    && com.tencent.qcloud.tuicore.util.NumberUtils.string2Double(data.discounts_price) > 0) {
                tv_love_price.setText(String.format("¥%s", data.discounts_price));
                layout_price.setVisibility(View.VISIBLE);
            } else {
                tv_love_price.setText("");
                layout_price.setVisibility(View.GONE);
            }

            tv_shopname.setText(data.getShop_name());
            if (!TextUtils.isEmpty(data.video_url)) {
                mThumb.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
            } else {
                // On a row without video, the video view is shrunk to 0x0 as well as hidden,
                // undoing a size that an earlier video item may have set on this recycled holder.
                ViewGroup.LayoutParams params1 = videoView.getLayoutParams();
                params1.width = 0;
                params1.height = 0;
                videoView.setLayoutParams(params1);
                // Clearing the drawable stops the previous item's picture from showing while the
                // new one loads.
                mThumb.setImageDrawable(null);
                videoView.setVisibility(View.GONE);
                mThumb.setVisibility(View.VISIBLE);
                // With a known size the picture loads straight into the view with full disk
                // caching; otherwise it is first fetched as a Drawable so it can be measured.
                if (data.picWidth > 0 && data.picHeight > 0) {
                    Glide.with(mContext).load(data.getThumb()).diskCacheStrategy(DiskCacheStrategy.ALL).into(mThumb);
                } else {
                    Glide.with(mContext).asDrawable().load(data.getThumb()).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Stops if the row has been rebound to a different bean since the
                            // request started, which is detected when the itemView tag no longer
                            // matches.
                            if (mThumb == null || itemView.getTag() != data) {
                                return;
                            }
                            if (mThumb.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                mThumb.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            int picWidth = resource.getMinimumWidth();
                            int picHeight = resource.getMinimumHeight();
                            ViewGroup.LayoutParams params1 = mThumb.getLayoutParams();
                            params1.width = mWidth;
                            // The height keeps the picture's aspect ratio at column width. For
                            // example, a 600x900 picture with mWidth 486 gives 900 / 600 = 1.5, so
                            // the height is 729.
                            params1.height = (int) (NumberUtils.div(String.valueOf(picHeight), String.valueOf(picWidth)).doubleValue() * mWidth);
                            // Storing the measured size on the bean makes the next bind of this
                            // item take the known-size branch and load directly.
                            data.picWidth = mWidth;
                            data.picHeight = (int) (NumberUtils.div(String.valueOf(picHeight), String.valueOf(picWidth)).doubleValue() * mWidth);
                            mThumb.setLayoutParams(params1);
                            // The picture is loaded a second time, now into the view itself, once
                            // its layout size has been set.
                            Glide.with(mContext).load(data.getThumb()).diskCacheStrategy(DiskCacheStrategy.ALL).into(mThumb);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                }
            }
            CenterImageUtilsKt.setDrawableText(mContext, data.label_row, mName, data.getName());
            if (!TextUtils.isEmpty(data.list_pic_img)) {
                ImgLoader.loadIntoWrapWidth(mContext, data.list_pic_img, thumbActive);
                thumbActive.setVisibility(View.VISIBLE);
            } else {
                thumbActive.setVisibility(View.GONE);
            }
            // The price is split at the decimal point into an integer view and a fraction view;
            // for example "12.50" becomes "12" and ".50". Without a point, the fraction view is
            // cleared.
            if (data.getPrice().contains(".")) {
                String[] strs = data.getPrice().split("\\.");
                mPirce.setText(strs[0]);
                tv_price_plus.setText(String.valueOf("." + strs[1]));
            } else {
                mPirce.setText(data.getPrice());
                tv_price_plus.setText("");
            }
            if (!TextUtils.isEmpty(data.sale_format)) {
                mxiao.setText(data.sale_format);
            } else {
                mxiao.setText("");
            }
            //抵用券价格显示布局
            String isCoupon = data.getIs_coupon();
            // The coupon row shows only when is_coupon equals "1"; otherwise it stays hidden and
            // tv_dyprice keeps its old text.
            if (!TextUtils.isEmpty(isCoupon) && isCoupon.equals("1")) {
                lindy.setVisibility(View.VISIBLE);
                tv_dyprice.setText(data.getCoupon_price());
            } else {
                lindy.setVisibility(View.GONE);
            }

            // These listeners are set again on every bind so that they capture the current bean
            // and position; the shop area opens NewShopHomeActivity for the bean's shop_uid.
            lin_dp.setOnClickListener(v -> NewShopHomeActivity.forward(mContext, data.getShop_uid()));
            iv_xiao.setOnClickListener(v -> {
                if (mOnAddCarClickListener == null) {
                    return;
                }
                // Passes the bean, the thumbnail view and the position captured at bind time. When
                // no listener has been set, the tap does nothing.
                mOnAddCarClickListener.onAddCar(data, mThumb, position);
            });
        }
    }

    /**
     * Ignores taps rejected by canClick and views without a bean tag, and opens the goods detail
     * only on API 23 or later; on older versions the tap does nothing.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        if (!canClick()) {
            return;
        }
        Object tag = v.getTag();
        if (tag == null) {
            return;
        }
        GoodsSimpleBean bean = (GoodsSimpleBean) tag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            GoodsDetailActivity.forward(mContext, bean.getId(), false, 0);
        }
    };

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // Looks up the bean by layout position. Any exception in this method is caught and
            // ignored, and the row then shows no video.
            int position = holder.getLayoutPosition();
            GoodsSimpleBean playerInfo = mList.get(position);
            if (playerInfo != null && !TextUtils.isEmpty(playerInfo.video_url)) {
                TXCloudVideoView playView = holder.itemView.findViewById(R.id.video_view);
                // The player view is kept on the bean so that onDestroy can clear and destroy it
                // later.
                playerInfo.playerView = playView;
                // The video URL is loaded through Glide only to measure a frame. The callback
                // sizes the video view to column width with the same ratio calculation as the
                // picture path and stores the result on the bean.
                Glide.with(mContext).asDrawable().load(playerInfo.video_url).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        int picWidth = resource.getMinimumWidth();
                        int picHeight = resource.getMinimumHeight();
                        ViewGroup.LayoutParams params1 = playView.getLayoutParams();
                        params1.width = mWidth;
                        params1.height = (int) (NumberUtils.div(String.valueOf(picHeight), String.valueOf(picWidth)).doubleValue() * mWidth);
                        playerInfo.picWidth = mWidth;
                        playerInfo.picHeight = (int) (NumberUtils.div(String.valueOf(picHeight), String.valueOf(picWidth)).doubleValue() * mWidth);
                        playView.setLayoutParams(params1);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
                // A new player is created each time the row attaches, with portrait rotation, a
                // render mode that adjusts to the resolution, and software decoding.
                TXVodPlayer mVodPlayer = new TXVodPlayer(mContext);//创建player对象
                mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                mVodPlayer.enableHardwareDecode(false);
                // 播放结束或准备完成时继续播放
                mVodPlayer.setVodListener(new ITXVodPlayListener() {
                    @Override
                    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                        // Both the end-of-play event and the prepared event call resume, so the
                        // clip starts once it is ready and continues after it ends, alongside
                        // setLoop(true).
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
                TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
                float maxCacheSize = 200; //单位是MB
                mPlayConfig.setMaxBufferSize(maxCacheSize);
                // 配置player
                mVodPlayer.setConfig(mPlayConfig);
                // With autoplay off, nothing plays until the prepared event triggers resume.
                mVodPlayer.setAutoPlay(false);
                // Videos in the list always play muted.
                mVodPlayer.setMute(true);
                mVodPlayer.setLoop(true);
                //将vodplayer和view绑定
                mVodPlayer.setPlayerView(playView);
                playerInfo.vodPlayer = mVodPlayer;
                // The player is also stored on the row view under R.id.video_view, so that
                // onViewDetachedFromWindow can find and stop the player of this holder.
                holder.itemView.setTag(R.id.video_view, mVodPlayer);
                if (!TextUtils.isEmpty(playerInfo.video_url)) {
                    // startVodPlay followed by pause loads the video without playing it; playback
                    // begins when the prepared event calls resume.
                    mVodPlayer.startVodPlay(playerInfo.video_url);
                    mVodPlayer.pause();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // The tag is read and cleared before stopping, so a later detach of the same holder
            // does not stop this player again.
            Object vodPlayer = holder.itemView.getTag(R.id.video_view);
            holder.itemView.setTag(R.id.video_view, null);
            if (vodPlayer instanceof TXVodPlayer) {
                TXVodPlayer mVodPlayer = (TXVodPlayer) vodPlayer;
                mVodPlayer.stopPlay(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops each player and clears and destroys each video view referenced from a bean, then
     * clears mList, so the adapter holds no items afterwards. Any exception ends the work
     * silently.
     */
    public void onDestroy() {
        try {
            for (GoodsSimpleBean playerInfo : mList) {
                if (playerInfo != null) {
                    if (playerInfo.vodPlayer instanceof TXVodPlayer) {
                        ((TXVodPlayer) playerInfo.vodPlayer).stopPlay(true);
                    }
                    if (playerInfo.playerView instanceof TXCloudVideoView) {
                        ((TXCloudVideoView) playerInfo.playerView).clearLastFrame(true);
                        ((TXCloudVideoView) playerInfo.playerView).onDestroy();
                    }
                }
            }
            mList.clear();
        } catch (Exception e) {
        }
    }

    /**
     * Receives cart-icon taps with the bean, its thumbnail view and the adapter position captured
     * at bind time.
     */
    public interface onAddCarClickListener {
        void onAddCar(GoodsSimpleBean data, ImageView thumb, int i);
    }

    /**
     * Swaps the item layout. Holders are only built in onCreateViewHolder, so each layout is its
     * own view type and views of the old layout are not reused for the new one.
     */
    @Override
    public int getItemViewType(int position) {
        return mLayoutResId;
    }

    /**
     * Swaps the item layout and rebinds all rows.
     */
    public void reBuildLayout(int layoutId) {
        mLayoutResId = layoutId;
        notifyDataSetChanged();
    }
}
