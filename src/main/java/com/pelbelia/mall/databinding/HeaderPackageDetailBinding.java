/*
 * Holds typed references to the views of the header_package_detail layout, so callers reach each
 * view through a field instead of looking it up by id. The static inflate overloads build that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that
 * already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does the work. The class
 * is abstract, so a subclass resolves the views and hands them to the protected constructor, after
 * which the fields never change.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.ratingview.BaseRatingBar;
import com.belvito.common.views.AutoLoadRecyclerView;
import com.pelbelia.mall.R;

/**
 * 产品组合详情  头
 */
public abstract class HeaderPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goodsName;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of each view it
   * references, not of a view of its own.
   */
  @NonNull
  public final Group groupActive;

  @NonNull
  public final AppCompatImageView imgActiveArrow;

  @NonNull
  public final AppCompatImageView imgInd;

  @NonNull
  public final RoundedImageView imgShopLogo;

  @NonNull
  public final LinearLayoutCompat layoutActive;

  @NonNull
  public final RelativeLayout layoutDetailImg;

  @NonNull
  public final ConstraintLayout layoutGoods;

  @NonNull
  public final ConstraintLayout layoutRecommendTitle;

  @NonNull
  public final LinearLayoutCompat layoutService;

  @NonNull
  public final HorizontalScrollView layoutTag;

  @NonNull
  public final LinearLayoutCompat layoutToShop;

  @NonNull
  public final AppCompatImageView lineRecommend;

  @NonNull
  public final AppCompatTextView pageIndex;

  @NonNull
  public final AutoLoadRecyclerView recyclerViewDetail;

  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final LinearLayoutCompat rvTag;

  @NonNull
  public final BaseRatingBar star;

  @NonNull
  public final AppCompatTextView tvActiveTitle;

  @NonNull
  public final AppCompatTextView tvAlreadyDiscounted;

  @NonNull
  public final AppCompatTextView tvDetailDesc;

  @NonNull
  public final AppCompatTextView tvGoodsList;

  @NonNull
  public final AppCompatTextView tvLogisticsServices;

  @NonNull
  public final AppCompatTextView tvLogisticsServicesTitle;

  @NonNull
  public final AppCompatImageView tvLovePriceTag;

  @NonNull
  public final AppCompatTextView tvLoveReduce;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPackageDesc;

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
  public final AppCompatTextView tvProductListTitle;

  @NonNull
  public final AppCompatTextView tvProductReview;

  @NonNull
  public final AppCompatTextView tvProductReviewTitle;

  @NonNull
  public final AppCompatTextView tvRecommendPackage;

  @NonNull
  public final AppCompatTextView tvServiceAttitude;

  @NonNull
  public final AppCompatTextView tvServiceAttitudeTitle;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvUnit1;

  @NonNull
  public final View viewDetailTag;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive by position, and many share the type AppCompatTextView. A caller that swaps two
   * of them still compiles but leaves fields pointing at the wrong views, so the order here must
   * match the order the subclass passes. _localFieldCount goes to ViewDataBinding and sizes its
   * table of observed fields.
   */
  protected HeaderPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView goodsName, Group groupActive, AppCompatImageView imgActiveArrow,
      AppCompatImageView imgInd, RoundedImageView imgShopLogo, LinearLayoutCompat layoutActive,
      RelativeLayout layoutDetailImg, ConstraintLayout layoutGoods,
      ConstraintLayout layoutRecommendTitle, LinearLayoutCompat layoutService,
      HorizontalScrollView layoutTag, LinearLayoutCompat layoutToShop,
      AppCompatImageView lineRecommend, AppCompatTextView pageIndex,
      AutoLoadRecyclerView recyclerViewDetail, RecyclerView rvActive, LinearLayoutCompat rvTag,
      BaseRatingBar star, AppCompatTextView tvActiveTitle, AppCompatTextView tvAlreadyDiscounted,
      AppCompatTextView tvDetailDesc, AppCompatTextView tvGoodsList,
      AppCompatTextView tvLogisticsServices, AppCompatTextView tvLogisticsServicesTitle,
      AppCompatImageView tvLovePriceTag, AppCompatTextView tvLoveReduce,
      AppCompatTextView tvOriginalPrice, AppCompatTextView tvPackageDesc,
      AppCompatTextView tvPayNum, AppCompatTextView tvPensionTag,
      AppCompatTextView tvPointExchangeDesc, AppCompatTextView tvPointTag,
      AppCompatTextView tvPrice1, AppCompatTextView tvProductListTitle,
      AppCompatTextView tvProductReview, AppCompatTextView tvProductReviewTitle,
      AppCompatTextView tvRecommendPackage, AppCompatTextView tvServiceAttitude,
      AppCompatTextView tvServiceAttitudeTitle, AppCompatTextView tvShopName,
      AppCompatTextView tvUnit1, View viewDetailTag, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsName = goodsName;
    this.groupActive = groupActive;
    this.imgActiveArrow = imgActiveArrow;
    this.imgInd = imgInd;
    this.imgShopLogo = imgShopLogo;
    this.layoutActive = layoutActive;
    this.layoutDetailImg = layoutDetailImg;
    this.layoutGoods = layoutGoods;
    this.layoutRecommendTitle = layoutRecommendTitle;
    this.layoutService = layoutService;
    this.layoutTag = layoutTag;
    this.layoutToShop = layoutToShop;
    this.lineRecommend = lineRecommend;
    this.pageIndex = pageIndex;
    this.recyclerViewDetail = recyclerViewDetail;
    this.rvActive = rvActive;
    this.rvTag = rvTag;
    this.star = star;
    this.tvActiveTitle = tvActiveTitle;
    this.tvAlreadyDiscounted = tvAlreadyDiscounted;
    this.tvDetailDesc = tvDetailDesc;
    this.tvGoodsList = tvGoodsList;
    this.tvLogisticsServices = tvLogisticsServices;
    this.tvLogisticsServicesTitle = tvLogisticsServicesTitle;
    this.tvLovePriceTag = tvLovePriceTag;
    this.tvLoveReduce = tvLoveReduce;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPayNum = tvPayNum;
    this.tvPensionTag = tvPensionTag;
    this.tvPointExchangeDesc = tvPointExchangeDesc;
    this.tvPointTag = tvPointTag;
    this.tvPrice1 = tvPrice1;
    this.tvProductListTitle = tvProductListTitle;
    this.tvProductReview = tvProductReview;
    this.tvProductReviewTitle = tvProductReviewTitle;
    this.tvRecommendPackage = tvRecommendPackage;
    this.tvServiceAttitude = tvServiceAttitude;
    this.tvServiceAttitudeTitle = tvServiceAttitudeTitle;
    this.tvShopName = tvShopName;
    this.tvUnit1 = tvUnit1;
    this.viewDetailTag = viewDetailTag;
    this.viewPager = viewPager;
  }

  /**
   * Inflates the layout under root, attaching it when attachToRoot is true, and uses the default
   * binding component. root may be null, and then there is no parent to attach to.
   */
  @NonNull
  public static HeaderPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The explicit type argument types the binding that
    // inflateInternal returns.
    return ViewDataBinding.<HeaderPackageDetailBinding>inflateInternal(inflater, R.layout.header_package_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static HeaderPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to build layout parameters from. The layout_
    // attributes on the root element are dropped, and the parent's default parameters apply once
    // the view is added.
    return ViewDataBinding.<HeaderPackageDetailBinding>inflateInternal(inflater, R.layout.header_package_detail, null, false, component);
  }

  /**
   * Wraps a view that already exists, using the default component; nothing is inflated.
   */
  @NonNull
  public static HeaderPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding looks up the binding for the layout id passed here. The
    // cast to this type relies on that id.
    return (HeaderPackageDetailBinding)bind(component, view, R.layout.header_package_detail);
  }
}
