/*
 * Gives typed access to six views of the activity_publish_dynamic_address layout: a title bar, a
 * search row with an edit text and a clear button, and two lists. The static inflate overloads
 * create the tree from the layout id, and bind attaches to an existing tree. In both cases the
 * library returns the concrete subclass, which assigns the fields through the protected
 * constructor. Overloads without a component fall back to DataBindingUtil's default component
 * before delegating.
 */
package com.belvito.common.databinding;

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

import com.belvito.common.R;
import com.belvito.common.custom.TitleBar;

public abstract class ActivityPublishDynamicAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called by the subclass after it has found the views. The two RecyclerView parameters are told
   * apart only by position, so rvNearby must come before rvSearch.
   */
  protected ActivityPublishDynamicAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClear, AppCompatEditText etSearch,
      LinearLayout layoutSearch, RecyclerView rvNearby, RecyclerView rvSearch,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.rvNearby = rvNearby;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
  }

  /**
   * The parent is required, so the root's layout params come from it and attachToRoot decides
   * whether the root is added to it.
   */
  @NonNull
  public static ActivityPublishDynamicAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishDynamicAddressBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishDynamicAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment are used, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityPublishDynamicAddressBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic_address, null, false, component);
  }

  public static ActivityPublishDynamicAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDynamicAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout id to decide which binding to create for the view. The cast
    // holds because that binding subclasses this type.
    return (ActivityPublishDynamicAddressBinding)bind(component, view, R.layout.activity_publish_dynamic_address);
  }
}
