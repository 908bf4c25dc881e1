/*
 * Holds typed references to the views of the activity_acquire_customers layout, so callers use
 * fields instead of looking views up by id. The static inflate methods build the view tree from
 * that layout. The bind methods wrap a tree that already exists. Both return an instance of a
 * concrete subclass, which fills the fields through the protected constructor. Every field is
 * final and set once, so each reference stays fixed for the life of the binding.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.common.views.banner.Banner;
import com.belvito.phonelive.R;

public abstract class ActivityAcquireCustomersBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgCurrent;

  @NonNull
  public final AppCompatImageView imgInd;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgService;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCanBuy;

  @NonNull
  public final AppCompatTextView tvCanBuyTitle;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvMyCode;

  @NonNull
  public final AppCompatTextView tvMyCodeTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTagBuy;

  @NonNull
  public final View viewBgTitle;

  @NonNull
  public final View viewCanBuy;

  @NonNull
  public final View viewMyCode;

  /**
   * Views are matched to fields by parameter position. Many share a type, such as the
   * AppCompatImageView and AppCompatTextView parameters, so a swapped order still compiles but
   * puts a view in the wrong field. _localFieldCount is the number of observable data fields the
   * subclass tracks.
   */
  protected ActivityAcquireCustomersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Guideline guideLine, RoundedImageView imgAvatar, AppCompatImageView imgCurrent,
      AppCompatImageView imgInd, AppCompatImageView imgNext, AppCompatImageView imgService,
      AppCompatImageView imgTitle, ConstraintLayout layoutCode, NestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TitleBar titleBar, AppCompatTextView tvCanBuy,
      AppCompatTextView tvCanBuyTitle, AppCompatTextView tvCode, AppCompatTextView tvMyCode,
      AppCompatTextView tvMyCodeTitle, AppCompatTextView tvName, AppCompatTextView tvTagBuy, View viewBgTitle,
      View viewCanBuy, View viewMyCode) {
    // Hands the root to ViewDataBinding, which keeps it and returns it from getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.guideLine = guideLine;
    this.imgAvatar = imgAvatar;
    this.imgCurrent = imgCurrent;
    this.imgInd = imgInd;
    this.imgNext = imgNext;
    this.imgService = imgService;
    this.imgTitle = imgTitle;
    this.layoutCode = layoutCode;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvCanBuy = tvCanBuy;
    this.tvCanBuyTitle = tvCanBuyTitle;
    this.tvCode = tvCode;
    this.tvMyCode = tvMyCode;
    this.tvMyCodeTitle = tvMyCodeTitle;
    this.tvName = tvName;
    this.tvTagBuy = tvTagBuy;
    this.viewBgTitle = viewBgTitle;
    this.viewCanBuy = viewCanBuy;
    this.viewMyCode = viewMyCode;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, the parent only
   * supplies layout parameters, and the returned root is not added to it.
   */
  @NonNull
  public static ActivityAcquireCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityAcquireCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding made for it,
    // so this id is what ties the class to one layout file.
    return ViewDataBinding.<ActivityAcquireCustomersBinding>inflateInternal(inflater, R.layout.activity_acquire_customers, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a parent and is attached nowhere.
   */
  @NonNull
  public static ActivityAcquireCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityAcquireCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with the parent fixed to null and attachToRoot to
    // false.
    return ViewDataBinding.<ActivityAcquireCustomersBinding>inflateInternal(inflater, R.layout.activity_acquire_customers, null, false, component);
  }

  /**
   * The view must be the root of an activity_acquire_customers tree, because the lookup below is
   * keyed by that layout id.
   */
  @NonNull
  public static ActivityAcquireCustomersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityAcquireCustomersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and the cast narrows it to this type.
    return (ActivityAcquireCustomersBinding)bind(component, view, R.layout.activity_acquire_customers);
  }
}
