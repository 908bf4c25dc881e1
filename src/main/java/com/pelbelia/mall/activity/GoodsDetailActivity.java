/*
 * Loads one goods item by id and fills its detail page. main checks the id, wires the clicks, and
 * asks for the goods info and, for a signed-in user, the cart total. showGoods fills every section
 * from the reply and keeps the name, postage, shop id, shop name and spec list in fields. The shop
 * buttons, chooseSpec and forwardMakeOrder read those fields later, and until the reply arrives
 * the shop buttons and chooseSpec do nothing. Buying, adding to the cart and choosing a spec all
 * go through chooseSpec, which first sends a signed-out user to login; setCarnum, selcetText,
 * forwardMakeOrder and getAid are public so code outside this class can update the badge and spec
 * label or start the order.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.bean.GoodsSpecBean;
import com.belvito.common.bean.GoodsclssBean;
import com.belvito.common.bean.home.GiftDetailBean;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.CacheUtil;
import com.belvito.common.util.DpUtil;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.ImgLoader;
import com.belvito.common.util.RouteUtil;
import com.belvito.common.util.StringUtil;
import com.belvito.common.util.WordUtil;
import com.belvito.phonelive.adapter.GiftDetailCommentAdapter;
import com.pelbelia.im.utils.ContactServiceUtils;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.GoodsDetailAdapter;
import com.pelbelia.mall.adapter.GoodsTitleAdapter;
import com.pelbelia.mall.databinding.ActivityGoodsDetailBinding;
import com.pelbelia.mall.dialog.GoodsSpecDialogFragment3;

import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.ArrayList;
import java.util.List;
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * 商品详情（路由 /mall/GoodsDetailActivity，extra "goodsid"）：按商品 id 请求 Mall.getGoodsInfo，
 * 显示轮播图、价格、名称和标签、规格、运费和发货时间、店铺、评价和详情图；选择规格、加入购物车和
 * 立即购买都打开规格弹窗（GoodsSpecDialogFragment3），加入购物车后顶部购物车角标跟着变。
 */
public class GoodsDetailActivity extends AbsBindActivity<ActivityGoodsDetailBinding> implements View.OnClickListener {

    private static final String KEY_GOODS_ID = "goodsid";
    private static final String KEY_IS_EDIT = "isEdit";
    private static final String KEY_TYPE = "type";

    private String mGoodsId;
    /**
     * This is set only when the starting intent carries an "aid" extra, which neither forward
     * overload puts; getAid returns an empty string when it is absent.
     */
    private String mAid;
    private String mGoodsName;
    private String mShopUid;
    private String mShopName;
    /**
     * Starts as "0" so forwardMakeOrder has a parseable postage before showGoods replaces it with
     * the server's value.
     */
    private String mPostage = "0";
    /**
     * Empty until showGoods loads the specs, and chooseSpec returns while it is empty.
     */
    private List<GoodsclssBean> mSpecList = new ArrayList<>();

    public static void forward(Context context, String goodsId, boolean isEdit, int type) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(KEY_GOODS_ID, goodsId);
        intent.putExtra(KEY_IS_EDIT, isEdit);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Opens the page in view mode, with isEdit set to false.
     */
    public static void forward(Context context, String goodsId, int type) {
        forward(context, goodsId, false, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void main(ActivityGoodsDetailBinding binding) {
        setTitle(WordUtil.getString(R.string.mall_goods_detail_title));
        mGoodsId = getIntent().getStringExtra(KEY_GOODS_ID);
        mAid = getIntent().getStringExtra("aid");
        // A missing or empty id closes the page before any listener is set or any request is sent.
        if (TextUtils.isEmpty(mGoodsId)) {
            finish();
            return;
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (binding.viewPager.getAdapter() != null) {
                    // The pager position is zero-based, so the third of five pages reads "3/5".
                    binding.pageIndex.setText(StringUtil.contact(String.valueOf(position + 1), "/", String.valueOf(binding.viewPager.getAdapter().getCount())));
                }
            }
        });
        binding.recyclerViewDetail.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off here and for the comment list, so these lists don't
        // scroll on their own inside the page.
        binding.recyclerViewDetail.setNestedScrollingEnabled(false);
        // setFlags replaces the paint's flags, so anti-aliasing is set again next to the
        // strike-through.
        binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.btnChooseSpec.setOnClickListener(this);
        binding.btnAddCard.setOnClickListener(this);
        binding.btnBuyNow1.setOnClickListener(this);
        binding.btnBuyNow.setOnClickListener(this);
        binding.ivShoppingCar.setOnClickListener(this);
        binding.btnShop.setOnClickListener(this);
        binding.btnShop1.setOnClickListener(this);
        binding.btnShopHome.setOnClickListener(this);
        binding.btnUserHome.setOnClickListener(this);
        binding.btnCommentMore.setOnClickListener(this);
        binding.btnKefu.setOnClickListener(this);
        binding.btnKefu1.setOnClickListener(this);
        binding.recyclerViewComment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewComment.setNestedScrollingEnabled(false);
        // The edit flag from the intent is passed through to the request. A reply counts only with
        // code 0 and at least one info element, and the first element holds the whole page data.
        MallHttpUtil.getGoodsInfo(mGoodsId, getIntent().getBooleanExtra(KEY_IS_EDIT, false), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info == null || info.length == 0) {
                    GlobalToastUtils.INSTANCE.showToast(msg);
                    return;
                }
                showGoods(JSON.parseObject(info[0]));
            }
        });
        // The cart total is asked for only when signed in; otherwise the badge keeps its laid-out
        // state.
        if (CacheUtil.INSTANCE.isLogin()) {
            CommonHttpUtil.CarTotals(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0 && info != null && info.length > 0) {
                        // The "nums_total" field of the first info element becomes the badge text.
                        setCarnum(JSON.parseObject(info[0]).getString("nums_total"));
                    }
                }
            });
        }
    }

    private void showGoods(JSONObject data) {
        JSONObject goodsInfo = data.getJSONObject("goods_info");
        // Without "goods_info" nothing is filled, not even the shop part, so the shop fields stay
        // unset.
        if (goodsInfo == null) {
            return;
        }
        ActivityGoodsDetailBinding binding = mViewDataBinding;
        mGoodsName = goodsInfo.getString("name");
        mPostage = goodsInfo.getString("postage");
        JSONArray thumbs = goodsInfo.getJSONArray("thumbs_format");
        // A missing "thumbs_format" becomes an empty list rather than null.
        List<String> thumbList = thumbs == null ? new ArrayList<>() : thumbs.toJavaList(String.class);
        GoodsTitleAdapter titleAdapter = new GoodsTitleAdapter(mContext, goodsInfo.getString("video_url_format"), goodsInfo.getString("video_thumb_format"), thumbList);
        binding.viewPager.setAdapter(titleAdapter);
        // The index is set here because the page listener fires only on a page change, not for the
        // first page shown.
        binding.pageIndex.setText(StringUtil.contact("1/", String.valueOf(titleAdapter.getCount())));

        binding.tvPrice1.setText(goodsInfo.getString("min_price"));
        String originalPrice = goodsInfo.getString("original_price");
        // The original price shows only when it is strictly above the lowest price. For example,
        // 99 against 59 shows the money symbol and 99, while 59 against 59 hides it.
        if (NumberUtils.string2Double(originalPrice) > NumberUtils.string2Double(goodsInfo.getString("min_price"))) {
            binding.tvOriginalPrice.setText(StringUtil.contact(WordUtil.getString(R.string.money_symbol), originalPrice));
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        }
        String discountsDesc = goodsInfo.getString("discounts_desc");
        binding.tvLoveReduce.setText(discountsDesc);
        binding.tvLoveReduce.setVisibility(TextUtils.isEmpty(discountsDesc) ? View.GONE : View.VISIBLE);
        JSONArray labels = goodsInfo.getJSONArray("label_row");
        binding.goodsName.setText(mGoodsName);
        // Old tags are removed first so that filling the page again doesn't stack them.
        binding.rvTag.removeAllViews();
        if (labels != null) {
            for (String label : labels.toJavaList(String.class)) {
                TextView tag = new TextView(mContext);
                tag.setText(label);
                tag.setTextSize(11);
                tag.setTextColor(0xFFFC5B01);
                tag.setBackgroundResource(R.drawable.goods_detail_tag_bg);
                tag.setPadding(DpUtil.dp2px(4), 0, DpUtil.dp2px(4), 0);
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                params.setMarginEnd(DpUtil.dp2px(6));
                binding.rvTag.addView(tag, params);
            }
        }
        String xfyl = goodsInfo.getString("xfyl_money");
        // The tag is only ever made visible, so when the amount is zero or missing it keeps its
        // laid-out visibility.
        if (NumberUtils.string2Double(xfyl) > 0) {
            binding.tvPensionTag.setText(String.format("养¥%s", xfyl));
            binding.tvPensionTag.setVisibility(View.VISIBLE);
        }
        binding.tvPayNum.setText(goodsInfo.getString("sale_format"));

        // The tip and the more button follow "comment_nums", not the length of "comment_list".
        // With 12, the tip hides and the button shows, with its text built from "12"; with 0, the
        // tip shows and the button hides.
        int commentNums = NumberUtils.string2Int(goodsInfo.getString("comment_nums"));
        GiftDetailCommentAdapter commentAdapter = new GiftDetailCommentAdapter();
        commentAdapter.setList(JSON.parseArray(goodsInfo.getString("comment_list"), GiftDetailBean.CommentBean.class));
        binding.recyclerViewComment.setAdapter(commentAdapter);
        binding.noComment.setVisibility(commentNums > 0 ? View.GONE : View.VISIBLE);
        binding.btnCommentMore.setVisibility(commentNums > 0 ? View.VISIBLE : View.GONE);
        binding.btnCommentMore.setText(String.format(WordUtil.getString(R.string.mall_goods_detail_comment_count), String.valueOf(commentNums)));

        List<GoodsclssBean> specs = JSON.parseArray(goodsInfo.getString("sale_specs_info"), GoodsclssBean.class);
        // A missing spec list becomes empty, which hides the choose-spec button and makes
        // chooseSpec return, so the add-to-cart and buy buttons do nothing for such goods.
        mSpecList = specs == null ? new ArrayList<>() : specs;
        binding.btnChooseSpec.setVisibility(mSpecList.isEmpty() ? View.GONE : View.VISIBLE);

        // An empty or missing postage is shown as "0" in the format text.
        binding.goodsPostage.setText(String.format(WordUtil.getString(R.string.mall_179), TextUtils.isEmpty(mPostage) ? "0" : mPostage));
        String deliveryTime = goodsInfo.getString("delivery_time");
        // The shipping-time row is only made visible when a time is given.
        if (!TextUtils.isEmpty(deliveryTime)) {
            binding.linFh.setVisibility(View.VISIBLE);
            binding.tvFamin.setText(deliveryTime);
        }

        List<String> detailList = new ArrayList<>();
        String content = goodsInfo.getString("content");
        // Text content, when present, goes first in the detail list ahead of the picture URLs, and
        // the adapter gets isText along with the list.
        boolean isText = !TextUtils.isEmpty(content);
        if (isText) {
            detailList.add(content);
        }
        JSONArray pictures = goodsInfo.getJSONArray("pictures_format");
        if (pictures != null) {
            detailList.addAll(pictures.toJavaList(String.class));
        }
        // With neither text nor pictures, the no-detail tip shows and no adapter is set.
        if (detailList.isEmpty()) {
            binding.noDetail.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerViewDetail.setAdapter(new GoodsDetailAdapter(mContext, detailList, isText));
        }

        // Sets the shop id and name that the shop buttons, the customer-service chat and
        // forwardMakeOrder read later. Without "shop_info" they stay null and the shop buttons do
        // nothing.
        JSONObject shopInfo = data.getJSONObject("shop_info");
        if (shopInfo != null) {
            mShopUid = shopInfo.getString("uid");
            mShopName = shopInfo.getString("name");
            ImgLoader.display(mContext, shopInfo.getString("avatar"), binding.shopThumb);
            binding.shopName.setText(mShopName);
            binding.address.setText(shopInfo.getString("city"));
            binding.saleNumAll.setText(String.format(WordUtil.getString(R.string.mall_goods_detail_shop_sold), shopInfo.getString("sale_nums")));
            binding.goodsQuality.setText(shopInfo.getString("quality"));
            binding.taiduFuwu.setText(shopInfo.getString("service"));
            binding.taiduWuliu.setText(shopInfo.getString("logistics"));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_shopping_car) {
            if (checkLogin()) {
                CarGoodsActivity.forward(mContext);
            }
        } else if (id == R.id.btn_shop || id == R.id.btn_shop1 || id == R.id.btn_shop_home || id == R.id.btn_user_home) {
            // Ignored until the shop info has loaded a shop id.
            if (!TextUtils.isEmpty(mShopUid)) {
                RouteUtil.jumpShopHomePage(mShopUid);
            }
        } else if (id == R.id.btn_kefu || id == R.id.btn_kefu1) {
            // 联系店铺客服：自营店先取客服账号，其他店铺与店主聊天
            if (checkLogin()) {
                // The callback's bean supplies the id and nickname for the one-to-one chat that is
                // opened.
                ContactServiceUtils.INSTANCE.contactService(mShopUid, bean -> ContactUtils.startChatActivity(bean.id, V2TIMConversation.V2TIM_C2C, bean.user_nicename, ""));
            }
        } else if (id == R.id.btn_comment_more) {
            GoodsCommentActivity.forward(mContext, mGoodsId);
        } else if (id == R.id.btn_choose_spec) {
            chooseSpec(1);
        } else if (id == R.id.btn_add_card) {
            chooseSpec(2);
        } else if (id == R.id.btn_buy_now1 || id == R.id.btn_buy_now) {
            chooseSpec(0);
        }
    }

    /**
     * 打开规格弹窗：fromc 1 同时有加入购物车和立即购买，2 只加入购物车，0 只立即购买
     */
    private void chooseSpec(int fromc) {
        // Login is checked before the 500 ms double-tap guard, so a signed-out tap always goes to
        // login. After that, taps closer together than the guard's window are dropped.
        if (!checkLogin() || DoubleClickHelper.INSTANCE.isOnDoubleClick(500)) {
            return;
        }
        if (mSpecList.isEmpty()) {
            return;
        }
        GoodsSpecDialogFragment3 fragment = new GoodsSpecDialogFragment3();
        fragment.setGoodsidstr(mGoodsId);
        fragment.setSpecList(mSpecList);
        fragment.setFromc(fromc);
        // The dialog gets the goods id, the current spec list and the mode, and is shown under a
        // fixed tag.
        fragment.show(getSupportFragmentManager(), "GoodsSpecDialogFragment3");
    }

    /**
     * Besides answering, this opens the login route when the user is signed out, so callers just
     * return on false.
     */
    private boolean checkLogin() {
        if (!CacheUtil.INSTANCE.isLogin()) {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
            return false;
        }
        return true;
    }

    public String getAid() {
        return mAid == null ? "" : mAid;
    }

    /**
     * 购物车里的商品件数，显示在顶部购物车角标上
     */
    public void setCarnum(String nums) {
        // The count is parsed as an integer. "3" shows the badge with 3, while "0" still sets the
        // text but hides the badge.
        boolean show = NumberUtils.string2Int(nums) > 0;
        mViewDataBinding.tvNum.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvNum.setText(nums);
    }

    /**
     * 规格弹窗关闭时带回选中的规格名
     */
    public void selcetText(String specName, List<GoodsclssBean> specList) {
        // A null list keeps the current specs and an empty name keeps the current label, so a
        // partial callback changes only what it carries.
        if (specList != null) {
            mSpecList = specList;
        }
        if (!TextUtils.isEmpty(specName)) {
            mViewDataBinding.tvGg.setText(String.format(WordUtil.getString(R.string.mall_178), specName));
        }
    }

    /**
     * 立即购买：选好规格和数量后去确认订单
     */
    public void forwardMakeOrder(int count, String skuid) {
        // The spec bean carries only the SKU id. Since a non-empty skuid is passed on as it is,
        // the order screen gets it both as "skuid" and as "s2".
        GoodsSpecBean specBean = new GoodsSpecBean();
        specBean.setSpec_id(skuid);
        // The postage is parsed from mPostage, and the order starts as a non-activity, non-store
        // order with no store.
        GoodsMakeOrderActivity.forward(mContext, mShopUid, mShopName, mGoodsId, mGoodsName, specBean, count,
                NumberUtils.string2Double(mPostage), false, skuid, false, null);
    }

    @Override
    protected void onDestroy() {
        // Cancels by the goods-info request's tag as the page goes away.
        MallHttpUtil.cancel("getGoodsInfo");
        super.onDestroy();
    }
}
