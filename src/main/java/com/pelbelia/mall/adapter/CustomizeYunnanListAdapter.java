/*
 * Binds a staggered grid of zone rows, each showing a name and background image, and for rows with
 * goods-home data either a muted live-stream preview, a cover image or the plain content card.
 * Rows of type 2 are headers that span the full grid width once attached. The adapter holds at
 * most one live player: binding a row with a pull URL stops the previous player and starts a new
 * one on that row's video view. Recycling that row or calling release stops it. Clicks reach a
 * single listener after a fast-double-click filter.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.belvito.common.bean.YunnanList;
import com.pelbelia.mall.R;
import com.pelbelia.mall.databinding.ItemCustomizeYunnanBinding;

public class CustomizeYunnanListAdapter extends BaseRecycleViewAdapter<YunnanList, ItemCustomizeYunnanBinding> {
    /**
     * Receives all three callbacks of OnItemYunnanClickListener despite its name; while it is
     * null, every click is ignored.
     */
    private OnItemYunnanClickListener mOnAddCarClickListener;

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    private LiveBean liveBean;

    public CustomizeYunnanListAdapter(Context context, int res) {
        super(context, res);
    }


    public void setOnItemYunnanClickListener(OnItemYunnanClickListener listener) {
        mOnAddCarClickListener = listener;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Full span only works through StaggeredGridLayoutManager params, so under any other
        // layout manager the header is left as laid out.
        if (holder.getItemViewType() == TYPE_HEADER) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams)
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only type 2 becomes a header; every other type value, including unknown ones, binds as a
        // normal row.
        if (getList().get(position).getType()==2)
            return TYPE_HEADER;
        return TYPE_NORMAL;
    }
    /**
     * Shared by all rows; replaced each time a row with a non-empty pull URL is bound, so only the
     * most recently bound live row plays.
     */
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
        if (mPlayer != null) {
            mPlayer.stopPlay(false);
            mPlayer = null;
        }
        // Cleared even when no player exists, so a later recycled row can't match a stale
        // reference.
        mPlayerRow = null;
    }

    @Override
    public void onBindViewHolder(ItemCustomizeYunnanBinding binding, YunnanList bean, int position) {
        GoodsHomeBean mGoodsHomeBean=bean.getGoodsHomeBean();
        binding.tvShopName.setText(bean.getName());
        Glide.with(mContext).load(bean.getImage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivZoneBg);
        // The lambda captures this bind's bean, so a reused view reports the row it currently
        // shows.
        binding.contentLayout.setOnClickListener(view -> {
            if (mOnAddCarClickListener==null)return;
            if (DoubleUtils.isFastDoubleClick()) return;
             mOnAddCarClickListener.onItemYunnanClick(view,bean);
        });


        // No goods-home data means no live area at all: only the content card shows.
        if (mGoodsHomeBean==null){
            binding.liveLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }else {
            binding.ivBo.setOnClickListener(view -> {
                if (DoubleUtils.isFastDoubleClick()) return;
                if (mOnAddCarClickListener==null) return;
                mOnAddCarClickListener.watchYunnanVideo();
            });
            binding.txVideoView.setOnClickListener(view -> {
                if (DoubleUtils.isFastDoubleClick()) return;
                if (mOnAddCarClickListener==null) return;
                mOnAddCarClickListener.watchYunLive((LiveBean) view.getTag());
            });
            // Goods data without live data falls back to the content card the same way.
            if (mGoodsHomeBean.getHome_live_data()==null){
                binding.liveLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }else {
                ShopHomeDBean homeLiveData=mGoodsHomeBean.getHome_live_data().getHome_live();
                // Without a live entry the cover image is loaded into ivBo, but liveLayout is
                // hidden, so the content card is what shows.
                if (homeLiveData==null){
                    binding.ivBo.setVisibility(View.VISIBLE);
                    binding.txVideoView.setVisibility(View.GONE);
                    binding.llRq.setVisibility(View.GONE);
                    ImgLoader.display(mContext,mGoodsHomeBean.getHome_live_data().getHome_live_img(),binding.ivBo);
                    binding.linLivebt.setVisibility(View.GONE);
                    binding.liveLayout.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }else {
                     // liveBean is a single adapter field overwritten on every bind with live
                     // data; each row keeps its own bean as the video view's tag, so the
                     // watchYunLive click passes this row's data.
                     liveBean=new LiveBean();
                    binding.txVideoView.setTag(liveBean);
                    liveBean.setAvatar(homeLiveData.getAvatar_thumb());
                    liveBean.setUserNiceName(homeLiveData.getUser_nicename());
                    liveBean.setUid(homeLiveData.getUid());
                    liveBean.setXycode(homeLiveData.getXycode());
                    liveBean.setStream(homeLiveData.getStream());
                    liveBean.setIsshop(homeLiveData.getIsshop());
                    liveBean.setTitle(homeLiveData.getTitle());
                    liveBean.setAvatarThumb(homeLiveData.getAvatar_thumb());



                    String pull = homeLiveData.getPull();
                    // A null or empty pull URL takes the cover-image branch below instead of
                    // starting a player.
                    if (!TextUtils.isEmpty(pull)){
                        binding.ivBo.setVisibility(View.GONE);
                        binding.llRq.setVisibility(View.VISIBLE);
                        binding.txVideoView.setVisibility(View.VISIBLE);
                        ImgLoader.display(mContext, R.mipmap.zhibo, binding.ivLivegif);
                        // Appends a fixed suffix to the viewer count, e.g. nums 120 gives "120人气".
                        binding.tvRq.setText(String.valueOf( homeLiveData.getNums()+"人气"));
                        // Stops whatever row was playing before, since the adapter keeps only one
                        // player.
                        if (mPlayer != null) {
                            mPlayer.stopPlay(false);
                            mPlayer = null;
                        }
                        mPlayer = new TXLivePlayer(mContext);
                        mPlayer.setConfig(new TXLivePlayConfig());
                        mPlayer.setPlayerView(binding.txVideoView);
                        // Remembered so onViewRecycled can tell when this row leaves the screen.
                        mPlayerRow = binding.getRoot();
                        // Software decoding, portrait rotation, fill-screen rendering and muting
                        // configure the preview before playback starts.
                        mPlayer.enableHardwareDecode(false);
                        mPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                        mPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                        mPlayer.setMute(true);
                        ImgLoader.display(mContext,  homeLiveData.getAvatar_thumb(), binding.ivLivea);
                        binding.tvLivet.setText( homeLiveData.getUser_nicename());
                        // Playback starts only after the view and settings are in place, streaming
                        // the pull URL as live FLV.
                        mPlayer.startLivePlay(pull, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                        binding.liveLayout.setVisibility(View.VISIBLE);
                        binding.contentLayout.setVisibility(View.GONE);
                    }else {
                        binding.ivBo.setVisibility(View.VISIBLE);
                        binding.txVideoView.setVisibility(View.GONE);
                        binding.llRq.setVisibility(View.GONE);
                        ImgLoader.display(mContext,mGoodsHomeBean.getHome_live_data().getHome_live_img(),binding.ivBo);
                        binding.liveLayout.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    }
                }

            }
        }


    }

    /**
     * onItemYunnanClick comes from the content card with the row's bean, watchYunnanVideo from the
     * cover image, and watchYunLive from the video view with the LiveBean stored in its tag.
     */
    public interface OnItemYunnanClickListener {
        void onItemYunnanClick(View v,YunnanList yunnanBean);
        void watchYunnanVideo();
        void watchYunLive(LiveBean liveBean);
    }


}
