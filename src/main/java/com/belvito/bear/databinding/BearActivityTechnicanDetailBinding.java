/*
 * Declares the abstract binding for bear_activity_technican_detail: one final field per exposed
 * view, each set once by the constructor, plus static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind goes through
 * the superclass's bind with the same id. The object returned is the
 * BearActivityTechnicanDetailBindingImpl that the bear mapper builds after checking the root
 * view's tag. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvito.bear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.bear.R;

/**
 * Subclassed by BearActivityTechnicanDetailBindingImpl, which the bear mapper constructs. This
 * class only holds the views and the factory methods.
 */
public abstract class BearActivityTechnicanDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSex;

  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final android.widget.LinearLayout layoutSexAge;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 rvBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNum;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnCollect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnConsult;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnReserve;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDistance;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPersonalProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvServiceNum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWeight;

  /**
   * Parameters come in the same alphabetical order as the fields. Many share a type, so a swapped
   * pair would still compile, and the subclass must pass them in exactly this order.
   */
  protected BearActivityTechnicanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgDesc, androidx.appcompat.widget.AppCompatImageView imgSex, android.widget.LinearLayout layoutRoot, android.widget.LinearLayout layoutSexAge, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.viewpager2.widget.ViewPager2 rvBanner, androidx.recyclerview.widget.RecyclerView rvIndicator, androidx.recyclerview.widget.RecyclerView rvNum, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvAge, androidx.appcompat.widget.AppCompatTextView tvBtnCollect, androidx.appcompat.widget.AppCompatTextView tvBtnConsult, androidx.appcompat.widget.AppCompatTextView tvBtnReserve, androidx.appcompat.widget.AppCompatTextView tvDistance, androidx.appcompat.widget.AppCompatTextView tvHeight, androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatTextView tvPersonalProfile, androidx.appcompat.widget.AppCompatTextView tvServiceNum, androidx.appcompat.widget.AppCompatTextView tvWeight) {
    // The binding component, root view and _localFieldCount go to the superclass unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDesc = imgDesc;
    this.imgSex = imgSex;
    this.layoutRoot = layoutRoot;
    this.layoutSexAge = layoutSexAge;
    this.refreshLayout = refreshLayout;
    this.rvBanner = rvBanner;
    this.rvIndicator = rvIndicator;
    this.rvNum = rvNum;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvBtnCollect = tvBtnCollect;
    this.tvBtnConsult = tvBtnConsult;
    this.tvBtnReserve = tvBtnReserve;
    this.tvDistance = tvDistance;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvPersonalProfile = tvPersonalProfile;
    this.tvServiceNum = tvServiceNum;
    this.tvWeight = tvWeight;
  }

  /**
   * Inflates with the default component. As with LayoutInflater, attachToRoot true adds the
   * inflated tree to root.
   */
  @NonNull
  public static BearActivityTechnicanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BearActivityTechnicanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument variant, both passing this layout's
    // id to inflateInternal.
    return ViewDataBinding.<BearActivityTechnicanDetailBinding>inflateInternal(inflater, R.layout.bear_activity_technican_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BearActivityTechnicanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BearActivityTechnicanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BearActivityTechnicanDetailBinding>inflateInternal(inflater, R.layout.bear_activity_technican_detail, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be this layout's root and carry the
   * "layout/bear_activity_technican_detail_0" tag, or the mapper throws.
   */
  public static BearActivityTechnicanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BearActivityTechnicanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the bear mapper returns BearActivityTechnicanDetailBindingImpl for
    // this layout id. A null result passes through the cast as null.
    return (BearActivityTechnicanDetailBinding)bind(component, view, R.layout.bear_activity_technican_detail);
  }
}
