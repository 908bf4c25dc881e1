/*
 * Builds the shop home page inside the host activity: a pull-to-refresh scroll view with an ad
 * banner, a five-column button grid, a flash-sale strip with a countdown, two featured-merchant
 * icon rows, a live or video preview, and a two-column paged shop list. init wires the adapters
 * and listeners, fills the header from the globally cached home bean or from a network request,
 * and starts the first list load. Header data passes through initMallHeaderData, and the region
 * label it shares with the list decides which shops each page request asks for. The lifecycle
 * callbacks pause, resume and stop the header players and the list adapter's video player, and a
 * small Handler swaps the flash-sale countdown for a label when it ends.
 */
package com.pelbelia.main.views;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.activity.WebViewActivity;
import com.pelbelia.common.adapter.BaseRecycleViewAdapter;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.bean.AdBean1;
import com.pelbelia.common.bean.GoodsChooseSpecBean;
import com.pelbelia.common.bean.GoodsHomeBean;
import com.pelbelia.common.bean.GoodsSBean;
import com.pelbelia.common.bean.HomeGoods;
import com.pelbelia.common.bean.HomeLiveBanner;
import com.pelbelia.common.bean.HomeSeckillGoods;
import com.pelbelia.common.bean.ShopHomeDBean;
import com.pelbelia.common.custom.CommonRefreshView;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.global.Global;
import com.pelbelia.common.http.CommonHttpUtil;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.interfaces.ImageResultCallback;
import com.pelbelia.common.utils.AnimatorUtils;
import com.pelbelia.common.utils.DialogUitl;
import com.pelbelia.common.utils.ListUtils;
import com.pelbelia.common.utils.ProcessImageUtil;
import com.pelbelia.common.utils.RouteUtil;
import com.pelbelia.common.utils.TextViewUtil;
import com.pelbelia.common.utils.ToastUtil;
import com.pelbelia.common.views.AbsBindViewHolder;
import com.pelbelia.common.views.AnimationNestedScrollView;
import com.pelbelia.common.views.CookStyleItemDecoration;
import com.pelbelia.im.activity.GroupQrcodeResultActivity;
import com.pelbelia.live.bean.LiveBean;
import com.pelbelia.main.AppContext;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.CityListActivity;
import com.pelbelia.main.activity.GoodFriendActivity;
import com.pelbelia.main.activity.GoodsClassesActivity;
import com.pelbelia.main.activity.GoodsSearchActivity1;
import com.pelbelia.main.activity.HomeVideoMainActivity;
import com.pelbelia.main.activity.QCodeActivity;
import com.pelbelia.main.activity.QCodeCaptureActivity;
import com.pelbelia.main.activity.SeckillListActivity;
import com.pelbelia.main.databinding.ItemHomeTopBinding;
import com.pelbelia.main.databinding.ItemSeckillListBinding;
import com.pelbelia.main.databinding.ItemZ8Binding;
import com.pelbelia.main.databinding.ViewShopviewBinding;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.presenter.CheckLivePresenter;
import com.pelbelia.main.utils.DialogUtil;
import com.pelbelia.main.utils.DpUtil;
import com.pelbelia.mall.activity.CarGoodsActivity;
import com.pelbelia.mall.activity.GoodsDetailActivity;
import com.pelbelia.mall.activity.ShopHomeActivity;
import com.pelbelia.mall.adapter.ShopListAdapter;
import com.pelbelia.mall.bean.CarIconUtil;
import com.pelbelia.mall.dialog.GoodsSpecDialogFragment2;
import com.pelbelia.mall.http.MallHttpUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 商家界面
 */

public class ShopViewHolder extends AbsBindViewHolder<ViewShopviewBinding> implements View.OnClickListener,
        AnimationNestedScrollView.OnAnimationScrollChangeListener,
        ImageResultCallback, ShopListAdapter.OnAddCarClickListener, CommonRefreshView.DataHelper<ShopHomeDBean> {
    /**
     * Pixel value of 11.5dp, set in init; onScrollChanged scales the scroll offset by it, so the
     * title bar finishes its change after the content has scrolled twice this distance.
     */
    private float TV_TITLE_MAX_TOP_MARGIN;
    /**
     * Agent QR code address taken from the header data; it is handed to the QR code screen when
     * the QR icon is tapped, and is null until the header has loaded.
     */
    private String mAgent_code_url;
    /**
     * Icon row of the first featured merchant; a tap on any icon opens the same fixed shop page
     * whatever item is bound.
     */
    private BaseRecycleViewAdapter<HomeGoods, ItemHomeTopBinding> mHomeTopAdapter;
    /**
     * Icon row of the second featured merchant; taps open the goods list filtered by the shop type
     * that initMallHeaderData stores as the row's tag.
     */
    private BaseRecycleViewAdapter<HomeGoods, ItemHomeTopBinding> mHomeBottomAdapter;
    private BaseRecycleViewAdapter<HomeSeckillGoods, ItemSeckillListBinding> mSeckillGoodsAdapter;
    /**
     * Two-column shop list adapter, handed to the refresh view through getAdapter; it owns a video
     * player that onPause, onResume, onReStart and release reach through getTxVodPlayer.
     */
    private ShopListAdapter shopListAdapter;
    private ViewShopviewBinding bindings;
    /**
     * Player for header previews whose pull address contains .mp4; built once in
     * initMallHeaderData and reused on later header refreshes.
     */
    private TXVodPlayer mVodPlayer;
    /**
     * Player for every other pull address, started as live FLV; likewise built once and reused.
     */
    private TXLivePlayer mPlayer;
    /**
     * The header players are paused and resumed only while this is true; release resets it to
     * false.
     */
    private boolean mPlayStarted;
    /**
     * Set by onPause and cleared at the end of onResume, so onResume only resumes the header
     * players when a pause came first.
     */
    private boolean mPaused;
    /**
     * Adapter of the five-column button grid; each bound button routes its tap either to the goods
     * list or through homeGoodsRouter.
     */
    private BaseRecycleViewAdapter<GoodsHomeBean.HomeBtns1Bean, ItemZ8Binding> mAdapterbt1;
    private ProcessImageUtil mImageUtil;
    /**
     * Created in init before any countdown starts; the countdown end listener posts to it, and
     * onStop and release clear its queue.
     */
    private CoutdownHandle coutdownHandle;
    /**
     * Handler bound to the looper of the thread that creates it; any message it receives shows the
     * snapping-up label and hides the countdown, and the message code is not looked at.
     */
    private static class CoutdownHandle extends Handler {
        private ShopViewHolder mLiveRoomViewHolder;

        public CoutdownHandle(ShopViewHolder shopViewHolder) {
            mLiveRoomViewHolder = new WeakReference<ShopViewHolder>(shopViewHolder).get();
        }

        @Override
        public void handleMessage(Message msg) {
            // After release the view holder reference is null, so a message that still arrives
            // changes nothing.
            if (mLiveRoomViewHolder == null) {
                return;
            }
            mLiveRoomViewHolder.bindings.tvSnappingUp.setVisibility(View.VISIBLE);
            mLiveRoomViewHolder.bindings.clCountdown.setVisibility(View.GONE);
        }

        public void release() {

            // A null token removes every pending callback and message of this handler, not just
            // those with one code.
            removeCallbacksAndMessages(null);
            mLiveRoomViewHolder = null;
        }
    }
    /**
     * The fragment manager goes to the base class; onAddCar later shows the spec dialog through
     * it.
     */
    public ShopViewHolder(Context context, ViewGroup parentView, FragmentManager manager) {
        super(context, parentView, manager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_shopview;
    }

    /**
     * Runs once the layout is bound: keeps the binding, creates the countdown handler and image
     * picker, sets up the banners, grids and rows, loads the header and the first list page, then
     * prepares the cart animation frames, fetches the cart count and schedules the ad popup. A
     * cached home bean in Global skips the header request on first show, so the header may start
     * from older data until the next pull to refresh.
     */
    @Override
    public void init(ViewShopviewBinding binding) {
        bindings = binding;

        coutdownHandle=new CoutdownHandle(this);
        // 11.5dp in pixels; at a screen density of 2 this is 23 px.
        TV_TITLE_MAX_TOP_MARGIN = DpUtil.dp2px(mContext, 11.5f);
        // The cast requires the host context to be a FragmentActivity; images picked from the
        // album come back through onSuccess(File).
        mImageUtil = new ProcessImageUtil(((FragmentActivity) mContext));
        mImageUtil.setImageResultCallback(this);
        bindings.searchSvView.setOnAnimationScrollListener(this);

        bindings.ivScan.setOnClickListener(this);
        bindings.tvDz.setOnClickListener(this);
        // Container in which the add-to-cart animation moves its copy of the item thumbnail toward
        // the cart icon.
        main_content = (RelativeLayout) findViewById(R.id.main_content);
        // A pull reloads both the header, whose callback stops the spinner, and the shop list from
        // its first page.
        bindings.sp.setOnRefreshListener(() -> {
            getShopAdData();
            bindings.recyclerView.initData();
        });
        bindings.sp.setColorSchemeResources(R.color.color_FCCD01);
        // Each banner page is drawn from the item layout's image view using the swiper bean's
        // image address.
        bindings.shopad.loadImage((banner, model, view, position) -> {

            GoodsHomeBean.HomeSwiperBean list = (GoodsHomeBean.HomeSwiperBean) model;
            //加载图片
            ImgLoader.display(mContext, list.getImg(), view.findViewById(R.id.shopimag));
        });

        // Type "1" opens the href in the web view; any other type that carries a goods id opens
        // that goods detail; with neither, the tap does nothing.
        bindings.shopad.setOnItemClickListener((banner, model, view, position) -> {
            GoodsHomeBean.HomeSwiperBean item = (GoodsHomeBean.HomeSwiperBean) model;

            if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {   //类型 1 跳H5（web)

                WebViewActivity.forward(mContext, item.getHref());

            } else if (!TextUtils.isEmpty(item.getGoodsid())) {  //商品详情

                RouteUtil.forwardGoodsDetail(item.getGoodsid(), false);
            }
        });
        // Live-section banner, filled only when the header data has live banner items.
        bindings.homeLiveBanner.loadImage((banner, model, view, position) -> {
            HomeLiveBanner list = (HomeLiveBanner) model;
            //加载图片
            ImgLoader.display(mContext, list.getImg(), view.findViewById(R.id.shopimag));
        });
        // Same routing as the top banner: type "1" opens the href, otherwise a goods id opens the
        // goods detail.
        bindings.homeLiveBanner.setOnItemClickListener((banner, model, view, position) -> {

            HomeLiveBanner item = (HomeLiveBanner) model;

            if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {   //类型 1 跳H5（web)

                WebViewActivity.forward(mContext, item.getHref());

            } else if (!TextUtils.isEmpty(item.getGoodsid())) {  //商品详情

                RouteUtil.forwardGoodsDetail(item.getGoodsid(), false);
            }
        });
        // Five buttons per row.
        bindings.rvShop.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAdapterbt1 = new BaseRecycleViewAdapter<GoodsHomeBean.HomeBtns1Bean, ItemZ8Binding>(mContext, R.layout.item_z8) {

            @Override
            public void onBindViewHolder(ItemZ8Binding binding, GoodsHomeBean.HomeBtns1Bean baen, int position) {
                binding.ivT.setText(baen.getImg_name());
                ImgLoader.display(mContext, baen.getImg(), binding.ivIcon);

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A button named with the hot-sellers label skips homeGoodsRouter: it
                        // opens the goods list, copies the value under whichever of vip, type,
                        // classid or shop_type matches its param name, and adds rxbk set to "1".
                        String img_name = baen.getImg_name();
                        if (!TextUtils.isEmpty(img_name) && img_name.equals("热销爆款")) {
                            Intent intent = new Intent(mContext, GoodsListActivity.class);
                            String param_name = baen.getParam_name();
                            String param_value = baen.getParam_value();
                            if (param_name.equals("vip") ) {
                                intent.putExtra("vip", param_value);
                            }
                            if (param_name.equals("type")) {
                                intent.putExtra("type", param_value);
                            }
                            if (param_name.equals("classid")) {
                                intent.putExtra("classid", param_value);
                            }
                            if (param_name.equals("shop_type")) {
                                intent.putExtra("shop_type", param_value);
                            }
                            intent.putExtra("rxbk","1");
                            mContext.startActivity(intent);
                        }else {
                            // Every other button goes through homeGoodsRouter; for type "2" the
                            // href is passed as the value, for all other types the param value is.
                            homeGoodsRouter(baen.getType(),baen.getType().equals("2")?baen.getHref():baen.getParam_value(),baen.getParam_name());
                        }
                    }
                });

            }
        };
        bindings.rvShop.setAdapter(mAdapterbt1);
        //秒杀商品
        mSeckillGoodsAdapter = new BaseRecycleViewAdapter<HomeSeckillGoods, ItemSeckillListBinding>(mContext, R.layout.item_seckill_list) {
            @Override
            public void onBindViewHolder(ItemSeckillListBinding binding, HomeSeckillGoods bean, int position) {
                ImgLoader.display(mContext, bean.getThumb(), binding.ivIcon);
                // The old price is shown with a strike-through line over it.
                binding.tvOldMinPrice.setText(String.valueOf("￥" + bean.getOld_min_price()));
                binding.tvOldMinPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvOldMinPrice.getPaint().setAntiAlias(true);//抗锯齿

                // The price is split at the dot so the integer and decimal parts can be styled
                // apart: "12.50" shows "12" and ".50"; "12" shows "12" with an empty decimal part.
                if (bean.getMin_price().contains(".")) {
                    String[] prices = bean.getMin_price().split("\\.");
                    binding.tvPrice.setText(prices[0]);
                    binding.tvPriceDecimal.setText(String.valueOf("." + prices[1]));
                } else {
                    binding.tvPrice.setText(bean.getMin_price());
                    binding.tvPriceDecimal.setText("");
                }
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On API levels below 23 a tap on a flash-sale item does nothing.
                        if (Build.VERSION.SDK_INT >= 23)
                            GoodsDetailActivity.forward(mContext, bean.getId(), false,0);
                    }
                });

            }
        };
        bindings.rvSeckillGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        bindings.rvSeckillGoods.setAdapter(mSeckillGoodsAdapter);
        // The spacing decoration is added only when none is present, so a second pass through init
        // does not stack spacing on the same list; the two merchant rows below use the same check.
        if (bindings.rvSeckillGoods.getItemDecorationCount() == 0) {
            bindings.rvSeckillGoods.addItemDecoration(new CookStyleItemDecoration(12, 12, 12));
        }
        // Nested scrolling is turned off so the horizontal strip leaves vertical scrolling to the
        // outer scroll view.
        bindings.rvSeckillGoods.setNestedScrollingEnabled(false);

        //首页第一个商家   广告标题上面的图标
        mHomeTopAdapter = new BaseRecycleViewAdapter<HomeGoods, ItemHomeTopBinding>(mContext, R.layout.item_home_top) {
            @Override
            public void onBindViewHolder(ItemHomeTopBinding binding, HomeGoods bean, int position) {
                ImgLoader.display(mContext, bean.getImg(), binding.ivIcon);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shop id is fixed here, so every icon in the first merchant row opens
                        // the same shop.
                        ShopHomeActivity.forward(mContext, "40559");
                    }
                });

            }
        };

        bindings.rvHomeTop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        bindings.rvHomeTop.setAdapter(mHomeTopAdapter);
        if (bindings.rvHomeTop.getItemDecorationCount() == 0) {
            bindings.rvHomeTop.addItemDecoration(new CookStyleItemDecoration(9, 12, 9));
        }
        bindings.rvHomeTop.setNestedScrollingEnabled(false);


        //首页第二个商家 广告标题上面的图标
        mHomeBottomAdapter = new BaseRecycleViewAdapter<HomeGoods, ItemHomeTopBinding>(mContext, R.layout.item_home_top) {
            @Override
            public void onBindViewHolder(ItemHomeTopBinding binding, HomeGoods bean, int position) {
                ImgLoader.display(mContext, bean.getImg(), binding.ivIcon);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tag holds the second merchant's home id set by initMallHeaderData;
                        // until a header has loaded, or when that id is empty, taps are ignored.
                        if (bindings.rvHomeBottom.getTag() == null || TextUtils.isEmpty(bindings.rvHomeBottom.getTag().toString())) {
                            return;
                        }
                        Intent intent = new Intent(mContext, GoodsListActivity.class);
                        intent.putExtra("shop_type", bindings.rvHomeBottom.getTag().toString());
                        mContext.startActivity(intent);
                    }
                });
            }
        };

        bindings.rvHomeBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bindings.rvHomeBottom.setAdapter(mHomeBottomAdapter);
        if (bindings.rvHomeBottom.getItemDecorationCount() == 0) {
            bindings.rvHomeBottom.addItemDecoration(new CookStyleItemDecoration(9, 12, 9));
        }
        bindings.rvHomeBottom.setNestedScrollingEnabled(false);
        // A home bean cached in Global fills the header at once; without one the header is
        // requested from the server.
        if (Global.instance().getGoodsHomeBean()!=null){
            initMallHeaderData(Global.instance().getGoodsHomeBean());
        }else {
            getShopAdData();
        }
        ///////////////////////////////////////////////////
        ////////////////////////////////////////初始化商品列表
        //////////////////////////////////////////////////
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        bindings.recyclerView.setLayoutManager(manager);
        // With no stored district the label falls back to the nationwide text; loadData(int,
        // HttpCallback) sends this label, so it decides which shops every page asks for.
        String district = CommonAppConfig.getInstance().getDistrict();
        bindings.tvDz.setText(TextUtils.isEmpty(district) ? "全国" : district);
        shopListAdapter = new ShopListAdapter(mContext, R.layout.item_shop_vertical);
        shopListAdapter.setOnAddCarClickListener(this);
        // This class supplies the adapter, the page request and the parsing to the refresh view;
        // initData then loads the first page.
        bindings.recyclerView.setDataHelper(this);
        bindings.recyclerView.initData();
        bindings.ivBo.setOnClickListener(this);
        bindings.videoView.setOnClickListener(this);
        bindings.tvSearchShop.setOnClickListener(this);
        bindings.ivQrCode.setOnClickListener(this);
        bindings.clTimeLimitedSpike.setOnClickListener(this);
        bindings.clHomeTopLayout.setOnClickListener(this);
        bindings.clHomeBottomLayout.setOnClickListener(this);
        bindings.rlCard.setOnClickListener(this);
        ((HomeVideoMainActivity) mContext).setOnseachSelcetText(new HomeVideoMainActivity.OnseachSelcetText() {
            @Override
            public void onseachtext(String text) {

                if(!TextUtils.isEmpty(text)){
                    if(text.equals("1")){
                        String district = CommonAppConfig.getInstance().getDistrict();

                        bindings.tvDz.setText(TextUtils.isEmpty(district) ? "全国" : district);
                        bindings.recyclerView.initData();
                    }else {

                        String[] split = text.split("_");
                        if(split.length >0 ){
                            bindings.tvDz.setText(split[0]);
                            bindings.recyclerView.initData();
                        }
                        if(split.length>1){
                            arenameid=split[1];
                        }
                    }
                }
            }
        });
        // The cart animation frames are built here, before any add-to-cart tap can start
        // mLikeAnimtor.
        initAnimations();
        getCarTotals();
        loadData();
    }
    /**
     * Waits 500 ms on the app-wide handler before asking the server for the activity ad.
     */
    public void loadData() {
        AppContext.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                showADDialog();
            }
        }, 500);
    }
    /**
     * 弹出活动广告界面
     */
    private void showADDialog() {
        // Signed-out users get no ad request at all.
        if(CommonAppConfig.getInstance().getUserBean()==null){
            return;
        }
        CommonHttpUtil.ActivityGetList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The info array is joined back into a JSON array string with Arrays.toString
                // before parsing; only the first ad in the result is shown.
                List<AdBean1> data = JSON.parseArray(Arrays.toString(info), AdBean1.class);
                if (!ListUtils.listIsEmpty(data)) {

                    DialogUtil.showAdDialog(mContext, data.get(0));
                }
            }
        });

    }

    /**
     * Updates the cart badge: a total other than empty or "0" is shown, an empty or "0" total
     * hides the badge, and a non-zero response code leaves the badge unchanged.
     */
    private void getCarTotals() {
        CommonHttpUtil.CarTotals(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                if (code == 0) {
                    // Only the first info entry is read, expected to be a JSON object with
                    // nums_total.
                    JSONObject parse = JSON.parseObject(info[0]);
                    String nums_total = parse.getString("nums_total");//商品总数
                    if (!TextUtils.isEmpty(nums_total)) {
                        if (!nums_total.equals("0")) {
                            bindings.tvNum.setVisibility(View.VISIBLE);
                            bindings.tvNum.setText(nums_total);
                        } else {
                            bindings.tvNum.setVisibility(View.GONE);
                        }
                    } else {
                        bindings.tvNum.setVisibility(View.GONE);

                    }
                }
            }
        });
    }

    /**
     * Called by the shop list adapter when its cart button is tapped, with the item and the
     * thumbnail the animation should start from.
     */
    @Override
    public void onAddCar(GoodsSBean item, ImageView mThumb) {
        // With exactly one spec the item is added directly with that spec's id; with several, the
        // spec dialog lets the user choose and reports the new total back; with no specs nothing
        // happens.
        if (item.getSpecs().size() == 1) {
            CommonHttpUtil.CarAdd(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {

                    if (code == 0) {
                        ToastUtil.show("添加成功");
                        // A successful add returns the new cart total, which drives the animation
                        // and the badge.
                        JSONObject parse = JSON.parseObject(info[0]);
                        String nums_total = parse.getString("nums_total");//商品总数
                        showAnimator(nums_total, mThumb);
                    } else {
                        ToastUtil.show(msg);
                    }

                }
            }, item.getId(), ((GoodsChooseSpecBean) item.getSpecs().get(0)).getId(), "", "1");

        } else if (item.getSpecs().size() > 1) {
            // The dialog gets the full spec list and the goods id, and hands back the new total
            // through OnSuccess after its own add succeeds.
            GoodsSpecDialogFragment2 goodsSpecDialogFragment2 = new GoodsSpecDialogFragment2();
            goodsSpecDialogFragment2.setSpecList(item.getSpecs());
            goodsSpecDialogFragment2.setGoodsid(item.getId());
            goodsSpecDialogFragment2.setOnSuccessListener(new GoodsSpecDialogFragment2.OnSuccessListener() {
                @Override
                public void OnSuccess(String nums_total) {


                    showAnimator(nums_total,mThumb);
                }
            });
            goodsSpecDialogFragment2.show(manager, "FK");
        }
    }

    /**
     * Parent layout in which the cart animation is drawn; looked up in init.
     */
    private RelativeLayout main_content;

    /**
     * Created lazily on the first tap of the live preview and reused afterwards.
     */
    public CheckLivePresenter mCheckLivePresenter;
    /**
     * Built from the header's live data; stays null when no live is present, so taps on the
     * preview do nothing.
     */
    private LiveBean liveBean;
    /**
     * Frames of the cart icon animation, loaded in initAnimations from the list CarIconUtil
     * provides.
     */
    private Drawable[] mLikeAnimDrawables;
    private ValueAnimator mLikeAnimtor;
    /**
     * Index of the frame currently shown; the update listener only swaps the image when the
     * animated index differs from it.
     */
    private int mLikeAnimIndex = 0;

    /**
     * Plays the thumbnail-to-cart animation and, when it ends, either shows the new total with the
     * icon animation or hides the badge when the total is empty.
     */
    private void showAnimator(String nums_total, ImageView mThumb) {

        AnimatorUtils.doCartAnimator((AppCompatActivity) mContext, mThumb, bindings.rlCard, main_content, new AnimatorUtils.OnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {


                if (!TextUtils.isEmpty(nums_total)) {
                    // Reset to -1 so the first update, at index 0, counts as a change and the
                    // first frame is drawn again.
                    mLikeAnimIndex = -1;
                    mLikeAnimtor.start();
                    bindings.tvNum.setVisibility(View.VISIBLE);
                    // The badge text is set at once and set again after 800 ms together with a
                    // slide-in animation.
                    bindings.ivMotion.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Animation animatorRight1 = AnimationUtils.loadAnimation(mContext, com.pelbelia.mall.R.anim.dialog_right_in1);
                            bindings.tvNum.startAnimation(animatorRight1);
                            bindings.tvNum.setText(nums_total);
                        }
                    }, 800);

                    bindings.tvNum.setText(nums_total);

                } else {
                    bindings.tvNum.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Loads each drawable id from CarIconUtil into mLikeAnimDrawables and builds the animator that
     * steps through them; an empty list leaves mLikeAnimtor unset.
     */
    private void initAnimations() {
        List<Integer> list = CarIconUtil.getgoodlistAnim();
        mLikeAnimDrawables = new Drawable[list.size()];
        for (int i = 0; i < list.size(); i++) {

            mLikeAnimDrawables[i] = ContextCompat.getDrawable(mContext, list.get(i));
        }
        final Drawable[] mLikeAnimDrawables = this.mLikeAnimDrawables;

        if (mLikeAnimDrawables == null || mLikeAnimDrawables.length <= 0) {
            return;
        }
        // Animates from 0 to the frame count over 1200 ms; with 6 frames each index lasts 200 ms,
        // and the final value 6 equals the length, which the bounds check below skips.
        mLikeAnimtor = ValueAnimator.ofFloat(0, mLikeAnimDrawables.length);
        mLikeAnimtor.setDuration(1200);
        mLikeAnimtor.addUpdateListener(animation -> {
            // Casting to int drops the fraction, so 2.9 still shows frame 2.
            int index = (int) ((float) animation.getAnimatedValue());


            if (mLikeAnimIndex != index) {

                mLikeAnimIndex = index;
                if (mLikeAnimDrawables != null && index < mLikeAnimDrawables.length) {

                    bindings.ivMotion.setImageDrawable(mLikeAnimDrawables[index]);
                }
            }
        });
    }

    /**
     * Switches the title bar between its two looks as the page scrolls; only whether svalue is
     * zero matters, not its size.
     */
    @Override
    public void onScrollChanged(float scrollValue) {
        // With M the 11.5dp pixel value, svalue runs from 255 at the top down to 0: at M = 23 px a
        // scroll of 23 gives 127.5 and a scroll of 46 or more gives 0 after clamping.
        float svalue = (float) (TV_TITLE_MAX_TOP_MARGIN - scrollValue * 0.5) * 255 / TV_TITLE_MAX_TOP_MARGIN;
        if (svalue < 0) {
            svalue = 0;
        }

        // At zero the bar is white with dark text, dark location icon and dark tinted icons; above
        // zero it is transparent with white ones.
        TextViewUtil.setDrawableEnd(mContext, bindings.tvDz, svalue == 0 ? R.mipmap.icon_location_black : R.mipmap.icon_location_white);
        bindings.tvDz.setTextColor(ContextCompat.getColor(mContext, svalue == 0 ? R.color.chat_text_color : R.color.white));
        bindings.clTitleBar.setBackgroundColor(ContextCompat.getColor(mContext, svalue == 0 ? R.color.white : R.color.transparent));
        bindings.ivScan.setSupportImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, svalue == 0 ? R.color.chat_text_color : R.color.white)));
        bindings.ivQrCode.setSupportImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, svalue == 0 ? R.color.chat_text_color : R.color.white)));
        bindings.tvSearchShop.setBackgroundResource(svalue == 0 ? R.drawable.shape_f6f7fa_100 : R.drawable.shape_ffffff_100);
        // The status bar style follows the same switch as the title bar.
        setStatusBar(svalue != 0);

    }

    /**
     * Receives an image picked from the album and tries to read a QR code from it; a missing file
     * only shows a toast.
     */
    @Override
    public void onSuccess(File file) {
        if (file != null && file.exists()) {
            getAnalyzeQRCodeResult(file.getAbsolutePath());
        } else {
            ToastUtil.show(com.pelbelia.mall.R.string.file_not_exist);
        }
    }

    /**
     * Request code passed to the camera scan screen; its result goes to the host activity.
     */
    private int REQUEST_CODE = 1;


    /**
     * Nothing needs preparing before the camera opens.
     */
    @Override
    public void beforeCamera() {

    }

    @Override
    public RefreshAdapter<ShopHomeDBean> getAdapter() {
        return shopListAdapter;
    }

    /**
     * Requests page p of shops for the region text currently shown in the label, including the
     * nationwide fallback text.
     */
    @Override
    public void loadData(int p, HttpCallback callback) {
        MainHttpUtil.GoodsHomeShops(p, bindings.tvDz.getText().toString(), callback);
    }

    /**
     * Joins the info array into a JSON array string and parses each entry as a shop.
     */
    @Override
    public List<ShopHomeDBean> processData(String[] info) {
        List<ShopHomeDBean> bean = JSON.parseArray(Arrays.toString(info), ShopHomeDBean.class);
        return bean;
    }

    /**
     * Left empty: nothing in this class reacts to refresh or load-more outcomes.
     */
    @Override
    public void onRefreshSuccess(List<ShopHomeDBean> list, int listCount) {

    }

    @Override
    public void onRefreshFailure() {

    }

    @Override
    public void onLoadMoreSuccess(List<ShopHomeDBean> loadItemList, int loadItemCount) {

    }

    @Override
    public void onLoadMoreFailure() {

    }


    /**
     * The cart, location and search checks are separate ifs; the rest form one else-if chain
     * starting at the scan icon, so only one of them runs for a view.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_card) {
            CarGoodsActivity.forward(mContext);
        }

        // The city picker is started with request code 200, so its result is delivered to the host
        // activity, which the cast requires to be HomeVideoMainActivity.
        if (id == R.id.tv_dz) {
            ((HomeVideoMainActivity) mContext).startActivityForResult(new Intent(mContext, CityListActivity.class), 200);

        }

        // The search screen is started with request code 300 from the host activity.
        if (id == R.id.tv_search_shop) {

            ((Activity) mContext).startActivityForResult(new Intent(mContext, GoodsSearchActivity1.class), 300);

        }

        if (id == R.id.iv_qr_code) {
            mContext.startActivity(new Intent(mContext, QCodeActivity.class).putExtra("qcode", mAgent_code_url));
        }

        // A choice dialog offers the camera scanner or the album picker; album results return
        // through onSuccess(File).
        if (id == R.id.iv_scan) {
            DialogUitl.showStringArrayDialog(mContext, new Integer[]{R.string.camera1, R.string.camera2}, (s, tag) -> {
                if (tag == R.string.camera1) {
                    QCodeCaptureActivity.start(((Activity) mContext), REQUEST_CODE, R.style.XQRCodeTheme_Custom);
                } else {
                    mImageUtil.getImageByAlumb();//相册

                }
            });

        } else if (id == R.id.iv_bo) {

            //开直播：认证信息校验通过后申请权限
            HomeVideoMainActivity homeVideoMainActivity = ((HomeVideoMainActivity) mContext);
            // Starting a live first checks the user's authentication; code 0 asks for storage,
            // camera and microphone permissions with the host activity's start-live runnable, and
            // any other code shows the server message.
            MallHttpUtil.getUserAuthInfo(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {

                    if (code == 0) {

                                homeVideoMainActivity.mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, homeVideoMainActivity.mStartLiveRunnable);

                    } else {

                        ToastUtil.show(msg);

                    }
                }
            });

        }else if (id == R.id.cl_time_limited_spike) {
            mContext.startActivity(new Intent(mContext, SeckillListActivity.class));

        }else if (id == R.id.video_view) {
            // Opens the live only when header data supplied one; the presenter is created on first
            // use.
            if(liveBean!=null) {
                if (mCheckLivePresenter==null) {
                    mCheckLivePresenter = new CheckLivePresenter(mContext);
                }
                mCheckLivePresenter.watchLive(liveBean);
            }

        }else if (id == R.id.cl_home_top_layout) {
            // The whole first merchant block opens the same fixed shop as its icons.
            ShopHomeActivity.forward(mContext, "40559");
        }else if (id == R.id.cl_home_bottom_layout) {
            // Same tag check as the bottom row's icons: no home id means the tap is ignored.
            if (bindings.rvHomeBottom.getTag() == null || TextUtils.isEmpty(bindings.rvHomeBottom.getTag().toString())) {
                return;
            }
            Intent intent = new Intent(mContext, GoodsListActivity.class);
            intent.putExtra("shop_type", bindings.rvHomeBottom.getTag().toString());
            mContext.startActivity(intent);
        }

    }
    /**
     * Area id from the last "_" selection; null until one is chosen, and sent with every header
     * request.
     */
    private String arenameid;

    /**
     * Requests the header data for the current area id and redraws the header from it.
     */
    private void getShopAdData() {
        MainHttpUtil.IndexI(arenameid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The spinner stops first, so it stops for error codes and empty results as well.
                bindings.sp.setRefreshing(false);
                if (code == 0) {
                    Gson gson = new Gson();
                    // An empty result leaves the header as it was.
                    if (info == null || info.length <= 0) {
                        return;
                    } else {
                        // Only the first info entry is parsed, as one home bean.
                        GoodsHomeBean goodsHomeBean = gson.fromJson(info[0], GoodsHomeBean.class);
                        initMallHeaderData(goodsHomeBean);

                    }
                } else {

                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Fills every header section from one home bean. The swiper, live banner and button list
     * follow empty checks, but the button list, seckill data, top and bottom merchant data and
     * live data are read directly and must not be null.
     */
    private void initMallHeaderData(GoodsHomeBean bean) {

        mAgent_code_url = bean.getAgent_code_url();
        bindings.tvSearchShop.setText(bean.getPublic_search());
        List<GoodsHomeBean.HomeSwiperBean> home_swiper = bean.getHome_swiper();
        // An empty swiper list leaves the current banner pages in place.
        if (home_swiper != null && home_swiper.size() > 0) {

            bindings.shopad.setBannerData(R.layout.item_shopimag, home_swiper);
        }
        List<GoodsHomeBean.HomeBtns1Bean> home_btns_1 = bean.getHome_btns_1();

        // The grid is hidden when the server sends no buttons.
        if (!home_btns_1.isEmpty()) {
            bindings.rvShop.setVisibility(View.VISIBLE);
            mAdapterbt1.refreshData(home_btns_1);
        } else {
            bindings.rvShop.setVisibility(View.GONE);

        }

        bindings.homeShopTitle.setText(bean.getHome_shop_title());
        bindings.homeShopTitles.setText(bean.getHome_shop_titles());
        // The countdown below gets the seconds left until the sale label time: a label 3600 s
        // after now starts a one-hour countdown.
        bindings.homeSeckillTitle.setText(bean.getHome_seckill_data().getHome_seckill_title());

        //设置秒杀商品

        bindings.clCountdown.startTime(bean.getHome_seckill_data().getHome_seckill_label()-(System.currentTimeMillis()/1000));
        // When the countdown ends, a message goes to the handler, which swaps the countdown for
        // the snapping-up label; onStop and release drop it if it is still pending.
        bindings.clCountdown.setTimeViewListener(new TimeRunTextView.OnTimeViewListener() {
            @Override
            public void onTimeStart() {

            }

            @Override
            public void onTimeEnd() {
                if(coutdownHandle==null){
                    return;
                }
                coutdownHandle.sendEmptyMessageDelayed(1,0);
            }
        });
        mSeckillGoodsAdapter.refreshData(bean.getHome_seckill_data().getHome_seckill_goods());
        // The flash-sale block is hidden when it has no goods.
        if (ListUtils.listIsEmpty(bean.getHome_seckill_data().getHome_seckill_goods())){
            bindings.clTimeLimitedSpike.setVisibility(View.GONE);
        }else {
            bindings.clTimeLimitedSpike.setVisibility(View.VISIBLE);
        }

        // The label time in seconds is turned into milliseconds and shown as its hour of day in
        // the device time zone, so a label at 20:00 local time gives "20" followed by the session
        // suffix.
        SimpleDateFormat sdf = new SimpleDateFormat( "HH" );
        String res;
        res = sdf.format(new Date( bean.getHome_seckill_data().getHome_seckill_label()* 1000L ));
        bindings.tvSeckillHour.setText(String.valueOf(res + "点场"));


        //设置首页顶部商家
        mHomeTopAdapter.refreshData(bean.getHome_top_data().getHome_goods());
        // The bottom merchant's home id goes into the row's tag, read by both its icons and the
        // bottom block click.
        mHomeBottomAdapter.refreshData(bean.getHome_bottom_data().getHome_goods());
        bindings.rvHomeBottom.setTag(bean.getHome_bottom_data().getHome_id());
        bindings.tvHomeTitle.setText(bean.getHome_top_data().getHome_title());
        bindings.tvHomeRightTitle.setText(bean.getHome_top_data().getHome_right_title());
        bindings.tvHomeTitleBottom.setText(bean.getHome_bottom_data().getHome_title());
        bindings.tvHomeRightTitleBottom.setText(bean.getHome_bottom_data().getHome_right_title());


        // Live data decides whether the preview area plays video or shows the still image and
        // banner.
        ShopHomeDBean home_live = bean.getHome_live_data().getHome_live();

        List<HomeLiveBanner> home_live_banner = bean.getHome_live_data().getHome_live_banner();
        if (!ListUtils.listIsEmpty(home_live_banner)) {
            bindings.homeLiveBanner.setBannerData(R.layout.item_shopimag2, home_live_banner);
        }
        // A live entry is copied into liveBean so a tap on the preview can open it.
        if (home_live != null) {
            liveBean=new LiveBean();
            liveBean.setAvatar(home_live.getAvatar_thumb());
            liveBean.setUserNiceName(home_live.getUser_nicename());
            liveBean.setUid(home_live.getUid());
            liveBean.setXycode(home_live.getXycode());
            liveBean.setStream(home_live.getStream());
            liveBean.setIsshop(home_live.getIsshop());
            liveBean.setTitle(home_live.getTitle());
            liveBean.setAvatarThumb(home_live.getAvatar_thumb());
            String pull = home_live.getPull();
            // A pull address hides the banner and the start-live image and shows the player with
            // the viewer count.
            if (!TextUtils.isEmpty(pull)) {
                bindings.homeLiveBanner.setVisibility(View.GONE);
                bindings.ivBo.setVisibility(View.GONE);
                bindings.llRq.setVisibility(View.VISIBLE);
                bindings.videoView.setVisibility(View.VISIBLE);
                ImgLoader.display(mContext, R.mipmap.zhibo, bindings.ivLivegif);
                bindings.tvRq.setText(String.valueOf(home_live.getNums() + "人气"));
                // Addresses containing .mp4 play on the on-demand player; all others play as live
                // FLV.
                if (pull.contains(".mp4")) {


                    // The player is created and configured once; later header loads only start a
                    // new address on it.
                    if (mVodPlayer == null) {

                        mVodPlayer = new TXVodPlayer(mContext);
                        TXVodPlayConfig config = new TXVodPlayConfig();
                        mVodPlayer.setConfig(config);
                        mVodPlayer.setPlayerView(bindings.videoView);
                        mVodPlayer.enableHardwareDecode(false);
                        mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                        mVodPlayer.setVodListener(new ITXVodPlayListener() {
                            @Override
                            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                                switch(event){
                                    // When playback ends the banner is shown again over the
                                    // preview area.
                                    case TXLiveConstants.PLAY_EVT_PLAY_END:
                                        bindings.homeLiveBanner.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }

                            @Override
                            public void onNetStatus(TXVodPlayer player, Bundle status) {

                            }
                        });
                        // The preview plays muted.
                        mVodPlayer.setMute(true);
                    }

                    ImgLoader.display(mContext, home_live.getAvatar_thumb(), bindings.ivLivea);
                    bindings.tvLivet.setText(home_live.getUser_nicename());
                    mVodPlayer.startPlay(pull);


                } else {
                    if (mPlayer == null) {
                        mPlayer = new TXLivePlayer(mContext);
                        TXLivePlayConfig config = new TXLivePlayConfig();
                        mPlayer.setConfig(config);
                        mPlayer.setPlayerView(bindings.videoView);

                        mPlayer.enableHardwareDecode(false);
                        mPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                        mPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                        mPlayer.setPlayListener(new ITXLivePlayListener() {
                            @Override
                            public void onPlayEvent(int event, Bundle param) {
                                switch (event) {
                                    case TXLiveConstants.PLAY_EVT_PLAY_END:
                                        bindings.homeLiveBanner.setVisibility(View.VISIBLE);
                                        break;


                                }
                            }

                            @Override
                            public void onNetStatus(final Bundle status) {

                            }
                        });
                        mPlayer.setMute(true);
                    }
                    ImgLoader.display(mContext, home_live.getAvatar_thumb(), bindings.ivLivea);
                    bindings.tvLivet.setText(home_live.getUser_nicename());
                    // Any non-.mp4 address is played as an FLV live stream.
                    mPlayer.startPlay(pull, TXLivePlayer.PLAY_TYPE_LIVE_FLV);

                }
            } else { //没有直播  展示滚动图
                // A live entry without a pull address shows the start-live image and banner
                // instead of the player.
                bindings.ivBo.setVisibility(View.VISIBLE);
                bindings.videoView.setVisibility(View.GONE);
                bindings.llRq.setVisibility(View.GONE);
                bindings.homeLiveBanner.setVisibility(View.VISIBLE);
                ImgLoader.display(mContext, bean.getHome_live_data().getHome_live_img(), bindings.ivBo);
            }
        } else { //没有直播  展示滚动图
            // With no live entry at all, the same fallback is shown and the live button row is
            // also hidden.
            bindings.ivBo.setVisibility(View.VISIBLE);
            bindings.videoView.setVisibility(View.GONE);
            bindings.llRq.setVisibility(View.GONE);
            bindings.homeLiveBanner.setVisibility(View.VISIBLE);
            ImgLoader.display(mContext, bean.getHome_live_data().getHome_live_img(), bindings.ivBo);
            bindings.linLivebt.setVisibility(View.GONE);
        }
    }

    //首页广告标题上面的图标跳转
    public void homeGoodsRouter(String type, String param_value, String param_name) {
        // Routes by type: "1" the goods list with one filter extra, "2" the web view, "3" a shop
        // page, "4" goods detail on API 23 and up, "5" and "6" the goods class screen; any other
        // type does nothing. For type "1", param_name must not be null.
        if ("1".equals(type)) {

            Intent intent = new Intent(mContext, GoodsListActivity.class);
            if (param_name.equals("vip") ) {
                intent.putExtra("vip", param_value);
            }
            if (param_name.equals("type")) {
                intent.putExtra("type", param_value);
            }
            if (param_name.equals("classid")) {
                intent.putExtra("classid", param_value);
            }
            if (param_name.equals("shop_type")) {
                intent.putExtra("shop_type", param_value);
            }
            mContext.startActivity(intent);
        }
        if ("2".equals(type)) {
            WebViewActivity.forward(mContext, param_value, false);
        }
        if ("3".equals(type)) {
            ShopHomeActivity.forward(mContext, param_value);
        }
        if ("4".equals(type) && Build.VERSION.SDK_INT >= 23) {
            GoodsDetailActivity.forward(mContext, param_value, false,0);
        }
        if ("5".equals(type)) {
            mContext.startActivity(new Intent(mContext, GoodsClassesActivity.class));
        }
        if ("6".equals(type)) {
            mContext.startActivity(new Intent(mContext, GoodsClassesActivity.class));
        }

    }

    /**
     * Stops both header players, detaches their listeners and drops them, clears the countdown
     * handler, and stops the list adapter's player; onDestroy calls this.
     */
    @Override
    public void release() {
        if(coutdownHandle!=null){
            coutdownHandle.release();
        }

        // Reset first so later pause or resume calls skip the header players.
        mPlayStarted = false;
        if (mPlayer != null) {
            mPlayer.stopPlay(false);
            mPlayer.setPlayListener(null);
        }
        mPlayer = null;
        if (mVodPlayer!=null){

            mVodPlayer.stopPlay(false);
            mVodPlayer.setVodListener(null);
        }
        mVodPlayer=null;


        // The adapter's player is only stopped here; the adapter keeps the instance.
        if (shopListAdapter != null) {
            if (shopListAdapter.getTxVodPlayer() != null) {
                shopListAdapter.getTxVodPlayer().stopPlay(false);
            }

        }

    }
    /**
     * Refreshes the cart badge, which other screens may have changed, and resumes the list video.
     */
    @Override
    public void onReStart() {
        super.onReStart();
        getCarTotals();

        if (shopListAdapter != null) {


            if (shopListAdapter.getTxVodPlayer() != null) {
                shopListAdapter.getTxVodPlayer().resume();

            }

        }
    }
    /**
     * Pending countdown-end messages are dropped while the page is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(coutdownHandle!=null){
            coutdownHandle.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Pauses the header players when playback has started and always pauses the list adapter's
     * player if it has one.
     */
    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
        if (mPlayStarted&&mPlayer != null) {
            mPlayer.pause();
        }
        if (mPlayStarted&&mVodPlayer != null) {
            mVodPlayer.pause();
        }

        if (shopListAdapter != null) {


            if (shopListAdapter.getTxVodPlayer() != null) {
                shopListAdapter.getTxVodPlayer().pause();
            }
        }


    }

    /**
     * Players are released before the base class tears down.
     */
    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    /**
     * Header players are resumed only after a pause with playback started; the list player is
     * resumed on every call.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPaused) {
            if (mPlayStarted&&mPlayer != null) {
                mPlayer.resume();
            }
            if (mPlayStarted&&mVodPlayer != null) {
                mVodPlayer.resume();
            }
        }

        if (shopListAdapter != null) {


            if (shopListAdapter.getTxVodPlayer() != null) {
                shopListAdapter.getTxVodPlayer().resume();
            }

        }

        mPaused = false;
    }

    /**
     * Reads a QR code from the image file and routes on its text, checking the markers in this
     * order: "A:", then "q=", then a web address, then any other text.
     */
    private void getAnalyzeQRCodeResult(String picturePath) {
        XQRCode.analyzeQRCode(picturePath, new QRCodeAnalyzeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                if (!TextUtils.isEmpty(result) && result.contains("A:")) {
                    // Text after the first "A:" is sent as the agent code; for "X A:123" that is
                    // "123".
                    String[] agent_code_split = result.split("A:");
                    MainHttpUtil.setDistribut(agent_code_split[1], 1, new HttpCallback(mContext) {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0) {
                                // On success the server message carries the user id whose home
                                // page is opened; the last flag is set when the scanned text
                                // contains RANKWEL. Code 2001 opens the friend screen instead.
                                String id = msg;
                                RouteUtil.forwardUserHome(mContext, id, false, null, result.contains("RANKWEL"));
                            } else if (code == 2001) {
                                mContext.startActivity(new Intent(mContext, GoodFriendActivity.class));
                            } else {
                                ToastUtil.show(msg);
                            }
                        }
                    });

                } else if (!TextUtils.isEmpty(result) && result.contains("q=")) {
                    // A group code needs both parts: for "x?q=abc&s=def" the group screen gets
                    // "abc" and "def"; a missing part ends the scan silently.
                    String[] split = result.split("q=");
                    if (split.length < 2) return;
                    String[] split2 = split[1].split("&s=");
                    if (split2.length < 2) return;
                    GroupQrcodeResultActivity.forward(mContext, split2[0], split2[1]);
                } else if (URLUtil.isNetworkUrl(result)) {
                    // Any other network address opens in the web view, and plain text is shown as
                    // a toast.
                    WebViewActivity.forward(mContext, result);
                } else if (!TextUtils.isEmpty(result)) {
                    ToastUtil.show(result);
                }
            }

            @Override
            public void onAnalyzeFailed() {
                ToastUtil.show("图片内不包含二维码");
            }
        });
    }

}
