/*
 * Declares the typed view holder for the home layout: nine final view fields set once by the
 * protected constructor, plus static inflate and bind methods that go through ViewDataBinding with
 * bear_activity_home. Overloads without a component use DataBindingUtil's default one. The
 * concrete subclass in this package supplies the views by slot index and keeps the root container
 * itself, so the root is not exposed as a field here.
 */
package com.belvito.bear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.bear.R;

public abstract class BearActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  /**
   * A SmartRefreshLayout from the scwang refresh library rather than a platform widget, so its
   * pull-to-refresh behaviour is set up through that library's API.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommendPackage;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvMessageNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSpace;

  /**
   * Parameters follow alphabetical field order, and each is stored as given, so the subclass must
   * pass its arguments in exactly this order.
   */
  protected BearActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, AppCompatImageView imgMessage,
      LinearLayoutCompat layoutTitle, SmartRefreshLayout refreshLayout,
      RecyclerView rvRecommendPackage, AppCompatTextView tvAddress,
      AppCompatTextView tvMessageNum, AppCompatTextView tvTitle, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgMessage = imgMessage;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvRecommendPackage = rvRecommendPackage;
    this.tvAddress = tvAddress;
    this.tvMessageNum = tvMessageNum;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static BearActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BearActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BearActivityHomeBinding>inflateInternal(inflater, R.layout.bear_activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static BearActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BearActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BearActivityHomeBinding>inflateInternal(inflater, R.layout.bear_activity_home, null, false, component);
  }

  public static BearActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BearActivityHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind for bear_activity_home and casts the result to this type.
    return (BearActivityHomeBinding)bind(component, view, R.layout.bear_activity_home);
  }
}
