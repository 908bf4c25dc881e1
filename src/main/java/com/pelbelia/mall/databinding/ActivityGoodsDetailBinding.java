/*
 * Holds typed, final references to the views of the activity_goods_detail layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated twin and passes
 * DataBindingUtil.getDefaultComponent(). The twin hands the layout resource to ViewDataBinding's
 * inflateInternal or bind helper, which builds the concrete binding. That binding fills every
 * field once, through the protected constructor. No variable setters are declared here, so callers
 * read the views from the fields after a factory returns.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Subclasses must pass the views in the constructor's parameter order, because every field is
 * final and is assigned nowhere else.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView btnAddCard;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnBuyNow;

  /**
   * btnBuyNow1 is a separate view from btnBuyNow, and each needs its own listener or text.
   */
  @NonNull
  public final TextView btnBuyNow1;

  @NonNull
  public final LinearLayoutCompat btnChooseSpec;

  @NonNull
  public final TextView btnCommentMore;

  @NonNull
  public final FrameLayout btnKefu;

  /**
   * btnKefu1 is a LinearLayout while btnKefu is a FrameLayout, so layout parameters or casts
   * written for one do not fit the other.
   */
  @NonNull
  public final LinearLayout btnKefu1;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final LinearLayoutCompat btnService;

  @NonNull
  public final LinearLayout btnShop;

  /**
   * btnShop1 is a FrameLayout while btnShop is a LinearLayout, so the two are not interchangeable.
   */
  @NonNull
  public final FrameLayout btnShop1;

  @NonNull
  public final TextView btnShopHome;

  @NonNull
  public final LinearLayoutCompat btnSx;

  @NonNull
  public final FrameLayout btnUserHome;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatTextView goodsName;

  @NonNull
  public final TextView goodsPostage;

  @NonNull
  public final TextView goodsQuality;

  @NonNull
  public final LinearLayout groupComment;

  @NonNull
  public final RelativeLayout groupDetail;

  @NonNull
  public final AppCompatImageView imgInd;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivShoppingCar;

  @NonNull
  public final ImageView ivZdy;

  @NonNull
  public final ConstraintLayout layoutElement;

  @NonNull
  public final ConstraintLayout layoutGoods;

  @NonNull
  public final HorizontalScrollView layoutTag;

  @NonNull
  public final LinearLayout linCars;

  @NonNull
  public final LinearLayoutCompat linFh;

  @NonNull
  public final LinearLayout linGdsm;

  /**
   * linJsfh is a TextView, not a layout, so text setters apply to it even though several
   * lin-prefixed fields nearby are containers.
   */
  @NonNull
  public final TextView linJsfh;

  @NonNull
  public final LinearLayout linNocar;

  @NonNull
  public final LinearLayout linZdy;

  @NonNull
  public final TextView noComment;

  @NonNull
  public final TextView noDetail;

  @NonNull
  public final TextView pageIndex;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final RecyclerView rvElement;

  /**
   * rvTag is a LinearLayoutCompat, not a RecyclerView, so it takes child views rather than an
   * adapter.
   */
  @NonNull
  public final LinearLayoutCompat rvTag;

  @NonNull
  public final TextView saleNumAll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shop04;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final RoundedImageView shopThumb;

  @NonNull
  public final TextView taiduFuwu;

  @NonNull
  public final TextView taiduWuliu;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView tvElement;

  @NonNull
  public final TextView tvFamin;

  @NonNull
  public final TextView tvGdsm;

  @NonNull
  public final TextView tvGg;

  /**
   * tvLovePriceTag is an AppCompatImageView, so it takes image setters, not text setters.
   */
  @NonNull
  public final AppCompatImageView tvLovePriceTag;

  @NonNull
  public final AppCompatTextView tvLoveReduce;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPayNum;

  @NonNull
  public final AppCompatTextView tvPensionTag;

  @NonNull
  public final AppCompatTextView tvPointExchangeDesc;

  @NonNull
  public final AppCompatTextView tvPointTag;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvShopCollect;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTd;

  @NonNull
  public final AppCompatTextView tvUnit1;

  @NonNull
  public final TextView tvWl;

  @NonNull
  public final TextView tvZdyprice;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view argument in the field of the same name. The parameter order is fixed, so a
   * subclass that swaps two arguments of the same type, for example two TextViews, still compiles
   * but binds the wrong views. _bindingComponent, _root and _localFieldCount are passed unchanged
   * to ViewDataBinding.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView btnAddCard, AppCompatImageView btnBack, TextView btnBuyNow,
      TextView btnBuyNow1, LinearLayoutCompat btnChooseSpec, TextView btnCommentMore,
      FrameLayout btnKefu, LinearLayout btnKefu1, AppCompatImageView btnRight,
      LinearLayoutCompat btnService, LinearLayout btnShop, FrameLayout btnShop1,
      TextView btnShopHome, LinearLayoutCompat btnSx, FrameLayout btnUserHome, FrameLayout flTop,
      AppCompatTextView goodsName, TextView goodsPostage, TextView goodsQuality,
      LinearLayout groupComment, RelativeLayout groupDetail, AppCompatImageView imgInd,
      MagicIndicator indicator, AppCompatImageView ivShoppingCar, ImageView ivZdy,
      ConstraintLayout layoutElement, ConstraintLayout layoutGoods, HorizontalScrollView layoutTag,
      LinearLayout linCars, LinearLayoutCompat linFh, LinearLayout linGdsm, TextView linJsfh,
      LinearLayout linNocar, LinearLayout linZdy, TextView noComment, TextView noDetail,
      TextView pageIndex, RecyclerView recyclerViewComment, RecyclerView recyclerViewDetail,
      RecyclerView rvElement, LinearLayoutCompat rvTag, TextView saleNumAll, ScrollView scrollView,
      ImageView shop04, TextView shopName, RoundedImageView shopThumb, TextView taiduFuwu,
      TextView taiduWuliu, AppCompatTextView titleView, TextView tvElement, TextView tvFamin,
      TextView tvGdsm, TextView tvGg, AppCompatImageView tvLovePriceTag,
      AppCompatTextView tvLoveReduce, AppCompatTextView tvNum, AppCompatTextView tvOriginalPrice,
      AppCompatTextView tvPayNum, AppCompatTextView tvPensionTag,
      AppCompatTextView tvPointExchangeDesc, AppCompatTextView tvPointTag,
      AppCompatTextView tvPrice1, TextView tvQuality, TextView tvShopCollect, TextView tvSx,
      TextView tvTd, AppCompatTextView tvUnit1, TextView tvWl, TextView tvZdyprice,
      ViewPager viewPager) {
    // Java requires the super call first. ViewDataBinding keeps the component, the root view and
    // the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnAddCard = btnAddCard;
    this.btnBack = btnBack;
    this.btnBuyNow = btnBuyNow;
    this.btnBuyNow1 = btnBuyNow1;
    this.btnChooseSpec = btnChooseSpec;
    this.btnCommentMore = btnCommentMore;
    this.btnKefu = btnKefu;
    this.btnKefu1 = btnKefu1;
    this.btnRight = btnRight;
    this.btnService = btnService;
    this.btnShop = btnShop;
    this.btnShop1 = btnShop1;
    this.btnShopHome = btnShopHome;
    this.btnSx = btnSx;
    this.btnUserHome = btnUserHome;
    this.flTop = flTop;
    this.goodsName = goodsName;
    this.goodsPostage = goodsPostage;
    this.goodsQuality = goodsQuality;
    this.groupComment = groupComment;
    this.groupDetail = groupDetail;
    this.imgInd = imgInd;
    this.indicator = indicator;
    this.ivShoppingCar = ivShoppingCar;
    this.ivZdy = ivZdy;
    this.layoutElement = layoutElement;
    this.layoutGoods = layoutGoods;
    this.layoutTag = layoutTag;
    this.linCars = linCars;
    this.linFh = linFh;
    this.linGdsm = linGdsm;
    this.linJsfh = linJsfh;
    this.linNocar = linNocar;
    this.linZdy = linZdy;
    this.noComment = noComment;
    this.noDetail = noDetail;
    this.pageIndex = pageIndex;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewDetail = recyclerViewDetail;
    this.rvElement = rvElement;
    this.rvTag = rvTag;
    this.saleNumAll = saleNumAll;
    this.scrollView = scrollView;
    this.shop04 = shop04;
    this.shopName = shopName;
    this.shopThumb = shopThumb;
    this.taiduFuwu = taiduFuwu;
    this.taiduWuliu = taiduWuliu;
    this.titleView = titleView;
    this.tvElement = tvElement;
    this.tvFamin = tvFamin;
    this.tvGdsm = tvGdsm;
    this.tvGg = tvGg;
    this.tvLovePriceTag = tvLovePriceTag;
    this.tvLoveReduce = tvLoveReduce;
    this.tvNum = tvNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayNum = tvPayNum;
    this.tvPensionTag = tvPensionTag;
    this.tvPointExchangeDesc = tvPointExchangeDesc;
    this.tvPointTag = tvPointTag;
    this.tvPrice1 = tvPrice1;
    this.tvQuality = tvQuality;
    this.tvShopCollect = tvShopCollect;
    this.tvSx = tvSx;
    this.tvTd = tvTd;
    this.tvUnit1 = tvUnit1;
    this.tvWl = tvWl;
    this.tvZdyprice = tvZdyprice;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the inflated view is
   * added to root. When it is false, root only supplies layout parameters, and a null root gives
   * none.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add binding.getRoot()
   * to a container.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_goods_detail, using the default component, instead
   * of inflating a new tree.
   */
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the protected ViewDataBinding.bind helper returns the general
    // ViewDataBinding type for the given layout id.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
