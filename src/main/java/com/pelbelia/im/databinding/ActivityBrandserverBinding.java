/*
 * Exposes the seven views with ids in activity_brandserver as final fields: a banner image, a
 * clear image, two lists, two texts and the search input. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and bind wraps a view that is already
 * inflated. Overloads without a component argument fill in DataBindingUtil's default component.
 * The fields are set once in the constructor, which ActivityBrandserverBindingImpl calls with
 * views it found by id.
 */
package com.pelbelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.im.R;

public abstract class ActivityBrandserverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.ImageView ivClean;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvR2;

  @NonNull
  public final android.widget.EditText tvSeachtext;

  /**
   * _localFieldCount is the number of observed fields. The layout has none, so the implementing
   * class passes 0.
   */
  protected ActivityBrandserverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBanner, android.widget.ImageView ivClean, androidx.recyclerview.widget.RecyclerView recyclerView1, androidx.recyclerview.widget.RecyclerView recyclerView2, android.widget.TextView tvAll, android.widget.TextView tvR2, android.widget.EditText tvSeachtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivClean = ivClean;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvAll = tvAll;
    this.tvR2 = tvR2;
    this.tvSeachtext = tvSeachtext;
  }

  @NonNull
  public static ActivityBrandserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, so root must then be non-null.
    return ViewDataBinding.<ActivityBrandserverBinding>inflateInternal(inflater, R.layout.activity_brandserver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached for the caller to add.
    return ViewDataBinding.<ActivityBrandserverBinding>inflateInternal(inflater, R.layout.activity_brandserver, null, false, component);
  }

  public static ActivityBrandserverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandserverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_brandserver, and the base result is cast to
    // this type.
    return (ActivityBrandserverBinding)bind(component, view, R.layout.activity_brandserver);
  }
}
