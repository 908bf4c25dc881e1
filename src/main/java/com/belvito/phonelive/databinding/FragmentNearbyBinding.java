/*
 * Collects fourteen views of fragment_nearby: two background images and their frame, a title bar,
 * a location section, a list container with five item containers, and three text views. It exposes
 * static factories that inflate the layout or bind to an existing root. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_nearby, so
 * callers receive the concrete subclass registered for the layout and then use the public fields
 * directly.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class FragmentNearbyBinding extends ViewDataBinding {
  /**
   * The back and front background views are both plain ImageView instances.
   */
  @NonNull
  public final android.widget.ImageView ivNearBgBack;

  @NonNull
  public final android.widget.ImageView ivNearBgFront;

  /**
   * This field is a FrameLayout.
   */
  @NonNull
  public final android.widget.FrameLayout layoutBgNearby;

  /**
   * This list container is a LinearLayoutCompat.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutList;

  @NonNull
  public final android.widget.LinearLayout layoutLocation;

  /**
   * The five rvNearby fields are LinearLayoutCompat containers, not RecyclerViews, so there is no
   * adapter and their content is handled as ordinary child views.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rvNearby1;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rvNearby2;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rvNearby3;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rvNearby4;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rvNearby5;

  /**
   * This field is the TitleBar type from com.belvito.common.custom.
   */
  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvChangeData;

  /**
   * The field name tvPermisstionDesc keeps that spelling, and any code that uses it must match it.
   */
  @NonNull
  public final android.widget.TextView tvPermisstionDesc;

  @NonNull
  public final android.widget.TextView tvSetting;

  /**
   * Takes fourteen views in field declaration order. Several arguments share a type, for example
   * rvNearby1 to rvNearby5 and the three TextViews, so swapping two of them still compiles but
   * assigns the wrong view.
   */
  protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNearBgBack, android.widget.ImageView ivNearBgFront, android.widget.FrameLayout layoutBgNearby, androidx.appcompat.widget.LinearLayoutCompat layoutList, android.widget.LinearLayout layoutLocation, androidx.appcompat.widget.LinearLayoutCompat rvNearby1, androidx.appcompat.widget.LinearLayoutCompat rvNearby2, androidx.appcompat.widget.LinearLayoutCompat rvNearby3, androidx.appcompat.widget.LinearLayoutCompat rvNearby4, androidx.appcompat.widget.LinearLayoutCompat rvNearby5, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvChangeData, android.widget.TextView tvPermisstionDesc, android.widget.TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNearBgBack = ivNearBgBack;
    this.ivNearBgFront = ivNearBgFront;
    this.layoutBgNearby = layoutBgNearby;
    this.layoutList = layoutList;
    this.layoutLocation = layoutLocation;
    this.rvNearby1 = rvNearby1;
    this.rvNearby2 = rvNearby2;
    this.rvNearby3 = rvNearby3;
    this.rvNearby4 = rvNearby4;
    this.rvNearby5 = rvNearby5;
    this.titleBar = titleBar;
    this.tvChangeData = tvChangeData;
    this.tvPermisstionDesc = tvPermisstionDesc;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent(), which is null unless one is
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, it only supplies layout parameters to the
    // inflated view.
    return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, null, false, component);
  }

  public static FragmentNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated fragment_nearby layout.
    return (FragmentNearbyBinding)bind(component, view, R.layout.fragment_nearby);
  }
}
