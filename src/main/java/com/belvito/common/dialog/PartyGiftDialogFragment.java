/*
 * Bottom-sheet dialog for choosing a gift, a count and recipients, and sending it to the server.
 * onActivityCreated binds the views and reads the fragment arguments, then sets up the recipient
 * area according to mType and builds a one-page ViewPager. loadPageData creates that page's
 * PartyGiftViewHolder lazily, and the holder reports count changes and send or coin clicks back
 * through the ActionListener callbacks. sendGift builds the recipient list for mType, checks the
 * cached coin balance and posts to the live or party endpoint. On success it notifies
 * SendGiftMessageListener and dismisses. The arguments must be read before loadPageData(0),
 * because the holder's constructor takes them.
 */
package com.belvito.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.shape.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.R;
import com.belvito.common.adapter.GiftUserListAdapter;
import com.belvito.common.adapter.ViewPagerAdapter;
import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.bean.GiftListBean;
import com.belvito.common.bean.PartyGiftBean;
import com.belvito.common.bean.PartyRoomUserList;
import com.belvito.common.bean.SocialUserList;
import com.belvito.common.bean.VirtualPays;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpkt.CommonResponse;
import com.belvito.common.network.httpkt.HttpCall;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.ConverterParamUtils;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.ImageUtil;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.WordUtil;
import com.belvito.common.view.CookStyleItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 派对房间礼物弹窗
 */
public class PartyGiftDialogFragment extends AbsDialogFragment implements View.OnClickListener, AbsPartyGiftViewHolder.ActionListener {

    /**
     * One slot per page, filled lazily by loadPageData. sendGift indexes it with the ViewPager's
     * current item, so its length has to match the number of pages.
     */
    private AbsPartyGiftViewHolder[] mViewHolders;
    /**
     * Page containers handed to ViewPagerAdapter; the holder created for an index attaches itself
     * into the FrameLayout at the same index.
     */
    private List<FrameLayout> mViewList;
    /**
     * Sizes both mViewHolders and mViewList in initViewPage. loadPageData builds a holder only for
     * index 0, so any extra page would stay without a holder, and sendGift returns early on it.
     */
    private int PAGE_COUNT = 1;
    private PartyGiftViewHolder mLiveGiftGiftViewHolder;
    private SendGiftMessageListener listener;
    private String mIMId;
    private String mStreamName;
    private String mThemeID;
    private String mNickname;
    private String mUserAvatar;
    /**
     * Kept as a string and replaced by onCountChanged. It is sent unchanged in every request and
     * is parsed with NumberUtils.string2Int only for the balance check.
     */
    private String mGiftCount = "1";
    private PartyGiftBean partyGiftBean;
    private ViewPager mViewPager;
    private Dialog mLoading;
    private View ll_send_user_layout;
    private RoundedImageView iv_user_avatar;
    private AppCompatTextView tv_user_name;
    private View cl_send_all_layout;
    private RecyclerView recyclerView;
    private GiftUserListAdapter giftUserListAdapter;
    /**
     * Read from the "type" argument, which is 0 when absent. It picks the recipient UI in
     * onActivityCreated and the recipient list and endpoint in sendGift. Only 1 to 4 produce
     * recipients; any other value ends sendGift at the empty-recipient toast.
     */
    private int mType;
    private ShapeTextView tv_select_all;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_party_gift;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog8;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // 设置窗口属性
        window.setWindowAnimations(R.style.bottomToTopAnim); // 设置进入和退出的动画样式
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置 Dialog 宽度为全屏
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置 Dialog 高度为自适应
        // 设置 Dialog 的位置在底部
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }


    /**
     * 发送礼物成功的接口
     */
    public interface SendGiftMessageListener {
        /**
         * Called after a send succeeds, or straight away in the type-4 shortcut. On the party
         * endpoint it is called once per recipient, each time with a one-element list.
         */
        void onSendGiftMessage(PartyGiftBean bean, List<VirtualPays> virtualPays, String giftCount);

        /**
         * Called by forwardMyCoin just before the dialog dismisses itself, after a low-balance
         * check or a coin click.
         */
        void onOpenRechargeDialog();
    }

    public void setSendGiftMessageListener(SendGiftMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are fetched first because initViewPage, called below, reads mViewPager's
        // layout params and the indicator view.
        mViewPager=(ViewPager) findViewById(R.id.viewPager);
        ll_send_user_layout=findViewById(R.id.ll_send_user_layout);
        iv_user_avatar=(RoundedImageView) findViewById(R.id.iv_user_avatar);
        tv_user_name=(AppCompatTextView) findViewById(R.id.tv_user_name);
        cl_send_all_layout=findViewById(R.id.cl_send_all_layout);
        recyclerView=(RecyclerView) findViewById(R.id.recyclerView);
        tv_select_all=(ShapeTextView) findViewById(R.id.tv_select_all);
        View line1 =findViewById(R.id.line1);
        View line2 =findViewById(R.id.line2);
        AppCompatTextView tv_chat_tip=(AppCompatTextView) findViewById(R.id.tv_chat_tip);
        tv_select_all.setOnClickListener(this);
        //送礼对象列表
        giftUserListAdapter = new GiftUserListAdapter();
        // The selection is stored on the item objects themselves, and sendGift later reads
        // getCheck back from the adapter's data. notifyDataSetChanged redraws the whole strip so
        // the toggled state shows.
        giftUserListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (giftUserListAdapter!=null){
                    PartyRoomUserList data=giftUserListAdapter.getData().get(position);
                    data.setCheck(!data.getCheck());
                    giftUserListAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(giftUserListAdapter);
        // Without this guard, a second run on the same RecyclerView would stack another decoration
        // and add its spacing twice.
        if (recyclerView.getItemDecorationCount()==0){
            recyclerView.addItemDecoration(new CookStyleItemDecoration(12, 6, 12));
        }

        // initViewPage uses no arguments, but it must run before loadPageData(0), which needs
        // mViewHolders and mViewList to exist.
        initViewPage();
        Bundle bundle=getArguments();
        if (bundle!=null){
            mIMId = bundle.getString("im_id");
            mThemeID = bundle.getString("theme_id");
            mNickname = bundle.getString("user_nickname");
            mUserAvatar = bundle.getString("user_avatar");
            mStreamName = bundle.getString("streamName");
            mType = bundle.getInt("type");
            // Type 1 shows the multi-select recipient strip, and any other type shows the
            // single-user header. Types 3 and 4 hide both again below.
            ll_send_user_layout.setVisibility(mType == 1 ? View.GONE : View.VISIBLE);
            cl_send_all_layout.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
            if (mType==1){
                // Type 1 fills the strip from the seat list held in Global. If that list is empty
                // or null the adapter stays empty, and sendGift then finds no checked user and
                // shows the toast.
                List<PartyRoomUserList> partyRoomUserList= Global.instance().getRoomSeatEntityList();
                if (!ListUtils.listIsEmpty(partyRoomUserList)){
                    giftUserListAdapter.setList(partyRoomUserList);
                }
                line1.setVisibility(View.VISIBLE);
            }
            if (mType==2){
                // Type 2 shows the social user from Global, and sendGift reads the same object
                // again to build the single recipient.
                SocialUserList socialUserList=Global.instance().getSocialUserList();
                ImageUtil.display(getContext(),iv_user_avatar,socialUserList.getAvatar());
                tv_user_name.setText(socialUserList.getNickName());
                line1.setVisibility(View.VISIBLE);
            }
            // Types 3 and 4 hide both recipient areas and show the chat tip instead. The name and
            // avatar come from the arguments rather than from Global.
            if (mType==3 || mType==4 ){
                ll_send_user_layout.setVisibility(View.GONE);
                cl_send_all_layout.setVisibility(View.GONE);
                tv_chat_tip.setVisibility(View.VISIBLE);
                ImageUtil.display(getContext(),iv_user_avatar,mUserAvatar);
                tv_user_name.setText(mNickname);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);

            }
        }
        // The first page is loaded explicitly because onPageSelected does not fire for the initial
        // page.
        loadPageData(0);
    }

    /**
     * Returns without effect when the arrays are missing, the position is past mViewList or no
     * holder can be made for that index. On the first visit it creates and attaches the holder; on
     * later visits it only calls loadData again.
     */
    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        AbsPartyGiftViewHolder vh = mViewHolders[position];
        if (vh == null) {
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }
            FrameLayout view = mViewList.get(position);
            if (view == null) {
                return;
            }
            if (position == 0) {
                // The holder receives the argument values, so this runs only after
                // onActivityCreated has read the bundle. A reference is also kept in
                // mLiveGiftGiftViewHolder.
                mLiveGiftGiftViewHolder = new PartyGiftViewHolder(mContext, view, mIMId,mThemeID, mNickname, mUserAvatar,mType);
                mLiveGiftGiftViewHolder.setActionListener(this);
                vh = mLiveGiftGiftViewHolder;
            }

            if (vh == null) {
                return;
            }
            // The holder is stored before addToParent so that later visits skip creation and never
            // attach it a second time.
            mViewHolders[position] = vh;
            vh.addToParent();
        }
        if (vh != null) {
            // Runs on every page selection, so returning to a page reloads its data.
            vh.loadData();
        }
    }


    @Override
    public void onClick(View v) {
        // Checks every recipient in the strip. There is no deselect-all here; single taps toggle
        // items one at a time.
        if (v.getId() == R.id.tv_select_all) {
            if (giftUserListAdapter!=null && !ListUtils.listIsEmpty(giftUserListAdapter.getData())) {
                for (int i = 0; i < giftUserListAdapter.getData().size(); i++) {
                    giftUserListAdapter.getData().get(i).setCheck(true);
                }
                giftUserListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 跳转充值
     */
    private void forwardMyCoin() {
        // The listener is told before dismiss so it can open the recharge dialog while this
        // fragment is going away.
        if (listener != null) {
            listener.onOpenRechargeDialog();
        }
        dismiss();
    }

    /**
     * 发送礼物
     */
    public void sendGift() {
        // The checks run in this order: holder, IM id, selected gift, recipients, the type-4
        // shortcut, balance, then the request. An empty mIMId stops the send for every type,
        // including types 1 and 2, whose recipients come from elsewhere.
        AbsPartyGiftViewHolder vh = mViewHolders[mViewPager.getCurrentItem()];
        if (vh == null) {
            return;
        }
        partyGiftBean = vh.getCurLiveGiftBean();
        if (TextUtils.isEmpty(mIMId)) {
            return;
        }
        if (partyGiftBean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", partyGiftBean.getId());
        map.put("number", mGiftCount);

        List<VirtualPays> virtualPaysList=new ArrayList<>();

        // Collects every checked seat user in adapter order, each with its IM id and nickname.
        if (mType==1){
            if (giftUserListAdapter!=null && !ListUtils.listIsEmpty(giftUserListAdapter.getData())) {
                for (int i = 0; i < giftUserListAdapter.getData().size(); i++) {
                    PartyRoomUserList data=giftUserListAdapter.getData().get(i);
                    if (data.getCheck()){
                        VirtualPays virtualPays=new VirtualPays();
                        virtualPays.setImId(data.getImId());
                        virtualPays.setTargetNickName(data.getNickName());
                        virtualPaysList.add(virtualPays);
                    }
                }
            }
        }
        if (mType == 2) {
            SocialUserList socialUserList=Global.instance().getSocialUserList();
            VirtualPays virtualPays=new VirtualPays();
            virtualPays.setImId(socialUserList.getImId());
            virtualPays.setTargetNickName(socialUserList.getNickName());
            virtualPaysList.add(virtualPays);
        }
        // Types 3 and 4 send to mIMId alone and set no nickname on the recipient.
        if (mType == 3 || mType == 4 ) {
            VirtualPays virtualPays=new VirtualPays();
            virtualPays.setImId(mIMId);
            virtualPaysList.add(virtualPays);
        }
        // Reached with an empty list when no seat user is checked or mType is outside 1 to 4.
        if (ListUtils.listIsEmpty(virtualPaysList)){
            GlobalToastUtils.INSTANCE.showToast("请选择送礼物对象");
            return;
        }
        // When the cached user's is_rob equals "1" and mType is 4, the balance check and the
        // network request are both skipped. The success event is posted, the listener is notified
        // and the dialog closes. With no listener set, the method simply returns.
        if (CacheUtil.INSTANCE.getUserInfo() != null && TextUtils.equals("1", CacheUtil.INSTANCE.getUserInfo().is_rob) && mType == 4) {
            //不验证余额
            if (listener != null) {
                LiveEventBus.get("gift_send_success").post(true);
                listener.onSendGiftMessage(partyGiftBean, virtualPaysList, mGiftCount);
                dismiss();
            }
            return;
        }
        if (CacheUtil.INSTANCE.getUserInfo() != null && TextUtils.equals("1", CacheUtil.INSTANCE.getUserInfo().is_rob) && mType == 4) {
            //不验证余额
            if (listener != null) {
                LiveEventBus.get("gift_send_success").post(true);
                listener.onSendGiftMessage(partyGiftBean, virtualPaysList, mGiftCount);
                dismiss();
            }
            return;
        }
        /**
         * 判断余额是否充足
         */
        GiftListBean giftListBean = CommonAppConfig.getInstance().getGiftListBean();
        // When no gift list bean is cached, the balance check is skipped and the request goes out.
        // For example, 3 recipients × needcoin "10" × count "5" = 150 against a coin value of
        // "120" fails, so the toast shows and forwardMyCoin closes the dialog.
        if (giftListBean != null) {
            boolean coinEnough =  (virtualPaysList.size() * NumberUtils.string2Float(partyGiftBean.getNeedcoin()))* NumberUtils.string2Int(mGiftCount) <= NumberUtils.string2Int(giftListBean.getCoin());
            if (!coinEnough) {
                GlobalToastUtils.INSTANCE.showToast("秀钻余额不足");
                forwardMyCoin();
                return;
            }
        }
        // The loading dialog is shown once for the whole send, whether it makes one request or
        // several.
        showLoading();
        // Type 4 posts to the live endpoint with the stream name, liveuid being mIMId; every other
        // type posts to the party endpoint once per recipient, touid being that recipient's IM id.
        if (mType==4){
            Map<String, Object> params = new HashMap<>();
            params.put("liveuid", mIMId);
            params.put("stream", mStreamName);
            params.put("giftid", partyGiftBean.getId());
            params.put("giftcount", mGiftCount);
            // Work runs on the io scheduler and results arrive on the main thread, so the
            // callbacks can show toasts and dismiss the dialog. On success the event is posted and
            // the listener gets the full recipient list.
            HttpCall.INSTANCE.getApiService().liveSendGift(ConverterParamUtils.postRequestMap(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<Object>() {
                @Override
                public void _OnSuccess(Object o) {
                    if (listener != null) {
                        LiveEventBus.get("gift_send_success").post(true);
                        listener.onSendGiftMessage(partyGiftBean, virtualPaysList, mGiftCount);
                        dismiss();
                    }
                    hideLoading();
                }
                @Override
                public void onError(int code, String msg) {
                    GlobalToastUtils.INSTANCE.showToast(msg);
                    hideLoading();
                }
            });
        }else {
            // Each recipient gets its own independent request. Each success notifies the listener
            // and calls dismiss, and each response, success or error, calls hideLoading.
            for (VirtualPays virtualPays : virtualPaysList) {
                Map<String, Object> params = new HashMap<>();
                params.put("touid", virtualPays.getImId());
                params.put("giftid", partyGiftBean.getId());
                params.put("giftcount", mGiftCount);
                HttpCall.INSTANCE.getApiService().partSendGift(ConverterParamUtils.postRequestMap(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonResponse<Object>() {
                    @Override
                    public void _OnSuccess(Object o) {
                        if (listener != null) {
                            LiveEventBus.get("gift_send_success").post(true);
                            // singletonList passes the listener only the recipient this request
                            // paid for, as a one-element list.
                            listener.onSendGiftMessage(partyGiftBean, Collections.singletonList(virtualPays), mGiftCount);
                            dismiss();
                        }
                        hideLoading();
                    }
                    @Override
                    public void onError(int code, String msg) {
                        GlobalToastUtils.INSTANCE.showToast(msg);
                        hideLoading();
                    }
                });
            }
        }
    }

    @Override
    public void showLoading() {
        // The loading dialog is created on first use and reused after that; the isShowing check
        // keeps show from being called on it twice.
        if (mLoading == null) {
            mLoading = DialogUitl.loadingDialog4(mContext, "");
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if the loading dialog was never created or is already hidden, so several
        // responses can each call it.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }


    @Override
    public void onCountChanged(String mGiftCount) {
        // The parameter shadows the field of the same name, which is why the assignment needs
        // this.
        this.mGiftCount = mGiftCount;
    }

    @Override
    public void onGiftChanged(PartyGiftBean bean) {

    }

    @Override
    public void onSendClick() {
        // The holder's send button comes back here, so all sending goes through sendGift.
        sendGift();
    }

    @Override
    public void onCoinClick() {
        forwardMyCoin();
    }

    /**
     * 初始化viewPage
     */
    private void initViewPage() {
        //控制高度
        LinearLayoutCompat.LayoutParams lp = (LinearLayoutCompat.LayoutParams) mViewPager.getLayoutParams();
        // The pager height is half the screen width plus 95dp. On a 1080 px wide screen at density
        // 3 that is 540 + 285 = 825 px.
        lp.height = ScreenUtils.getScreenWidth() / 2+ DpUtil.dp2px(95);
        mViewPager.requestLayout();
        // Both arrays are sized from PAGE_COUNT here, before the adapter is set, so loadPageData
        // can index them.
        mViewHolders = new AbsPartyGiftViewHolder[PAGE_COUNT];
        mViewList = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewPager.setAdapter(new ViewPagerAdapter(mViewList));
        // Page selection drives lazy holder creation through loadPageData.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                loadPageData(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.indicator);

        // The tab count comes from this array and the page count from PAGE_COUNT; both are one
        // here.
        String[] titles = new String[]{WordUtil.getString(R.string.live_send_gift)};
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int pageIndex) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_646464));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
                simplePagerTitleView.setText(titles[pageIndex]);
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            // Tapping a title switches the page, which fires onPageSelected and so
                            // loadPageData.
                            mViewPager.setCurrentItem(pageIndex);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator line is transparent, so only the change of title color from grey
                // to white marks the selected tab.
                indicator.setColors(ContextCompat.getColor(mContext, R.color.transparent));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding keeps the title strip in step with ViewPager scrolls and page changes.
        ViewPagerHelper.bind(indicator, mViewPager);

    }
}
