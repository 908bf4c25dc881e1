/*
 * Shows a shop's profile header, a follow button and two swipeable tabs (rating and info) for the
 * user id passed to forward. main wires the views and the pager, then requests the shop detail.
 * Only the success handler of that request fills the header, binds the tab indicator and loads the
 * first page. loadPageData builds each page's holder on first selection and reloads it on every
 * later selection. The follow state lives in isattention: onClick reads it, and FollowEvent
 * messages received between main and onDestroy overwrite it.
 */
package com.pelbelia.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImgLoader;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.adapter.ViewPagerAdapter;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.event.FollowEvent;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.TextViewUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.common.view.ViewPagerForScrollView;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.ShopInfo;
import com.pelbelia.mall.views.AbsShopDetailHolder;
import com.pelbelia.mall.views.StoreInfoViewHolder;
import com.pelbelia.mall.views.StoreRatingViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺详情
 */

public class ShopDetailActivity extends AbsActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Packs the shop owner's user id under "toUid", the key main reads back; main expects these
     * extras to be present.
     */
    public static void forward(Context context, String toUid) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("toUid", toUid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private ViewPagerForScrollView mViewPager;
    private MagicIndicator mIndicator;
    /**
     * Tab count that sizes the holder array, the frame list and the offscreen limit; it must match
     * the titles array and the position cases in loadPageData.
     */
    private int PAGE_COUNT = 2;
    private List<FrameLayout> mViewList;
    /**
     * One slot per page, null until loadPageData first builds that page's holder.
     */
    private AbsShopDetailHolder[] mViewHolders;
    /**
     * Null until the detail request succeeds; every handler that reads it returns early while it
     * is null.
     */
    private ShopInfo shop_info;
    private ImageView iv_dp_follow;
    /**
     * Follow state as 0 or 1, seeded from the detail response and then changed only by
     * onFollowEvent; onClick sends it as the current state.
     */
    private int isattention;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.mall_147));
        String touid = getIntent().getExtras().getString("toUid");
        // 初始化各种控件
        EventBus.getDefault().register(this);
        ImageView avatar = findViewById(R.id.avatar);
        findViewById(R.id.cl_user_header).setOnClickListener(this);
        TextView name = findViewById(R.id.name);
        TextView company = findViewById(R.id.company);
        TextView goods_num = findViewById(R.id.goods_num);
        iv_dp_follow = findViewById(R.id.iv_dp_follow);
        iv_dp_follow.setOnClickListener(this);
        findViewById(R.id.fl_top).setBackgroundColor(ContextCompat.getColor(this, R.color.color_F6F7FA));
        mIndicator = findViewById(R.id.indicator);
        mViewPager = findViewById(R.id.viewPager);
        // With a limit of 2, both pages stay attached once built, so a holder's view is not torn
        // down when the user swipes away.
        mViewPager.setOffscreenPageLimit(PAGE_COUNT);
        mViewHolders = new AbsShopDetailHolder[PAGE_COUNT];
        mViewList = new ArrayList<>();
        // Each page gets an empty full-size FrameLayout up front; the holder's content is added
        // into it later by addToParent.
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            mViewList.add(frameLayout);
        }
        mViewPager.setAdapter(new ViewPagerAdapter(mViewList));
        mViewPager.addOnPageChangeListener(this);

        // Order matches the holders in loadPageData: index 0 is the rating page and index 1 the
        // info page.
        final String[] titles = new String[]{"店铺评分", "店铺信息"};
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // The indicator binding and the first page load wait for this response. Until it arrives
        // the tabs have no titles and no page content, and a page swipe builds no holder.
        MallHttpUtil.getShopInfoDetail(touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty payload leaves the header blank and the tabs
                // unbound; nothing retries.
                if (code != 0 || info == null || info.length == 0) {
                    return;
                }
                String result = info[0];
                shop_info = JSON.parseObject(result, ShopInfo.class);
                ImgLoader.display(mContext,
                        shop_info.getAvatar(), avatar);
                name.setText(shop_info.getName());
                company.setText(shop_info.getCompany_name());
                // A rank_blue of "1" gets the blue VIP icon; any other value, empty or missing,
                // gets the plain company icon.
                if (!TextUtils.isEmpty(shop_info.getRank_blue()))
                    TextViewUtil.setDrawableStart(mContext, company, shop_info.getRank_blue().equals("1") ? R.drawable.blue_vip_plus_icon : R.drawable.user_company_icon);
                else
                    TextViewUtil.setDrawableStart(mContext, company, R.drawable.user_company_icon);
                // For a sale count of 25 this shows 总销量：25件.
                goods_num.setText(String.valueOf("总销量：" + shop_info.getSale_nums() + "件"));
                iv_dp_follow.setImageResource(shop_info.getIsattention() == 0 ? R.drawable.shop_dp_follow_default_icon : R.drawable.shop_dp_follow_icon);
                // The follow button is hidden when the shop belongs to the signed-in user, so no
                // one can follow their own shop.
                iv_dp_follow.setVisibility(shop_info.getUid().equals(CommonAppConfig.getInstance().getUid()) ? View.GONE : View.VISIBLE);
                isattention = shop_info.getIsattention();


                // 设置指示器
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return titles.length;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_A1A8B3));
                        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_232221));
                        colorTransitionPagerTitleView.setText(titles[index]);
                        colorTransitionPagerTitleView.setTextSize(14);
                        colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                        // Tapping a title switches the pager, which fires onPageSelected and so
                        // loads that page.
                        colorTransitionPagerTitleView.setOnClickListener(view -> {
                            if (mViewPager != null) {
                                mViewPager.setCurrentItem(index);
                            }
                        });
                        return colorTransitionPagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                        // MODE_EXACTLY draws the underline at the fixed 12dp width rather than at
                        // the title's width.
                        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        linePagerIndicator.setLineWidth(DpUtil.dp2px(12));
                        linePagerIndicator.setLineHeight(DpUtil.dp2px(3));
                        linePagerIndicator.setRoundRadius(DpUtil.dp2px(1));
                        linePagerIndicator.setXOffset(DpUtil.dp2px(2));
                        linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                        return linePagerIndicator;
                    }
                });
                // With adjust mode off, the two titles keep their natural widths instead of being
                // stretched across the bar.
                commonNavigator.setAdjustMode(false);
                mIndicator.setNavigator(commonNavigator);
                // Binding makes the indicator follow the pager's scrolls and selections.
                ViewPagerHelper.bind(mIndicator, mViewPager);
                // The current page is loaded by hand because onPageSelected does not fire for the
                // page already shown.
                loadPageData(mViewPager.getCurrentItem());
            }
        });
    }


    /**
     * Builds the holder for a page on its first call, then asks it to load; later calls for the
     * same page skip creation and only reload. Example: the first swipe to page 1 creates a
     * StoreInfoViewHolder, adds it to the second frame and loads it; returning to page 1 later
     * only calls loadData.
     */
    private void loadPageData(int position) {
        // Before the detail response there is no shop_info to hand to the holders, so swipes in
        // that window do nothing.
        if (mViewHolders == null || shop_info == null) {
            return;
        }
        AbsShopDetailHolder shopDetailHolder = mViewHolders[position];
        if (shopDetailHolder == null) {
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }
            FrameLayout frameLayout = mViewList.get(position);
            if (frameLayout == null) {
                return;
            }
            // Only positions 0 and 1 map to a holder; any other position leaves it null and
            // returns below.
            if (position == 0) {
                shopDetailHolder = new StoreRatingViewHolder(mContext, frameLayout, shop_info);
            }
            if (position == 1) {
                shopDetailHolder = new StoreInfoViewHolder(mContext, frameLayout,shop_info);
            }
            if (shopDetailHolder == null) {
                return;
            }
            // Cached before attaching, so a later selection reuses this holder instead of stacking
            // a second view in the frame.
            mViewHolders[position] = shopDetailHolder;
            shopDetailHolder.addToParent();
            // Ties the holder to the activity's lifecycle for as long as the holder lives.
            shopDetailHolder.subscribeActivityLifeCycle();
        }
        if (shopDetailHolder != null) {
            shopDetailHolder.loadData();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Fires for user swipes and tab taps but not for the initial page, which onSuccess loads
        // by hand.
        loadPageData(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_dp_follow) {
            if (shop_info == null) {
                return;
            }
            if (TextUtils.isEmpty(shop_info.getUid())) {
                return;
            }
            // Unfollowing asks for confirmation first; following goes straight through.
            if (isattention == 1) {
                DialogUitl.showSimpleDialog(mContext, "确定取消关注？", "确定", "取消", true, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        // The callback is null, so the icon and isattention change here only when
                        // a matching FollowEvent arrives.
                        CommonHttpUtil.setAttention(shop_info.getUid(), isattention, null);
                    }
                });
                return;
            }
            CommonHttpUtil.setAttention(shop_info.getUid(), isattention, null);
        }
        if (id == R.id.cl_user_header) {
            if (shop_info == null) {
                return;
            }
            if (TextUtils.isEmpty(shop_info.getUid())) {
                return;
            }
            // Opens the owner's user home page; taps are ignored until the shop has loaded with a
            // uid.
            RouteUtil.forwardUserHome(mContext, shop_info.getUid());

        }
    }

    /**
     * Runs on the main thread so the icon can be updated directly; events for other users, and any
     * event that arrives before the shop loads, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        if (shop_info != null && e.getToUid().equals(shop_info.getUid())) {
            isattention = e.getIsAttention();
            iv_dp_follow.setImageResource(e.getIsAttention() == 0 ? R.drawable.shop_dp_follow_default_icon : R.drawable.shop_dp_follow_icon);
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in main so that no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
