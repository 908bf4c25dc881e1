/*
 * Holds typed references to the views of the activity_address_search layout: a search row with a
 * clear button, two location images, and two RecyclerViews. The inflate methods build the tree
 * from the layout id, and the bind methods wrap a tree built elsewhere. Both return a concrete
 * subclass that fills the final fields through the protected constructor.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgLocationMarker;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameters are matched by position. Three are AppCompatImageView and two are RecyclerView,
   * so rvNearby and rvSearch, or the image views, can be swapped without a compile error.
   */
  protected ActivityAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClear, AppCompatEditText etSearch, AppCompatImageView imgLocation,
      AppCompatImageView imgLocationMarker, LinearLayout layoutSearch, RecyclerView rvNearby,
      RecyclerView rvSearch, TitleBar titleBar) {
    // ViewDataBinding keeps the root and returns it from getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.imgLocation = imgLocation;
    this.imgLocationMarker = imgLocationMarker;
    this.layoutSearch = layoutSearch;
    this.rvNearby = rvNearby;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. Either way, root supplies the
   * layout parameters.
   */
  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to activity_address_search.
    return ViewDataBinding.<ActivityAddressSearchBinding>inflateInternal(inflater, R.layout.activity_address_search, root, attachToRoot, component);
  }

  /**
   * With no parent, the root stays unattached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressSearchBinding>inflateInternal(inflater, R.layout.activity_address_search, null, false, component);
  }

  /**
   * The view must be the root of an activity_address_search tree, because the lookup uses that
   * layout id.
   */
  @NonNull
  public static ActivityAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityAddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding to this type.
    return (ActivityAddressSearchBinding)bind(component, view, R.layout.activity_address_search);
  }
}
