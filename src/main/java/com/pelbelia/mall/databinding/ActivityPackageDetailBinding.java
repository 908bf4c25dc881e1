/*
 * Declares the views of the package-detail layout as public final fields. These include the tab
 * row, with a text and an underline view for each tab, the quantity editor with its add and reduce
 * images, the refresh and recycler containers, the bottom action bar and a loading StatusLayout.
 * The protected constructor receives every view already located and cast by the implementation
 * subclass and stores it once. The inflate and bind factories resolve
 * R.layout.activity_package_detail through the data binding library. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which take the
 * component as an Object.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.view.StatusLayout;
import com.pelbelia.mall.R;

/**
 * Abstract so that only the library's implementation for this layout can build it, through the
 * factories below.
 */
public abstract class ActivityPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnBuyNow1;

  @NonNull
  public final LinearLayout btnKefu1;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final LinearLayout btnShop;

  @NonNull
  public final ConstraintLayout clShopLayout;

  @NonNull
  public final LinearLayoutCompat clShopListLayout;

  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgReduce;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final AppCompatImageView ivCloseBtn;

  @NonNull
  public final AppCompatImageView ivLeftBack;

  @NonNull
  public final LinearLayoutCompat layoutDetail;

  @NonNull
  public final LinearLayoutCompat layoutPackage;

  @NonNull
  public final LinearLayoutCompat layoutRecommend;

  /**
   * Holds the layout's root view. The implementation fills it from slot 0, so getRoot() and this
   * field refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutTab;

  @NonNull
  public final LinearLayoutCompat llBottomLayout;

  /**
   * StatusLayout and SmartRefreshLayout come from project and third-party libraries, and are typed
   * here exactly as the implementation casts them.
   */
  @NonNull
  public final StatusLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommendShopList;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final TextView tvShopCollect;

  @NonNull
  public final AppCompatTextView tvTabDetail;

  @NonNull
  public final AppCompatTextView tvTabPack;

  @NonNull
  public final AppCompatTextView tvTabRecommend;

  /**
   * The three viewTab fields are plain Views, so only generic View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View viewTabDetail;

  @NonNull
  public final View viewTabPack;

  @NonNull
  public final View viewTabRecommend;

  /**
   * Parameters arrive in alphabetical field order, matching the declarations above. The
   * implementation supplies them in that order from scattered array slots.
   */
  protected ActivityPackageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, LinearLayoutCompat btnBuyNow1,
      LinearLayout btnKefu1, AppCompatImageView btnRight, LinearLayout btnShop,
      ConstraintLayout clShopLayout, LinearLayoutCompat clShopListLayout,
      AppCompatEditText etNum, FrameLayout flTop, AppCompatImageView imgAdd,
      AppCompatImageView imgReduce, AppCompatImageView imgTop, AppCompatImageView ivCloseBtn,
      AppCompatImageView ivLeftBack, LinearLayoutCompat layoutDetail,
      LinearLayoutCompat layoutPackage, LinearLayoutCompat layoutRecommend,
      RelativeLayout layoutRoot, LinearLayoutCompat layoutTab,
      LinearLayoutCompat llBottomLayout, StatusLayout loadingLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView rvRecommendShopList,
      AppCompatTextView tvPackageName, TextView tvShopCollect, AppCompatTextView tvTabDetail,
      AppCompatTextView tvTabPack, AppCompatTextView tvTabRecommend, View viewTabDetail,
      View viewTabPack, View viewTabRecommend) {
    // The base constructor stores the root and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBuyNow1 = btnBuyNow1;
    this.btnKefu1 = btnKefu1;
    this.btnRight = btnRight;
    this.btnShop = btnShop;
    this.clShopLayout = clShopLayout;
    this.clShopListLayout = clShopListLayout;
    this.etNum = etNum;
    this.flTop = flTop;
    this.imgAdd = imgAdd;
    this.imgReduce = imgReduce;
    this.imgTop = imgTop;
    this.ivCloseBtn = ivCloseBtn;
    this.ivLeftBack = ivLeftBack;
    this.layoutDetail = layoutDetail;
    this.layoutPackage = layoutPackage;
    this.layoutRecommend = layoutRecommend;
    this.layoutRoot = layoutRoot;
    this.layoutTab = layoutTab;
    this.llBottomLayout = llBottomLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvRecommendShopList = rvRecommendShopList;
    this.tvPackageName = tvPackageName;
    this.tvShopCollect = tvShopCollect;
    this.tvTabDetail = tvTabDetail;
    this.tvTabPack = tvTabPack;
    this.tvTabRecommend = tvTabRecommend;
    this.viewTabDetail = viewTabDetail;
    this.viewTabPack = viewTabPack;
    this.viewTabRecommend = viewTabRecommend;
  }

  /**
   * Inflates without a parent, so the caller attaches the root, for example by passing getRoot()
   * to setContentView.
   */
  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding instance the library creates
    // for it.
    return ViewDataBinding.<ActivityPackageDetailBinding>inflateInternal(inflater, R.layout.activity_package_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so this is equivalent to the three-argument form called with
    // no container.
    return ViewDataBinding.<ActivityPackageDetailBinding>inflateInternal(inflater, R.layout.activity_package_detail, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. It must be the root of activity_package_detail.
   */
  public static ActivityPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing the binding class registered for this layout id.
    return (ActivityPackageDetailBinding)bind(component, view, R.layout.activity_package_detail);
  }
}
