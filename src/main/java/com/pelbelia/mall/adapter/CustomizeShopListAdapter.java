/*
 * Lays out shop-zone cards in a staggered grid, where a first item without goods data becomes a
 * full-width header and a goods item can carry a live-stream preview. Each bind sizes the card
 * from the screen width, fills its text and background, then chooses between the content layout
 * and the live layout from the item's GoodsHomeBean and its live data. The adapter holds one
 * TXLivePlayer at a time: binding a live row stops the previous stream, and recycling the row that
 * owns the player, or calling release(), stops it. Taps go out through OnAddCarClickListener, each
 * guarded against fast double clicks.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.lib.camerax.utils.DoubleUtils;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.bean.GoodsHomeBean;
import com.belvito.common.bean.LiveBean;
import com.belvito.common.bean.ShopHomeDBean;
import com.belvito.common.bean.customize.CustomizeHomeList;
import com.pelbelia.mall.R;
import com.pelbelia.mall.databinding.ItemCustomizeShopBinding;

public class CustomizeShopListAdapter extends BaseRecycleViewAdapter<CustomizeHomeList, ItemCustomizeShopBinding> {

    /**
     * View types returned by getItemViewType; only TYPE_HEADER rows get full span in the staggered
     * grid.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    private OnAddCarClickListener mOnAddCarClickListener;
    /**
     * Computed once when the adapter is built. Two columns share the screen width minus 36dp, each
     * card keeps a 170:119 aspect, and the live card spans two card heights plus a 12dp gap. For a
     * 1080px screen at density 3: mWidth = (1080 - 108) / 2 = 486, mHeight = (int)(486 * 0.7) =
     * 340, mLiveHeight = 340 * 2 + 36 = 716.
     */
    private int mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36)) / 2,
            mHeight = (int) (mWidth * 119f / 170f),
            mLiveHeight = mHeight * 2 + SizeUtils.dp2px(12);
    /**
     * Bean built by the most recent live bind; each such bind replaces it, so the click handler
     * reads the row's own copy from the view tag instead.
     */
    private LiveBean liveBean;

    /**
     * Affects only how later binds size cards; rows already on screen keep their sizes until they
     * are bound again.
     */
    public void setHaveLive(boolean haveLive) {
        isHaveLive = haveLive;
    }

    private boolean isHaveLive = false;

    public CustomizeShopListAdapter(@NonNull Context context, int itemRes) {
        super(context, itemRes);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be a header, and only when its item has no goods data; a goods item
        // at 0, or a goods-less item at any other position, is a normal card.
        if (getList().get(position).getGoodsHomeBean() == null && position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The params are checked by type, so under any other layout manager this step is skipped
        // and the header stays in one column.
        if (holder.getItemViewType()==TYPE_HEADER) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }

    public void setOnAddCarClickListener(OnAddCarClickListener onAddCarClickListener) {
        mOnAddCarClickListener = onAddCarClickListener;
    }

    @Override
    public void onBindViewHolder(ItemCustomizeShopBinding binding, CustomizeHomeList item, int position) {
        GoodsHomeBean goodsHomeBean = item.getGoodsHomeBean();
        //内容布局尺寸，有直播时第二项与直播布局同高
        if (isHaveLive) {
            // With a live card present, the card at position 1 takes the live card's height so
            // both columns line up; every other card, position 0 included, gets the normal
            // half-width size.
            if(position==1){
                ViewGroup.LayoutParams layoutParams6 = binding.contentLayout.getLayoutParams();
                layoutParams6.width = mWidth;
                layoutParams6.height = mLiveHeight;
                binding.contentLayout.setLayoutParams(layoutParams6);
            }else{
                ViewGroup.LayoutParams layoutParams6 = binding.contentLayout.getLayoutParams();
                layoutParams6.width = mWidth;
                layoutParams6.height = mHeight;
                binding.contentLayout.setLayoutParams(layoutParams6);
            }

        } else {
            // Without live, position 0 spans the screen minus 24dp at a 300:120 ratio; for a
            // 1080px screen at density 3 that is 1008 wide by (int)(1008 * 0.4) = 403 high.
            if (position == 0) {
                ViewGroup.LayoutParams layoutParams1 = binding.contentLayout.getLayoutParams();
                layoutParams1.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
                layoutParams1.height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24)) * 120f / 300f);
                binding.contentLayout.setLayoutParams(layoutParams1);
            } else {
                ViewGroup.LayoutParams layoutParams2 = binding.contentLayout.getLayoutParams();
                layoutParams2.width = mWidth;
                layoutParams2.height = mHeight;
                binding.contentLayout.setLayoutParams(layoutParams2);
            }
        }
        //直播布局
        ViewGroup.LayoutParams layoutParams2 = binding.liveLayout.getLayoutParams();
        layoutParams2.width = mWidth;
        layoutParams2.height = mLiveHeight;
        binding.liveLayout.setLayoutParams(layoutParams2);

        binding.tvShopName.setText(item.getName());
        binding.tvShopDesc.setText(item.getDescc());
        binding.tvShopSaleCount.setText(item.getSale_num_title());
        binding.tvShopName.setVisibility(TextUtils.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);
        binding.tvShopDesc.setVisibility(TextUtils.isEmpty(item.getDescc()) ? View.GONE : View.VISIBLE);
        // The sale-count row is hidden when the title is empty or when is_zhaoshang equals "1".
        binding.layoutNum.setVisibility(TextUtils.isEmpty(item.getSale_num_title()) || TextUtils.equals("1", item.is_zhaoshang()) ? View.GONE : View.VISIBLE);
        // Items with is_zhaoshang "1" load the background without a crop transform; all others are
        // centre-cropped to fill the view. DiskCacheStrategy.ALL keeps both the source image and
        // the transformed image on disk.
        if (TextUtils.equals("1", item.is_zhaoshang())) {
            Glide.with(mContext)
                    .load(item.getBackground_img())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivZoneBg);
        } else {
            Glide.with(mContext)
                    .load(item.getBackground_img())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivZoneBg);
        }
        binding.contentLayout.setOnClickListener(view -> {
            if (mOnAddCarClickListener == null) {
                return;
            }
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            mOnAddCarClickListener.onItemClick(view, item);
        });
        // Video and live taps are wired only for items with goods data, which are the only items
        // that can show the live layout.
        if(goodsHomeBean!=null) {
            //监听视频
            binding.ivBo.setOnClickListener((view) -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (mOnAddCarClickListener == null) {
                    return;
                }
                mOnAddCarClickListener.watchVideo();
            });
            binding.txVideoView.setOnClickListener((view) -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (mOnAddCarClickListener == null) {
                    return;
                }
                // Each row keeps its own bean as the video view's tag, so this sends the tapped
                // row's data, not the row bound most recently.
                mOnAddCarClickListener.watchLive((LiveBean) view.getTag());
            });
            if (goodsHomeBean.getHome_live_data() != null) {
                ShopHomeDBean home_live = goodsHomeBean.getHome_live_data().getHome_live();
                if (home_live != null ) {
                    // A new LiveBean is made on each bind and set as the video view's tag before
                    // it is filled, so the tag belongs to this row.
                    liveBean = new LiveBean();
                    binding.txVideoView.setTag(liveBean);
                    liveBean.setAvatar(home_live.getAvatar_thumb());
                    liveBean.setUserNiceName(home_live.getUser_nicename());
                    liveBean.setUid(home_live.getUid());
                    liveBean.setXycode(home_live.getXycode());
                    liveBean.setStream(home_live.getStream());
                    liveBean.setIsshop(home_live.getIsshop());
                    liveBean.setTitle(home_live.getTitle());
                    liveBean.setAvatarThumb(home_live.getAvatar_thumb());
                    String pull = home_live.getPull();
                    // A non-empty pull address switches the card into live mode; an empty one
                    // falls back to the static cover on ivBo.
                    if (!TextUtils.isEmpty(pull)) {
                        //------直播
                        binding.ivBo.setVisibility(View.GONE);
                        binding.llRq.setVisibility(View.VISIBLE);
                        binding.txVideoView.setVisibility(View.VISIBLE);
                        ImgLoader.display(mContext, R.mipmap.zhibo, binding.ivLivegif);
                        binding.tvRq.setText(home_live.getNums() + "人气");
                        // Stops the stream of whichever row last bound a live card, since the
                        // adapter keeps one player; with two live rows on screen only the one
                        // bound last plays.
                        if (mPlayer != null) {
                            mPlayer.stopPlay(false);
                            mPlayer = null;
                        }
                        // The player gets its config and view before playback starts, and
                        // mPlayerRow records this row so onViewRecycled can match it. Decoding
                        // runs in software, the picture renders portrait and fills the view, and
                        // sound is muted before startLivePlay opens the pull address as FLV.
                        mPlayer = new TXLivePlayer(mContext);
                        mPlayer.setConfig(new TXLivePlayConfig());
                        mPlayer.setPlayerView(binding.txVideoView);
                        mPlayerRow = binding.getRoot();
                        mPlayer.enableHardwareDecode(false);
                        mPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                        mPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                        //静音
                        mPlayer.setMute(true);
                        ImgLoader.display(mContext, home_live.getAvatar_thumb(), binding.ivLivea);
                        binding.tvLivet.setText(home_live.getUser_nicename());
                        mPlayer.startLivePlay(pull, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                        // In live mode the live layout takes the place of the card: it is shown
                        // and the content layout is hidden.
                        binding.liveLayout.setVisibility(View.VISIBLE);
                        binding.contentLayout.setVisibility(View.GONE);
                    } else {
                        //没有直播间，显示直播间的背景图//显示_直播封面：默认值
                        binding.ivBo.setVisibility(View.VISIBLE);
                        binding.txVideoView.setVisibility(View.GONE);
                        binding.llRq.setVisibility(View.GONE);
                        ImgLoader.display(mContext, goodsHomeBean.getHome_live_data().getHome_live_img(), binding.ivBo);
                        binding.liveLayout.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    }
                }else{
                    //没有直播间，显示直播间的背景图//显示_直播封面：默认值
                    binding.ivBo.setVisibility(View.VISIBLE);
                    binding.txVideoView.setVisibility(View.GONE);
                    binding.llRq.setVisibility(View.GONE);
                    ImgLoader.display(mContext, goodsHomeBean.getHome_live_data().getHome_live_img(), binding.ivBo);
                    // With no live room at all, linLivebt is hidden as well as the video views.
                    binding.linLivebt.setVisibility(View.GONE);
                    binding.liveLayout.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }else{
                // Visibility is reset on every non-live path because a recycled row may still show
                // the live layout from an earlier bind.
                binding.liveLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }else{
            binding.liveLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 直播
     **/
    private TXLivePlayer mPlayer;
    /**
     * The row whose video view the live player draws on.
     */
    private View mPlayerRow;

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // The live row going back to the pool takes its stream with it; binding a live row again
        // starts a new player.
        if (holder.itemView == mPlayerRow) {
            release();
        }
    }

    /**
     * Stops the live preview's stream; for the screen holding the list to call when it is destroyed.
     */
    public void release() {
        // With no player this only clears mPlayerRow; once cleared, recycling that row no longer
        // matches, and the next live bind creates a new player.
        if (mPlayer != null) {
            mPlayer.stopPlay(false);
            mPlayer = null;
        }
        mPlayerRow = null;
    }

    /**
     * Events from a card: watchVideo for a tap on the static cover, watchLive with the tapped
     * row's LiveBean, and onItemClick with the card's item; none fire while no listener is set.
     */
    public interface OnAddCarClickListener {
        //观看视频
        void watchVideo();

        void watchLive(LiveBean liveBean);

        void onItemClick(View v, CustomizeHomeList homeList);
    }
}
