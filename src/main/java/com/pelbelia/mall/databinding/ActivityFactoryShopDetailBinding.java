/*
 * Declares the typed view fields of the activity_factory_shop_detail layout and the static entry
 * points that inflate or bind it. The four inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout resource, and the two bind overloads end in
 * ViewDataBinding.bind with the same resource. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Either path produces a concrete subclass whose
 * constructor collects the views and passes them to the protected constructor here. Every field is
 * final and set once in that constructor, so callers can read views through the fields but cannot
 * replace them.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.view.LoadingLayout;
import com.pelbelia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFactoryShopDetailBinding extends ViewDataBinding {
  /**
   * Each field holds the view whose layout id matches its name in camel case, as the subclass's id
   * table shows; for example, R.id.goods_sale_num feeds goodsSaleNum.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final LinearLayoutCompat btnChooseSpec;

  @NonNull
  public final TextView btnCommentMore;

  @NonNull
  public final LinearLayout btnKefu;

  @NonNull
  public final LinearLayoutCompat btnService;

  @NonNull
  public final TextView btnShopHome;

  @NonNull
  public final LinearLayoutCompat btnSx;

  @NonNull
  public final ConstraintLayout clStoreDetailDto;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPostage;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsQuality;

  @NonNull
  public final TextView goodsSaleNum;

  @NonNull
  public final LinearLayout groupComment;

  @NonNull
  public final RelativeLayout groupDetail;

  /**
   * A view class from the MagicIndicator library rather than the platform, so the layout needs
   * that library present to inflate.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout linCars;

  @NonNull
  public final LinearLayoutCompat linFh;

  @NonNull
  public final TextView linJsfh;

  @NonNull
  public final LinearLayoutCompat llExchangeStore;

  @NonNull
  public final LinearLayoutCompat llTag;

  /**
   * Typed as the LoadingLayout class from com.belvito.common.view; the subclass casts slot 43 to
   * it.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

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
  public final TextView saleNumAll;

  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView tvBgtag;

  @NonNull
  public final TextView tvFamin;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvPension;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final AppCompatTextView tvStoreAddress;

  @NonNull
  public final AppCompatTextView tvStoreDistance;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTd;

  @NonNull
  public final TextView tvWl;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field order, and the subclass must pass views in exactly this order. Many
   * neighbours share a type, such as the runs of TextView, so a swapped argument still compiles
   * and silently wires the wrong view. _localFieldCount is how many observable fields the base
   * class tracks.
   */
  protected ActivityFactoryShopDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, AppCompatImageView btnBack, TextView btnBuyNow,
      LinearLayoutCompat btnChooseSpec, TextView btnCommentMore, LinearLayout btnKefu,
      LinearLayoutCompat btnService, TextView btnShopHome, LinearLayoutCompat btnSx,
      ConstraintLayout clStoreDetailDto, FrameLayout flTop, TextView goodsName,
      TextView goodsPostage, TextView goodsPrice, TextView goodsQuality, TextView goodsSaleNum,
      LinearLayout groupComment, RelativeLayout groupDetail, MagicIndicator indicator,
      LinearLayout linCars, LinearLayoutCompat linFh, TextView linJsfh,
      LinearLayoutCompat llExchangeStore, LinearLayoutCompat llTag, LoadingLayout loadingLayout,
      TextView noComment, TextView noDetail, TextView pageIndex, RecyclerView recyclerViewComment,
      RecyclerView recyclerViewDetail, TextView saleNumAll, NestedScrollView scrollView,
      TextView shopName, RoundedImageView shopThumb, TextView taiduFuwu, TextView taiduWuliu,
      AppCompatTextView titleView, TextView tvBgtag, TextView tvFamin, TextView tvGg,
      TextView tvPension, TextView tvPrice1, TextView tvQuality, AppCompatTextView tvStoreAddress,
      AppCompatTextView tvStoreDistance, TextView tvSx, TextView tvTd, TextView tvWl,
      ViewPager viewPager) {
    // Java requires the base constructor to run first; each assignment after it stores one view as
    // passed in, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnBack = btnBack;
    this.btnBuyNow = btnBuyNow;
    this.btnChooseSpec = btnChooseSpec;
    this.btnCommentMore = btnCommentMore;
    this.btnKefu = btnKefu;
    this.btnService = btnService;
    this.btnShopHome = btnShopHome;
    this.btnSx = btnSx;
    this.clStoreDetailDto = clStoreDetailDto;
    this.flTop = flTop;
    this.goodsName = goodsName;
    this.goodsPostage = goodsPostage;
    this.goodsPrice = goodsPrice;
    this.goodsQuality = goodsQuality;
    this.goodsSaleNum = goodsSaleNum;
    this.groupComment = groupComment;
    this.groupDetail = groupDetail;
    this.indicator = indicator;
    this.linCars = linCars;
    this.linFh = linFh;
    this.linJsfh = linJsfh;
    this.llExchangeStore = llExchangeStore;
    this.llTag = llTag;
    this.loadingLayout = loadingLayout;
    this.noComment = noComment;
    this.noDetail = noDetail;
    this.pageIndex = pageIndex;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewDetail = recyclerViewDetail;
    this.saleNumAll = saleNumAll;
    this.scrollView = scrollView;
    this.shopName = shopName;
    this.shopThumb = shopThumb;
    this.taiduFuwu = taiduFuwu;
    this.taiduWuliu = taiduWuliu;
    this.titleView = titleView;
    this.tvBgtag = tvBgtag;
    this.tvFamin = tvFamin;
    this.tvGg = tvGg;
    this.tvPension = tvPension;
    this.tvPrice1 = tvPrice1;
    this.tvQuality = tvQuality;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvSx = tvSx;
    this.tvTd = tvTd;
    this.tvWl = tvWl;
    this.viewPager = viewPager;
  }

  /**
   * Shortest form: no parent and the default component. It delegates to the two-argument overload,
   * which inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityFactoryShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Standard LayoutInflater rules apply through inflateInternal: root supplies layout parameters,
   * attachToRoot true also adds the new view to root, and root may be null.
   */
  @NonNull
  public static ActivityFactoryShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below; a null component is allowed.
   */
  @Deprecated
  @NonNull
  public static ActivityFactoryShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryShopDetailBinding>inflateInternal(inflater, R.layout.activity_factory_shop_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a fixed null root and false attachToRoot, so the inflated tree is returned detached
    // from any parent.
    return ViewDataBinding.<ActivityFactoryShopDetailBinding>inflateInternal(inflater, R.layout.activity_factory_shop_detail, null, false, component);
  }

  /**
   * Binds an already inflated view tree of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityFactoryShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryShopDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the base bind can build the matching binding; the cast
    // narrows the result to this class.
    return (ActivityFactoryShopDetailBinding)bind(component, view, R.layout.activity_factory_shop_detail);
  }
}
