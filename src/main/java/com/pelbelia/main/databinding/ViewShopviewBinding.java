/*
 * Holds typed references to the views of the view_shopview layout and creates the binding by
 * inflating or binding that layout. Every inflate and bind overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin
 * calls the ViewDataBinding helpers with R.layout.view_shopview. ViewShopviewBindingImpl looks the
 * views up and passes them into the protected constructor, which assigns each final field once;
 * nothing here changes them afterwards.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.belvito.common.view.WrapRecyclerView;
import com.belvito.common.view.marqueeview.MarqueeView;
import com.pelbelia.main.R;

public abstract class ViewShopviewBinding extends ViewDataBinding {
  @NonNull
  public final View bannerBg;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView ivCategoryBtn;

  @NonNull
  public final AppCompatImageView ivChangeBtn;

  @NonNull
  public final AppCompatImageView ivMotion;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivShopHomeBg;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LinearLayoutCompat llIndexBgColor;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * A WrapRecyclerView from the common view package rather than a plain RecyclerView; the subclass
   * fills it from bindings slot 26, the slot sViewsWithIds gives R.id.recyclerView_shop.
   */
  @NonNull
  public final WrapRecyclerView recyclerViewShop;

  /**
   * Wraps the scrollable content; ViewShopviewBindingImpl takes it from slot 12, the slot of
   * R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvCustomizeShop;

  @NonNull
  public final RecyclerView rvCustomizeYunnan;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final RecyclerView rvSpecialZone;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final XBanner shopad;

  @NonNull
  public final AppCompatTextView tvDz;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MarqueeView tvSearchShop;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSpace;

  /**
   * Takes one view argument per field, ordered by field name, which is not the slot order of the
   * bindings array, so the subclass must cast each slot into the matching position.
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it; the
   * subclass passes 0.
   */
  protected ViewShopviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerBg, AppCompatImageView imgLeft, AppCompatImageView imgRight,
      AppCompatImageView imgSearch, AppCompatImageView ivCategoryBtn,
      AppCompatImageView ivChangeBtn, AppCompatImageView ivMotion, AppCompatImageView ivQrCode,
      AppCompatImageView ivScan, AppCompatImageView ivShopHomeBg,
      ConstraintLayout layoutBanner, ConstraintLayout layoutSearch,
      LinearLayoutCompat llIndexBgColor, RelativeLayout mainContent,
      WrapRecyclerView recyclerViewShop, SmartRefreshLayout refreshLayout,
      RelativeLayout rlCard, RecyclerView rvCategoryList, RecyclerView rvCustomizeShop,
      RecyclerView rvCustomizeYunnan, RecyclerView rvShop, RecyclerView rvSpecialZone,
      NestedScrollView scrollView, XBanner shopad, AppCompatTextView tvDz, TextView tvNum,
      MarqueeView tvSearchShop, View viewBg, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBg = bannerBg;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgSearch = imgSearch;
    this.ivCategoryBtn = ivCategoryBtn;
    this.ivChangeBtn = ivChangeBtn;
    this.ivMotion = ivMotion;
    this.ivQrCode = ivQrCode;
    this.ivScan = ivScan;
    this.ivShopHomeBg = ivShopHomeBg;
    this.layoutBanner = layoutBanner;
    this.layoutSearch = layoutSearch;
    this.llIndexBgColor = llIndexBgColor;
    this.mainContent = mainContent;
    this.recyclerViewShop = recyclerViewShop;
    this.refreshLayout = refreshLayout;
    this.rlCard = rlCard;
    this.rvCategoryList = rvCategoryList;
    this.rvCustomizeShop = rvCustomizeShop;
    this.rvCustomizeYunnan = rvCustomizeYunnan;
    this.rvShop = rvShop;
    this.rvSpecialZone = rvSpecialZone;
    this.scrollView = scrollView;
    this.shopad = shopad;
    this.tvDz = tvDz;
    this.tvNum = tvNum;
    this.tvSearchShop = tvSearchShop;
    this.viewBg = viewBg;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ViewShopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the layout_ attributes on the root are
    // not turned into layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.view_shopview and returns its binding; the type argument
    // only fixes the static return type.
    return ViewDataBinding.<ViewShopviewBinding>inflateInternal(inflater, R.layout.view_shopview, null, false, component);
  }

  @NonNull
  public static ViewShopviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which stays null unless the app has called
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShopviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the layout parameters for the root even when attachToParent is false.
    return ViewDataBinding.<ViewShopviewBinding>inflateInternal(inflater, R.layout.view_shopview, parent, attachToParent, component);
  }

  public static ViewShopviewBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_shopview, since the binding found is for
    // whatever layout the view came from.
    return (ViewShopviewBinding)bind(component, view, R.layout.view_shopview);
  }
}
