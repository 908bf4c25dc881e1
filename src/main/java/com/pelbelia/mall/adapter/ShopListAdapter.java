/*
 * Binds ShopHomeDBean entries, each wrapping a GoodsSBean, into ItemShopVerticalNewBinding rows.
 * Each row shows the image, an optional muted looping video preview, a pension amount, a
 * free-postage tag, the shop name, a price split into whole and decimal parts, sales and a coupon.
 * The adapter keeps one TXVodPlayer field. Each bind of an entry that has a video URL stops the
 * player it holds, creates a new one, and stores it both in that field and in the entry's
 * vodPlayer. Taps open the goods detail or the shop home page, or go to the callback registered
 * through setOnAddCarClickListener.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.qcloud.tuicore.util.NumberUtils;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.bean.GoodsSBean;
import com.belvito.common.bean.ShopHomeDBean;
import com.belvito.common.util.CenterImageUtilsKt;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.mall.activity.NewShopHomeActivity;
import com.pelbelia.mall.databinding.ItemShopVerticalNewBinding;

public class ShopListAdapter extends BaseRecycleViewAdapter<ShopHomeDBean, ItemShopVerticalNewBinding> {


    /**
     * Holds only the player created by the latest bind of an entry with a video; entries bound
     * earlier still keep their own, stopped, player in vodPlayer.
     */
    private TXVodPlayer txVodPlayer;

    /**
     * Returns null until an entry with a video URL has been bound.
     */
    public TXVodPlayer getTxVodPlayer() {
        return txVodPlayer;
    }

    public ShopListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * The callback receives the goods, the row's main thumb view and the adapter position of the
     * tapped row.
     */
    public interface OnAddCarClickListener {
        void onAddCar(GoodsSBean bean, ImageView thumb, int position);
    }


    private OnAddCarClickListener mOnAddCarClickListener;

    public void setOnAddCarClickListener(OnAddCarClickListener onAddCarClickListener) {
        this.mOnAddCarClickListener = onAddCarClickListener;
    }

    @Override
    public void onBindViewHolder(ItemShopVerticalNewBinding binding, ShopHomeDBean shopHomeDBean, int position) {
        GoodsSBean simpleBean = shopHomeDBean.getGoods();

        // There is no else branch: a recycled row whose entry has no goods keeps all of its
        // previous content and listeners.
        if (simpleBean != null) {

//            商品视频播放
            try {
                if (!TextUtils.isEmpty(simpleBean.list_pic_img)) {
                    ImgLoader.display(mContext, simpleBean.list_pic_img, binding.thumbActive);
                    binding.thumbActive.setVisibility(View.VISIBLE);
                } else {
                    binding.thumbActive.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(simpleBean.getVideo_url())) {
                    binding.thumb.setVisibility(View.GONE);
                    // The previous player is stopped before a new one replaces it, so only the
                    // newest row's preview keeps playing.
                    if (txVodPlayer != null) {
                        txVodPlayer.stopPlay(false);
                        txVodPlayer = null;
                    }
                    txVodPlayer = new TXVodPlayer(mContext);

                    TXVodPlayConfig config = new TXVodPlayConfig();
                    config.setMaxPreloadSize(200);
                    config.setMaxCacheItems(20);
                    config.setMaxBufferSize(500);
                    //给 player 配置这个 config
                    txVodPlayer.setConfig(config);

                    //设置播放视图
                    txVodPlayer.setPlayerView(binding.videoView);
                    txVodPlayer.enableHardwareDecode(false);
                    txVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                    txVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                    // Muting and looping make the preview play silently and without end until the
                    // next video row's bind stops it.
                    txVodPlayer.setMute(true);//设置静音
                    txVodPlayer.setLoop(true);//循环播放
                    txVodPlayer.startVodPlay(simpleBean.getVideo_url());
                    // Storing the player on the entry gives code holding that entry a way to reach
                    // its player later.
                    shopHomeDBean.vodPlayer = txVodPlayer;

                    binding.videoView.setVisibility(View.VISIBLE);

                } else {
                    binding.videoView.setVisibility(View.GONE);
                    binding.thumb.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                binding.videoView.setVisibility(View.GONE);
                binding.thumb.setVisibility(View.VISIBLE);
            }


            //养老金
            if (!TextUtils.isEmpty(simpleBean.xfyl_money)) {
                try {
                    float settledGold = NumberUtils.string2Float(simpleBean.xfyl_money);
                    if (settledGold > 0) {
                        binding.tvPension.setVisibility(View.VISIBLE);
                        binding.tvPension.setText(String.format("养¥%s", simpleBean.xfyl_money));
                    } else {
                        binding.tvPension.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    binding.tvPension.setVisibility(View.GONE);

                }
            } else {
                binding.tvPension.setVisibility(View.GONE);
            }

            //跳转商品详情
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouteUtil.forwardGoodsDetail(simpleBean.getId(), false);
                }
            });

            //无邮费时显示标签
            if (!TextUtils.isEmpty(simpleBean.getPostage()) &&
                    NumberUtils.string2Double(simpleBean.getPostage()) > 0) {
                binding.tvBgtag.setVisibility(View.GONE);
            } else {
                binding.tvBgtag.setVisibility(View.VISIBLE);
            }

            //店铺名称
            if (!TextUtils.isEmpty(shopHomeDBean.getName())) {
                binding.tvShopname.setText(shopHomeDBean.getName());
            } else {
                binding.tvShopname.setText("");
            }

            //跳转店铺主页
            binding.linDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //去店铺 NewShopHomeActivity
                    if (!TextUtils.isEmpty(shopHomeDBean.getUid()))
                        NewShopHomeActivity.forward(mContext, shopHomeDBean.getUid());
                }
            });
            //加入购物车
            binding.ivXiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a callback has been registered.
                    if (mOnAddCarClickListener == null) {
                        return;
                    }
                    mOnAddCarClickListener.onAddCar(simpleBean, binding.thumb, position);
                }
            });

            //商品图片
            Glide.with(mContext).load(simpleBean.getThumb()).override(((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36)) / 2)).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.thumb);
            //优惠价
            if (!TextUtils.isEmpty(simpleBean.discounts_price) && NumberUtils.string2Double(simpleBean.discounts_price) > 0) {
                binding.tvLovePrice.setText(String.format("¥%s", simpleBean.discounts_price));
                binding.layoutLovePrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvLovePrice.setText("");
                binding.layoutLovePrice.setVisibility(View.GONE);
            }
            //商品名称
            CenterImageUtilsKt.setDrawableText(mContext, simpleBean.label_row, binding.name, simpleBean.getName());

            //商品现价
            if (!TextUtils.isEmpty(simpleBean.getMin_price())) {
                // The price splits at the dot, so "19.90" shows "19" in the large field and ".90"
                // next to it, while "20" shows "20" and an empty decimal part.
                if (simpleBean.getMin_price().contains(".")) {
                    String[] ss = simpleBean.getMin_price().split("\\.");
                    binding.price.setText(ss[0]);
                    binding.tvPricePlus.setText(String.valueOf("." + ss[1]));
                } else {
                    binding.price.setText(simpleBean.getMin_price());
                    binding.tvPricePlus.setText("");
                }
            } else {
                binding.price.setText("");
                binding.tvPricePlus.setText("");
            }
            //销量
            if (!TextUtils.isEmpty(simpleBean.sale_format)) {
                binding.tvXiao.setText(simpleBean.sale_format);
            } else {
                binding.tvXiao.setText("");
            }

            //券标签
            if (!TextUtils.isEmpty(simpleBean.getIs_coupon()) && simpleBean.getIs_coupon().equals("1")) {
                binding.linDy.setVisibility(View.VISIBLE);
                binding.tvDyprice.setText(simpleBean.getCoupon_price());
            } else {
                binding.linDy.setVisibility(View.GONE);
            }

        }

    }
}
