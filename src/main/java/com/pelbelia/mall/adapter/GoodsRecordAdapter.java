/*
 * Backs a two-column staggered list of browsing records in which date title rows head groups of
 * goods rows. It offers an edit mode for checking rows and one shared video player that plays a
 * muted, looping preview in one goods row at a time. A single click listener reads the row
 * position from the clicked view's tag. Outside edit mode it opens an ad path, a package page or a
 * goods page; inside it toggles checks, keeps each title's check in step with its items and
 * reports the state through ActionListener. Playback follows isPlayVideo flags: the first attach
 * flags the first row with a video, each scroll stop moves the flag to the first visible-enough
 * video row, and binding a flagged row points the player at that row's video view. onDestroy stops
 * the player and destroys the video views recorded during binding.
 */
package com.pelbelia.mall.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.bean.GoodsRecordBean;
import com.belvito.common.bean.GoodsRecordItemBean;
import com.belvito.common.bean.GoodsRecordTitleBean;
import com.belvito.common.bean.UniversalGoodsBean;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.CenterImageUtilsKt;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.FactoryShopHomeJumpUtils;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.help.BearCardHelper;

import java.util.List;

/**
 * Rows in mList are GoodsRecordTitleBean date headers or GoodsRecordItemBean goods. Each item
 * keeps a reference to its parent title, and each title records its own adapter position when
 * bound, so item toggles can refresh it with a partial update.
 */
public class GoodsRecordAdapter extends RefreshAdapter<GoodsRecordBean> {
    /**
     * True while rows show checkboxes, so clicks toggle checks instead of opening pages.
     * toggleEdit flips it and refreshData clears it.
     */
    private boolean mEdit;
    private View.OnClickListener mOnClickListener;
    /**
     * Checked icon used for titles, goods rows and the select-all control reported through
     * onCheckedAll.
     */
    private Drawable mCheckedDrawable;
    /**
     * Unchecked icon for titles and the select-all control; unchecked goods rows use
     * mUnCheckedDrawable1 instead.
     */
    private Drawable mUnCheckedDrawable;
    private Drawable mUnCheckedDrawable1;
    /**
     * Width in pixels given to ad and goods images whose size is unknown; their heights are scaled
     * from it. It stays 0 if the constructor's setup throws.
     */
    private int mWidth;
    private ActionListener mActionListener;
    /**
     * Single player shared by every row. Binding the row flagged isPlayVideo moves its output to
     * that row's TXCloudVideoView.
     */
    private TXVodPlayer txVodPlayer;
    /**
     * Video views keyed by the holder's itemView hash code. They are filled during binding so
     * destroyVideo can release them, and a rebound holder replaces its own entry.
     */
    private SparseArray<TXCloudVideoView> mTXVideoMap;
    /**
     * Set on the first attach with a non-empty list, so the first video is auto-flagged only once.
     * Nothing in this class clears it.
     */
    private boolean isInit;
    private AppCompatActivity mActivity;
    /**
     * Registered only while the adapter is attached to a RecyclerView; it switches playback when
     * scrolling stops.
     */
    private final ScrollListener mScrollListener = new ScrollListener();

    public GoodsRecordAdapter(AppCompatActivity activity) {
        super(activity);
        mWidth = 0;
        mTXVideoMap = new SparseArray<>();
        this.mActivity = activity;
        // The icons are loaded once here and reused for every bind and every ActionListener
        // callback.
        mCheckedDrawable = AppCompatResources.getDrawable(activity, R.drawable.ic_select);
        mUnCheckedDrawable = AppCompatResources.getDrawable(activity, R.drawable.ic_unselect);
        mUnCheckedDrawable1 = ContextCompat.getDrawable(activity, R.mipmap.wxz);
        // Shared by every row's itemView and by the goods check image, both of which carry the
        // bound position in their tag. A missing or non-int tag throws, and the catch below
        // silently drops the click.
        mOnClickListener = v -> {
            try {
                int position = (int) v.getTag();
                GoodsRecordBean bean = mList.get(position);
                // Outside edit mode only goods rows react; title clicks do nothing.
                if (!mEdit) {
                    if (bean instanceof GoodsRecordItemBean) {
                        UniversalGoodsBean universalGoodsBean = CustomViewExtKt.coverVerticalData((GoodsRecordItemBean) bean);
                        if(universalGoodsBean!=null){
                            // Ad rows ("1") jump to their path and never to a product page, even
                            // when ids are set.
                            if(TextUtils.equals("1", universalGoodsBean.is_guanggao)){
                                if(!TextUtils.isEmpty(universalGoodsBean.path)){
                                    FactoryShopHomeJumpUtils.INSTANCE.jumpTo(mActivity,universalGoodsBean.path);
                                }
                            }else {
                                // A package id wins over a goods id. An empty or "0" id counts as
                                // absent, so a row with neither opens nothing.
                                if(!TextUtils.isEmpty(universalGoodsBean.package_id)&&!TextUtils.equals("0",universalGoodsBean.package_id)){
                                    RouteUtil.jumpPackageDetailPage(universalGoodsBean.package_id);
                                }else {
                                    if(!TextUtils.isEmpty(universalGoodsBean.goods_id)&&!TextUtils.equals("0",universalGoodsBean.goods_id)){
                                        RouteUtil.forwardGoodsDetail(universalGoodsBean.goods_id, 0);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                // In edit mode the clicked bean's check flips first, and the rest of this block
                // derives the parent or child checks from that new state.
                bean.toggle();
                if (bean instanceof GoodsRecordTitleBean) {
                    //title
                    for (GoodsRecordBean bean1 : mList) {
                        // The title's new state cascades to its items, which are found by parent
                        // identity rather than by position. Items merged in by insertList are
                        // therefore included wherever they sit in mList.
                        if (bean1 instanceof GoodsRecordItemBean) {
                            GoodsRecordItemBean itemBean = (GoodsRecordItemBean) bean1;
                            if (itemBean.getParent() == bean) {
                                bean1.setChecked(bean.isChecked());
                            }
                        }
                    }
                    // A full refresh is used because the cascaded items may be anywhere in the
                    // list.
                    notifyDataSetChanged();
                } else {
                    //item
                    GoodsRecordItemBean itemBean = (GoodsRecordItemBean) bean;
                    GoodsRecordTitleBean titleBean = itemBean.getParent();
                    // An item toggle can complete or break its group. The title is checked when
                    // isItemAllChecked() returns true and unchecked otherwise. Only a real change
                    // triggers the title's partial refresh, which uses the position the title
                    // stored when it was bound.
                    if (titleBean.isItemAllChecked()) {
                        if (!titleBean.isChecked()) {
                            titleBean.setChecked(true);
                            notifyItemChanged(titleBean.getPosition(), "payload");
                        }
                    } else {
                        if (titleBean.isChecked()) {
                            titleBean.setChecked(false);
                            notifyItemChanged(titleBean.getPosition(), "payload");
                        }
                    }
                    notifyDataSetChanged();
                }
                if (mActionListener != null) {
                    // Titles are counted too, so select-all shows checked only when every row,
                    // titles included, is checked. Example: two titles with three items each make
                    // eight rows; seven checked gives the unchecked icon, while onCheckedItem
                    // still gets true.
                    int checkedCount = getCheckedCount();
                    mActionListener.onCheckedItem(checkedCount > 0);
                    mActionListener.onCheckedAll(checkedCount == mList.size() ? mCheckedDrawable : mUnCheckedDrawable);
                }
            } catch (Exception ignored) {
            }

        };

        // Player setup uses portrait rendering, RENDER_MODE_ADJUST_RESOLUTION, software decoding
        // and preload size 200, then enables auto-play, mute and loop. A flagged row therefore
        // starts a silent looping preview as soon as startVodPlay runs. Any failure is swallowed,
        // leaving the player null or mWidth 0.
        try {

            //播放器实例
            txVodPlayer = new TXVodPlayer(activity);
            //设置横竖屏
            txVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            txVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            //硬解 软解 解码   turn off hardware acceleration
            txVodPlayer.enableHardwareDecode(false);
            //缓存配置
            TXVodPlayConfig txVodPlayConfig = new TXVodPlayConfig();
            txVodPlayConfig.setMaxPreloadSize(200);
            txVodPlayer.setConfig(txVodPlayConfig);
            //是否自动播放
            txVodPlayer.setAutoPlay(true);
            //设置静音
            txVodPlayer.setMute(true);
            //设置循环播放
            txVodPlayer.setLoop(true);
            // Half of the screen width after 36dp is taken off. Example: a 1080 px screen at
            // density 3 has 36dp = 108 px, so (1080 - 108) / 2 = 486.
            mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36)) / 2;
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns the shared player, which is null if its construction threw.
     */
    public TXVodPlayer getTXVodPlayer() {
        return txVodPlayer;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Joins the ids of checked goods rows with commas, in list order, skipping titles. Example:
     * checked items with ids 12 and 15 give "12,15" once the trailing comma is cut. With nothing
     * checked the builder is never created and null is returned.
     */
    public String getCheckedId() {
        StringBuilder sb = null;
        for (GoodsRecordBean bean : mList) {
            if (bean instanceof GoodsRecordItemBean) {
                if (bean.isChecked()) {
                    String id = ((GoodsRecordItemBean) bean).id;
                    if (sb == null) {
                        sb = new StringBuilder();
                    }
                    sb.append(id).append(",");
                }
            }
        }
        if (sb != null) {
            String id = sb.toString();
            if (id.length() > 0) {
                return id.substring(0, id.length() - 1);
            }
        }
        return null;
    }

    /**
     * Counts checked beans of both kinds; the result is compared with mList.size() to decide the
     * select-all state.
     */
    private int getCheckedCount() {
        int count = 0;
        for (GoodsRecordBean bean : mList) {
            if (bean.isChecked()) {
                count++;
            }
        }
        return count;
    }

    public boolean isEdit() {
        return mEdit;
    }

    /**
     * Entering or leaving edit mode clears every check and pushes the flag into each bean, so
     * title rows render checkboxes from bean.isEdit(). The listener then hears, in order,
     * unchecked select-all, nothing checked and the new mode.
     */
    public void toggleEdit() {
        mEdit = !mEdit;
        for (GoodsRecordBean bean : mList) {
            bean.setEdit(mEdit);
            bean.setChecked(false);
        }
        notifyDataSetChanged();
        if (mActionListener != null) {
            mActionListener.onCheckedAll(mUnCheckedDrawable);
            mActionListener.onCheckedItem(false);
            mActionListener.onEditChanged(mEdit);
        }
    }

    /**
     * Checks every row unless all are already checked, in which case it clears them. Example: 3 of
     * 5 checked gives checked = true and all five become checked; 5 of 5 gives false and all
     * clear. An empty list gives 0 == 0, so it reports unchecked.
     */
    public void toggleCheckedAll() {
        boolean checked = getCheckedCount() != mList.size();
        for (GoodsRecordBean bean : mList) {
            bean.setChecked(checked);
        }
        notifyDataSetChanged();
        if (mActionListener != null) {
            mActionListener.onCheckedItem(checked);
            mActionListener.onCheckedAll(checked ? mCheckedDrawable : mUnCheckedDrawable);
        }
    }

    @Override
    public void refreshData(List<GoodsRecordBean> list) {
        // A fresh page always leaves edit mode before the rows are replaced, and the listener is
        // told that edit mode ended and nothing is checked.
        mEdit = false;
        super.refreshData(list);
        if (mActionListener != null) {
            mActionListener.onCheckedAll(mUnCheckedDrawable);
            mActionListener.onCheckedItem(false);
            mActionListener.onEditChanged(false);
        }
    }

    /* 商品数据加载更多 */
    @Override
    public void insertList(List<GoodsRecordBean> list) {
        // A null page is ignored; an empty one only triggers a redraw.
        if (list == null) return;

        try {
            // In edit mode new rows arrive unchecked, so the select-all icon is reset; the
            // checked-item state is left unchanged.
            if (mEdit && mActionListener != null && !list.isEmpty()) {
                mActionListener.onCheckedAll(mUnCheckedDrawable);
            }
            //寻找重复的title
            for (GoodsRecordBean bean : mList) {
                // For each title already listed, the first incoming title with the same date is
                // folded into it. The incoming title is marked isRemove so it is not appended, and
                // its items join the existing title's item list. A page that starts with the last
                // listed group's date therefore adds no second header.
                if (bean instanceof GoodsRecordTitleBean) {
                    String date1 = ((GoodsRecordTitleBean) bean).getDate();
                    for (GoodsRecordBean bean2 : list) {
                        if (bean2 instanceof GoodsRecordTitleBean) {
                            String date2 = ((GoodsRecordTitleBean) bean2).getDate();
                            if (TextUtils.equals(date1, date2)) {
                                ((GoodsRecordTitleBean) bean2).isRemove = true;
                                // Its items go under the title already listed, so that title's
                                // check covers them and their toggles refresh it.
                                for (GoodsRecordItemBean item : ((GoodsRecordTitleBean) bean2).getItemList()) {
                                    item.setParent((GoodsRecordTitleBean) bean);
                                }
                                ((GoodsRecordTitleBean) bean).getItemList().addAll(((GoodsRecordTitleBean) bean2).getItemList());
                                // Only the first match per existing title is merged; the break
                                // ends the search for that title.
                                break;
                            }
                        }
                    }
                }
            }

            //添加到原数据后面
            for (GoodsRecordBean bean : list) {
                // Items of a merged title are still appended here, after the rows already listed,
                // while their parent is the earlier title.
                if (!bean.isRemove) {
                    mList.add(bean);
                }
            }
            // A full refresh redraws the appended rows along with any title that gained items.
            notifyDataSetChanged();
        } catch (Exception ignored) {

        }

    }

    /**
     * -1 marks a title row and 0 a goods row. onCreateViewHolder and onViewAttachedToWindow match
     * on these values.
     */
    @Override
    public int getItemViewType(int position) {
        GoodsRecordBean bean = mList.get(position);
        if (bean instanceof GoodsRecordTitleBean) {
            return -1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new TitleVh(mInflater.inflate(R.layout.item_goods_record_title, parent, false));
        }
        return new ItemVh(mInflater.inflate(R.layout.item_universal_goods_common, parent, false));
    }

    /**
     * RecyclerView calls the payload overload below, and that override does not delegate here, so
     * this body is never reached from RecyclerView.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Only the first payload counts. Null means a full bind; anything else, such as the
        // "payload" string sent for titles, means a partial bind that only refreshes the check
        // state.
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        ((Vh) holder).setData(mList.get(position), position, payload);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // Title rows span both columns of the staggered grid.
            if (holder.getItemViewType() == -1) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
                }
            }

            // On the first attach after data exists, the first row with a video is flagged to
            // play. The converted bean is flagged at once; 200 ms later the mList row at the same
            // index is flagged and rebound, so its bind starts the player. The converted-list
            // index is used as both the mList index and the adapter position.
            if (!isInit && !mList.isEmpty()) {
                isInit = true;
                List<UniversalGoodsBean> list = CustomViewExtKt.coverVerticalListData(mList);
                int firstVideoIndex = findFirstVideoIndex(list);
                if (firstVideoIndex != -1) {
                    UniversalGoodsBean bean = list.get(firstVideoIndex);
                    if (bean != null) {
                        bean.isPlayVideo = true;
                        holder.itemView.postDelayed(() -> {
                            GoodsRecordBean bean1 = mList.get(firstVideoIndex);
                            if (bean1 instanceof GoodsRecordItemBean) {
                                ((GoodsRecordItemBean) bean1).isPlayVideo = true;
                            }
                            notifyItemChanged(firstVideoIndex);
                        }, 200);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The one scroll listener is added on attach and removed on detach.
        recyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(mScrollListener);
    }

    /**
     * Decides whether a row is visible enough to autoplay. It must exist, be VISIBLE, be shown and
     * have some on-screen area. Then at most 40% of its height may lie above its parent's top, and
     * its top must sit at least 40% of its height plus the status bar above the screen height.
     * Example: a 500 px view gives offset 200, so a top of -250 fails and -150 passes. On a 2340
     * px screen with an 80 px status bar the limit is 2060, so 2100 fails.
     */
    private boolean isValidView(View target) {
        if (null != target
                && target.getVisibility() == View.VISIBLE
                && target.isShown() && target.getGlobalVisibleRect(new Rect())) {
            int targetTop = target.getTop();
            //可见判断的阈值为高度的40%
            int offset = (int) (target.getHeight() / 10f * 4);
            int screenHeight = ScreenUtils.getScreenHeight();
            int titleBarHeight = BarUtils.getStatusBarHeight();

            if (targetTop < 0 && Math.abs(targetTop) > offset) {
                //top
                return false;
            }
            //bottom
            return targetTop <= screenHeight - offset - titleBarHeight;
        }
        return false;
    }

    /**
     * Acts only when scrolling settles; during a drag or fling the current video keeps playing.
     */
    class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //滑动停止后切换到可视范围内第一个有效的视频
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    // Below, converted-list indexes are used as mList indexes and as adapter
                    // positions.
                    if (mList.isEmpty()) return;
                    List<UniversalGoodsBean> list = CustomViewExtKt.coverVerticalListData(mList);
                    // -1 when no row is flagged.
                    int oldPlayPosition = findPlayPosition(list);
                    // The cast expects a StaggeredGridLayoutManager; any other manager throws, the
                    // catch prints it and nothing switches.
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int[] range = findRangeStaggeredGrid(layoutManager);
                        // Scans visible positions in adapter order and stops at the first video
                        // row that passes isValidView, so the top-most qualifying video wins. If
                        // none qualifies, the current video keeps playing.
                        for (int j = range[0]; j <= range[1]; j++) {
                            if (list.size() > j
                                    && !TextUtils.isEmpty(list.get(j).video_url)
                                    && isValidView(layoutManager.findViewByPosition(j))) {
                                // When a different row wins, the old row's listener is dropped
                                // before stopPlay(true), so its first-frame and progress handlers
                                // stop touching that row's views. Its flags are then cleared and
                                // it is rebound to show its thumbnail again.
                                if (oldPlayPosition != -1 && j != oldPlayPosition) {
                                    list.get(oldPlayPosition).isPlayVideo = false;
                                    txVodPlayer.setVodListener(null);
                                    txVodPlayer.stopPlay(true);
                                    GoodsRecordBean oldPlayBean = mList.get(oldPlayPosition);
                                    if (oldPlayBean instanceof GoodsRecordItemBean) {
                                        GoodsRecordItemBean existingItem = (GoodsRecordItemBean) oldPlayBean;
                                        existingItem.isPlayVideo = false;
                                    }
                                    notifyItemChanged(oldPlayPosition);
                                }

                                // The new row is flagged and rebound; its bind attaches the player
                                // to its view and resumes from any positive playProgress. When the
                                // winner is already the playing row, nothing changes.
                                if (j != oldPlayPosition) {
                                    list.get(j).isPlayVideo = true;
                                    GoodsRecordBean playBean = mList.get(j);
                                    if (playBean instanceof GoodsRecordItemBean) {
                                        GoodsRecordItemBean existingItem = (GoodsRecordItemBean) playBean;
                                        existingItem.isPlayVideo = true;
                                    }
                                    notifyItemChanged(j);
                                }

                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /* 找到交错网格布局的可视item范围 */
    private int[] findRangeStaggeredGrid(@NonNull StaggeredGridLayoutManager staggeredGridLayoutManager) {
        int[] firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
        return findRange(firstPositions, lastPositions);
    }

    /* 得到可视item的范围 */
    private int[] findRange(int[] firstVisibleItemPositions, int[] lastVisibleItemPositions) {
        int first = firstVisibleItemPositions[0];
        int last = lastVisibleItemPositions[0];
        for (int i = 1; i < firstVisibleItemPositions.length; i++) {
            if (first > firstVisibleItemPositions[i]) {
                first = firstVisibleItemPositions[i];
            }
        }
        for (int i = 1; i < lastVisibleItemPositions.length; i++) {
            if (last < lastVisibleItemPositions[i]) {
                last = lastVisibleItemPositions[i];
            }
        }
        return new int[]{first, last};
    }

    /**
     * Detaches the player listener, stops playback with the last frame cleared, then destroys
     * every recorded video view. No other method in this class calls it.
     */
    public void onDestroy() {
        try {
            txVodPlayer.setVodListener(null);
            txVodPlayer.stopPlay(true);
            destroyVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the SparseArray by index through keyAt, clearing each view's last frame and destroying
     * it. The entries stay in the map.
     */
    private void destroyVideo() {
        try {
            if (mTXVideoMap != null && mTXVideoMap.size() > 0) {
                for (int i = 0, size = mTXVideoMap.size(); i < size; i++) {
                    TXCloudVideoView view = mTXVideoMap.get(mTXVideoMap.keyAt(i));
                    if (view != null) {
                        view.clearLastFrame(true);
                        view.onDestroy();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first converted bean with a non-empty video_url, or -1 when there
     * is none or an exception occurs.
     */
    private int findFirstVideoIndex(List<UniversalGoodsBean> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).video_url)) {
                    return i;
                }
            }
        } catch (Exception ignored) {
        }
        return -1;
    }

    /**
     * Returns the index of the first bean flagged isPlayVideo, or -1 when there is none or an
     * exception occurs.
     */
    private int findPlayPosition(List<UniversalGoodsBean> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isPlayVideo) {
                    return i;
                }
            }
        } catch (Exception ignored) {
        }
        return -1;
    }

    /**
     * Base holder for both row kinds. Each bind stores the current position in itemView's tag for
     * the shared click listener.
     */
    class Vh extends RecyclerView.ViewHolder {

        ImageView mImgCheck;

        public Vh(View itemView) {
            super(itemView);
            // Looked up by R.id.img_check; only TitleVh reads it.
            mImgCheck = (ImageView) itemView.findViewById(R.id.img_check);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(GoodsRecordBean bean, int position, Object payload) {
            itemView.setTag(position);
        }
    }

    class TitleVh extends Vh {

        TextView mDate;

        public TitleVh(View itemView) {
            super(itemView);
            mDate = (TextView) itemView.findViewById(R.id.date);
        }

        @Override
        void setData(GoodsRecordBean bean, int position, Object payload) {
            super.setData(bean, position, payload);
            try {
                // A full bind stores the bound position on the title, so item toggles can notify
                // it, and shows the date. A partial bind skips straight to the check state.
                if (payload == null) {
                    //绑定
                    GoodsRecordTitleBean customTitle = ((GoodsRecordTitleBean) bean);
                    customTitle.setPosition(position);
                    mDate.setText(customTitle.getDate());
                }
                //更新选中状态
                if (bean.isEdit()) {
                    if (mImgCheck.getVisibility() != View.VISIBLE) {
                        mImgCheck.setVisibility(View.VISIBLE);
                    }
                    mImgCheck.setImageDrawable(bean.isChecked() ? mCheckedDrawable : mUnCheckedDrawable);
                } else {
                    if (mImgCheck.getVisibility() != View.GONE) {
                        mImgCheck.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Row holder for goods and ad rows. Its itemView field hides the inherited one while holding
     * the same view.
     */
    class ItemVh extends Vh {

        View itemView;
        AppCompatImageView imgAd;
        ConstraintLayout layoutGoods;
        FrameLayout layoutThumb;
        TXCloudVideoView videoView;
        AppCompatImageView imgThumb;
        AppCompatImageView imgVideoTag;
        AppCompatTextView tv_goods_name;
        LinearLayoutCompat layout_active_container;
        LinearLayoutCompat layout_tag;
        AppCompatTextView tv_unit1;
        AppCompatTextView tv_price1;
        AppCompatImageView tv_love_price_tag;
        AppCompatImageView img_ind;
        AppCompatTextView tv_love_reduce;
        AppCompatTextView tv_sale_num;
        AppCompatTextView tv_original_price;
        AppCompatTextView tv_desc;
        HorizontalScrollView layout_active;
        AppCompatImageView mImgCheck1;
        View rl_bg;

        public ItemVh(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.imgAd = itemView.findViewById(R.id.img_ad);
            this.layoutGoods = itemView.findViewById(R.id.layout_goods);
            this.layoutThumb = itemView.findViewById(R.id.layout_thumb);
            this.videoView = itemView.findViewById(R.id.video_view);
            this.imgThumb = itemView.findViewById(R.id.img_video_thumb);
            this.imgVideoTag = itemView.findViewById(R.id.img_video_tag);
            this.tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            this.layout_active_container = itemView.findViewById(R.id.layout_active_container);
            this.layout_tag = itemView.findViewById(R.id.layout_tag);
            this.tv_unit1 = itemView.findViewById(R.id.tv_unit1);
            this.tv_price1 = itemView.findViewById(R.id.tv_price1);
            this.tv_love_price_tag = itemView.findViewById(R.id.tv_love_price_tag);
            this.img_ind = itemView.findViewById(R.id.img_ind);
            this.tv_love_reduce = itemView.findViewById(R.id.tv_love_reduce);
            this.tv_sale_num = itemView.findViewById(R.id.tv_sale_num);
            this.tv_original_price = itemView.findViewById(R.id.tv_original_price);
            this.tv_desc = itemView.findViewById(R.id.tv_desc);
            this.layout_active = itemView.findViewById(R.id.layout_active);
            this.mImgCheck1 = itemView.findViewById(R.id.img_check1);
            this.rl_bg = itemView.findViewById(R.id.rl_bg);
            // The check image carries its own position tag, set at the end of setData, so tapping
            // it toggles the row just as tapping the row does.
            this.mImgCheck1.setOnClickListener(mOnClickListener);
        }

        @Override
        void setData(GoodsRecordBean bean, int position, Object payload) {
            super.setData(bean, position, payload);
            // Only a full bind updates this row; a partial bind changes only the position tag.
            if (payload == null) {
                try {
                    // Every field below is read from this converted bean rather than from the
                    // record itself. If it is null, only the edit state is updated.
                    UniversalGoodsBean universalGoodsBean = CustomViewExtKt.coverVerticalData((GoodsRecordItemBean) bean);

                    if (universalGoodsBean != null) {

                        try {
                            // The initial check state comes from the converted bean; the mEdit
                            // block near the end runs later and decides the final icon and
                            // visibility.
                            mImgCheck1.setSelected(universalGoodsBean.isSelect);

                            mImgCheck1.setVisibility(universalGoodsBean.isEidt ? View.VISIBLE : View.GONE);

                            rl_bg.setVisibility(universalGoodsBean.isEidt ? View.VISIBLE : View.GONE);

                            if ("1".equals(universalGoodsBean.is_guanggao)) {
                                imgAd.setVisibility(View.VISIBLE);
                                layoutGoods.setVisibility(View.GONE);
                                // With a known size the image loads straight into imgAd with full
                                // disk caching. Otherwise the drawable is first fetched to learn
                                // its aspect ratio.
                                if (universalGoodsBean.picWidth > 0 && universalGoodsBean.picHeight > 0) {
                                    Glide.with(mContext)
                                            .load(universalGoodsBean.image)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(imgAd);
                                } else {
                                    Glide.with(mContext)
                                            .asDrawable()
                                            .load(universalGoodsBean.image)
                                            .into(new CustomTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    // The holder may have been recycled for another row
                                                    // while the image loaded. The result is dropped
                                                    // unless the holder still sits at a position holding
                                                    // the same bean.
                                                    int bindPosition = getAdapterPosition();
                                                    if (bindPosition == RecyclerView.NO_POSITION || bindPosition >= mList.size() || mList.get(bindPosition) != bean) {
                                                        return;
                                                    }
                                                    if (imgAd.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                                        imgAd.setScaleType(ImageView.ScaleType.FIT_XY);
                                                    }
                                                    // The height is scaled to mWidth by the image's
                                                    // height/width ratio. Example: a 600 x 900 image
                                                    // with mWidth 486 gives 1.5 x 486 = 729. The size is
                                                    // recorded on the converted bean, and the image is
                                                    // loaded again into imgAd at that size with FIT_XY.
                                                    int width = resource.getMinimumWidth();
                                                    int height = resource.getMinimumHeight();
                                                    ViewGroup.LayoutParams adLayoutParams = imgAd.getLayoutParams();
                                                    adLayoutParams.width = mWidth;
                                                    adLayoutParams.height = (int) (NumberUtils.div(String.valueOf(height), String.valueOf(width)).doubleValue() * mWidth);
                                                    universalGoodsBean.picWidth = mWidth;
                                                    universalGoodsBean.picHeight = (int) (NumberUtils.div(String.valueOf(height), String.valueOf(width)).doubleValue() * mWidth);
                                                    imgAd.setLayoutParams(adLayoutParams);
                                                    Glide.with(mContext).load(universalGoodsBean.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgAd);
                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                                }
                                            });
                                }
                            } else {
                                imgAd.setVisibility(View.GONE);
                                layoutGoods.setVisibility(View.VISIBLE);
                                // With a known size, the thumb container is sized from picWidth
                                // and picHeight, and the image is decoded at exactly that size in
                                // RGB_565, with a 10% thumbnail first. Clearing the drawable first
                                // keeps a recycled holder from showing another row's image
                                // meanwhile.
                                if (universalGoodsBean.picWidth > 0 && universalGoodsBean.picHeight > 0) {
                                    imgThumb.setImageDrawable(null);
                                    ViewGroup.LayoutParams params = layoutThumb.getLayoutParams();
                                    params.width = universalGoodsBean.picWidth;
                                    params.height = universalGoodsBean.picHeight;
                                    layoutThumb.setLayoutParams(params);
                                    Glide.with(imgThumb)
                                            .setDefaultRequestOptions(
                                                    new RequestOptions()
                                                            .format(DecodeFormat.PREFER_RGB_565))
                                            .load(universalGoodsBean.image)
                                            .thumbnail(0.1f)
                                            .override(universalGoodsBean.picWidth, universalGoodsBean.picHeight)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                            .into(imgThumb);
                                } else {
                                    // With an unknown size, the drawable is loaded once and set
                                    // directly after the container is sized by the same ratio as
                                    // for ads, with the same recycled-holder check.
                                    imgThumb.setImageDrawable(null);
                                    Glide.with(imgThumb)
                                            .setDefaultRequestOptions(
                                                    new RequestOptions()
                                                            .format(DecodeFormat.PREFER_RGB_565))
                                            .asDrawable()
                                            .thumbnail(0.1f)
                                            .load(universalGoodsBean.image)
                                            .into(new CustomTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    int bindPosition = getAdapterPosition();
                                                    if (bindPosition == RecyclerView.NO_POSITION || bindPosition >= mList.size() || mList.get(bindPosition) != bean) {
                                                        return;
                                                    }
                                                    int width = resource.getMinimumWidth();
                                                    int height = resource.getMinimumHeight();
                                                    int setHeight = (int) (NumberUtils.div(String.valueOf(height), String.valueOf(width)).doubleValue() * mWidth);
                                                    ViewGroup.LayoutParams params = layoutThumb.getLayoutParams();
                                                    params.width = mWidth;
                                                    params.height = setHeight;
                                                    universalGoodsBean.picWidth = mWidth;
                                                    universalGoodsBean.picHeight = setHeight;
                                                    layoutThumb.setLayoutParams(params);
                                                    imgThumb.setImageDrawable(resource);
                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                                }
                                            });
                                }
                            }
                            // A row without a video shows only the thumbnail. A flagged row starts
                            // the shared player in videoView. An unflagged video row shows the
                            // thumbnail with the video tag icon.
                            if (TextUtils.isEmpty(universalGoodsBean.video_url)) {
                                imgVideoTag.setVisibility(View.GONE);
                                videoView.setVisibility(View.GONE);
                                imgThumb.setVisibility(View.VISIBLE);
                            } else {
                                if (universalGoodsBean.isPlayVideo) {
                                    //设置播放器视图
                                    txVodPlayer.setPlayerView(videoView);
                                    //设置跳转进度
                                    if (universalGoodsBean.playProgress > 0) {
                                        // Resumes from playProgress, the value written by this
                                        // listener's progress events, whenever it is positive.
                                        txVodPlayer.setStartTime(universalGoodsBean.playProgress);
                                    }
                                    txVodPlayer.startVodPlay(universalGoodsBean.video_url);
                                    // The thumbnail covers the view until the first I-frame
                                    // arrives. The listener captures this holder's views, and the
                                    // scroll listener nulls it before switching rows.
                                    txVodPlayer.setVodListener(new ITXVodPlayListener() {
                                        @Override
                                        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                                            if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
                                                imgVideoTag.setVisibility(View.GONE);
                                                videoView.setVisibility(View.VISIBLE);
                                                imgThumb.setVisibility(View.GONE);
                                            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                                                int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS, 0);
                                                universalGoodsBean.playProgress = progress;
                                            }
                                        }

                                        @Override
                                        public void onNetStatus(TXVodPlayer player, Bundle status) {
                                        }
                                    });
                                } else {
                                    imgVideoTag.setVisibility(View.VISIBLE);
                                    videoView.setVisibility(View.GONE);
                                    imgThumb.setVisibility(View.VISIBLE);
                                }
                                try {
                                    // Recorded for destroyVideo whether or not the row plays; the
                                    // key is per holder, so rebinding replaces its entry.
                                    mTXVideoMap.put(itemView.hashCode(), videoView);
                                } catch (Exception ignored) {
                                }
                            }
                            CenterImageUtilsKt.setDrawableText(mContext, universalGoodsBean.label_row, tv_goods_name, universalGoodsBean.name);
                            // A positive vip value selects member pricing: a positive discount
                            // price is shown in the first color with the original price and price
                            // tag; otherwise the normal price is shown with the sales count.
                            // Non-member rows show the price with currency symbols stripped, and a
                            // discount description with its indicator replaces the sales count
                            // when present.
                            int vip = NumberUtils.string2Int(universalGoodsBean.vip);

                            String price = "";
                            if (vip > 0) {
                                tv_price1.setText(CustomViewExtKt.renderBalanceText(NumberUtils.string2Float(universalGoodsBean.discounts_price) > 0 ? universalGoodsBean.discounts_price : universalGoodsBean.price, 12f));
                                tv_price1.setTextColor(NumberUtils.string2Float(universalGoodsBean.discounts_price) > 0 ? Color.parseColor("#FF2A1D") : Color.parseColor("#232221"));
                                tv_unit1.setTextColor(NumberUtils.string2Float(universalGoodsBean.discounts_price) > 0 ? Color.parseColor("#FF2A1D") : Color.parseColor("#232221"));
                                tv_original_price.setVisibility(!(NumberUtils.string2Float(universalGoodsBean.discounts_price) <= 0) && !TextUtils.isEmpty(universalGoodsBean.price) ? View.VISIBLE : View.GONE);
                                tv_love_reduce.setVisibility(View.GONE);
                                img_ind.setVisibility(View.GONE);
                                tv_sale_num.setVisibility(!(NumberUtils.string2Float(universalGoodsBean.discounts_price) > 0) && !TextUtils.isEmpty(universalGoodsBean.sale_format) ? View.VISIBLE : View.GONE);
                                tv_love_price_tag.setVisibility(NumberUtils.string2Float(universalGoodsBean.discounts_price) <= 0 ? View.GONE : View.VISIBLE);
                            } else {
                                if (!TextUtils.isEmpty(universalGoodsBean.price)) {
                                    price = universalGoodsBean.price;
                                    if (universalGoodsBean.price.contains("¥")) {
                                        price = universalGoodsBean.price.replace("¥", "");
                                    }
                                    if (universalGoodsBean.price.contains("￥")) {
                                        price = universalGoodsBean.price.replace("￥", "");
                                    }
                                }
                                tv_price1.setText(CustomViewExtKt.renderBalanceText(price, 12f));
                                tv_price1.setTextColor(Color.parseColor("#232221"));
                                tv_unit1.setTextColor(Color.parseColor("#232221"));
                                tv_original_price.setVisibility(View.GONE);
                                tv_love_reduce.setVisibility(TextUtils.isEmpty(universalGoodsBean.discounts_desc) ? View.GONE : View.VISIBLE);
                                img_ind.setVisibility(TextUtils.isEmpty(universalGoodsBean.discounts_desc) ? View.GONE : View.VISIBLE);
                                tv_love_price_tag.setVisibility(View.GONE);
                                tv_sale_num.setVisibility(!TextUtils.isEmpty(universalGoodsBean.discounts_desc) ? View.GONE : View.VISIBLE);
                            }

                            // Recomputed here because the member branch leaves price empty. The
                            // original-price label gets a single ¥ prefix. Example: "¥39.9"
                            // becomes "39.9" and is shown as "¥39.9".
                            if (!TextUtils.isEmpty(universalGoodsBean.price)) {
                                price = universalGoodsBean.price;
                                if (universalGoodsBean.price.contains("¥")) {
                                    price = universalGoodsBean.price.replace("¥", "");
                                }
                                if (universalGoodsBean.price.contains("￥")) {
                                    price = universalGoodsBean.price.replace("￥", "");
                                }
                            }
                            tv_original_price.setText("¥" + price);
                            tv_sale_num.setText(universalGoodsBean.sale_format);
                            tv_love_reduce.setText(universalGoodsBean.discounts_desc);

                            // The event line shows only when the event title is non-empty. Its
                            // text color falls back to a fixed value only when event_arr is null.
                            // If Color.parseColor throws on a null or malformed color, the outer
                            // catch skips the remaining field updates but not the edit state.
                            tv_desc.setVisibility(universalGoodsBean.event_arr != null && !TextUtils.isEmpty(universalGoodsBean.event_arr.title) ? View.VISIBLE : View.GONE);
                            tv_desc.setText(universalGoodsBean.event_arr != null ? universalGoodsBean.event_arr.title : "");
                            tv_desc.setTextColor(Color.parseColor(universalGoodsBean.event_arr != null ? universalGoodsBean.event_arr.color : "#FC5B01"));

                            // The activity labels and the tag row show together, only when
                            // event_label is non-empty.
                            layout_active.setVisibility(universalGoodsBean.event_label != null && !universalGoodsBean.event_label.isEmpty() ? View.VISIBLE : View.GONE);

                            layout_tag.setVisibility(universalGoodsBean.event_label != null && !universalGoodsBean.event_label.isEmpty() ? View.VISIBLE : View.GONE);

                            try {
                                BearCardHelper.INSTANCE.reFreshData(universalGoodsBean.event_label, layout_active_container);

                                //背景色
                                if (universalGoodsBean.event_arr != null) {
                                    // The gradient replaces "#" with "#33" in the event background
                                    // color, adding a fixed alpha to a six-digit color. That color
                                    // fills the first two stops and fades to transparent at the
                                    // right. A parse error is swallowed and leaves the old
                                    // background.
                                    int colors[] = new int[]{
                                            Color.parseColor(universalGoodsBean.event_arr.background_color != null ? universalGoodsBean.event_arr.background_color.replace("#", "#33") : "#00000000"),
                                            Color.parseColor(universalGoodsBean.event_arr.background_color != null ? universalGoodsBean.event_arr.background_color.replace("#", "#33") : "#00000000"),
                                            Color.parseColor("#00000000")
                                    };
                                    GradientDrawable gradientDrawable = new GradientDrawable(
                                            GradientDrawable.Orientation.LEFT_RIGHT,
                                            colors
                                    );
                                    gradientDrawable.setCornerRadius(2);
                                    tv_desc.setBackground(gradientDrawable);
                                }
                            } catch (Exception ignored) {
                            }

                            try {
                                // Tapping the tag row opens the package page, or the goods page
                                // when there is no package id, ignoring taps within 500 ms of the
                                // last one. Unlike the row click, it does not check edit mode.
                                layout_tag.setOnClickListener(it -> {
                                    //避免重复点击
                                    if (DoubleClickHelper.INSTANCE.isOnDoubleClick(500)) {
                                        return;
                                    }

                                    if (!TextUtils.isEmpty(universalGoodsBean.package_id) && !TextUtils.equals("0", universalGoodsBean.package_id)) {
                                        RouteUtil.jumpPackageDetailPage(universalGoodsBean.package_id);
                                    } else {
                                        if (!TextUtils.isEmpty(universalGoodsBean.goods_id) && !TextUtils.equals("0", universalGoodsBean.goods_id)) {
                                            RouteUtil.forwardGoodsDetail(universalGoodsBean.goods_id, 0);
                                        }
                                    }
                                });
                            } catch (Exception ignored) {
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    //更新编辑状态
                    if (mEdit) {
                        mImgCheck1.setVisibility(View.VISIBLE);
                        if (bean.isChecked()) {
                            mImgCheck1.setImageDrawable(mCheckedDrawable);
                        } else {
                            mImgCheck1.setImageDrawable(mUnCheckedDrawable1);
                        }
                        rl_bg.setVisibility(View.VISIBLE);
                    } else {
                        mImgCheck1.setVisibility(View.GONE);
                        rl_bg.setVisibility(View.GONE);
                    }

                    // Refreshed on every full bind so a tap on the check image reaches the row now
                    // bound here.
                    mImgCheck1.setTag(position);
                } catch (Exception ignored) {
                }


            }
        }
    }

    /**
     * Callbacks for the host's edit controls. They fire after edit toggles, select-all, check
     * clicks and refreshes, and for select-all also after inserts in edit mode.
     */
    public interface ActionListener {
        /**
         * Reports the new edit mode after toggleEdit, and false after refreshData.
         */
        void onEditChanged(boolean edit);

        /**
         * Passes the icon the select-all control should show: checked only when every row, titles
         * included, is checked.
         */
        void onCheckedAll(Drawable drawable);

        /**
         * True when at least one row is checked after a click, or when select-all has just checked
         * every row.
         */
        void onCheckedItem(boolean checked);
    }
}
