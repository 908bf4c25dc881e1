/*
 * Exposes 21 typed views of the activity_real_gift_search layout: an edit text, image views, text
 * views, linear layouts, two RecyclerViews, a SmartRefreshLayout and a ConstraintLayout Group.
 * Every field is final and set once in the protected constructor, so a subclass must supply each
 * view in the declared parameter order. The inflate methods create the binding from the layout
 * resource through ViewDataBinding.inflateInternal. The bind methods attach it to an existing
 * view. Overloads that take no component fall back to DataBindingUtil's default component.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.phonelive.R;

public abstract class ActivityRealGiftSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgDeleteLately;

  @NonNull
  public final ImageView ivAllLine;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivPriceLine;

  @NonNull
  public final ImageView ivSaleVolumeLine;

  /**
   * Because latelyGroup is a ConstraintLayout Group, setting its visibility applies to every view
   * the layout lists as a member of the group.
   */
  @NonNull
  public final Group latelyGroup;

  @NonNull
  public final LinearLayoutCompat layoutSearch;

  @NonNull
  public final LinearLayoutCompat llClickAll;

  /**
   * Typed as a plain LinearLayout, unlike llClickAll and llClickVolume, so code holding it gets
   * only LinearLayout methods.
   */
  @NonNull
  public final LinearLayout llClickPrice;

  @NonNull
  public final LinearLayoutCompat llClickVolume;

  @NonNull
  public final LinearLayoutCompat llSearchResultLayout;

  /**
   * recyclerView and rvLatelySearch are separate lists, each needing its own adapter and layout
   * manager from the calling code.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLatelySearch;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final AppCompatTextView tvCancelSearch;

  @NonNull
  public final TextView tvLatelySearch;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleVolume;

  /**
   * Parameters follow alphabetical field order. Several share a type (AppCompatImageView,
   * ImageView, TextView, LinearLayoutCompat), so swapping two of them still compiles but wires the
   * wrong view. ActivityRealGiftSearchBindingImpl passes its casts in this same order.
   */
  protected ActivityRealGiftSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, AppCompatImageView imgDelete,
      AppCompatImageView imgDeleteLately, ImageView ivAllLine, ImageView ivPrice,
      ImageView ivPriceLine, ImageView ivSaleVolumeLine, Group latelyGroup,
      LinearLayoutCompat layoutSearch, LinearLayoutCompat llClickAll, LinearLayout llClickPrice,
      LinearLayoutCompat llClickVolume, LinearLayoutCompat llSearchResultLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RecyclerView rvLatelySearch,
      TextView tvAll, AppCompatTextView tvCancelSearch, TextView tvLatelySearch, TextView tvPrice,
      TextView tvSaleVolume) {
    // The base class records the component and root. The Impl passes 0 local fields because
    // nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgDelete = imgDelete;
    this.imgDeleteLately = imgDeleteLately;
    this.ivAllLine = ivAllLine;
    this.ivPrice = ivPrice;
    this.ivPriceLine = ivPriceLine;
    this.ivSaleVolumeLine = ivSaleVolumeLine;
    this.latelyGroup = latelyGroup;
    this.layoutSearch = layoutSearch;
    this.llClickAll = llClickAll;
    this.llClickPrice = llClickPrice;
    this.llClickVolume = llClickVolume;
    this.llSearchResultLayout = llSearchResultLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvLatelySearch = rvLatelySearch;
    this.tvAll = tvAll;
    this.tvCancelSearch = tvCancelSearch;
    this.tvLatelySearch = tvLatelySearch;
    this.tvPrice = tvPrice;
    this.tvSaleVolume = tvSaleVolume;
  }

  @NonNull
  public static ActivityRealGiftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealGiftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it, as with LayoutInflater.
    return ViewDataBinding.<ActivityRealGiftSearchBinding>inflateInternal(inflater, R.layout.activity_real_gift_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealGiftSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealGiftSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the inflated view without a parent.
    return ViewDataBinding.<ActivityRealGiftSearchBinding>inflateInternal(inflater, R.layout.activity_real_gift_search, null, false, component);
  }

  public static ActivityRealGiftSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealGiftSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (ActivityRealGiftSearchBinding)bind(component, view, R.layout.activity_real_gift_search);
  }
}
