/*
 * Keeps typed references to seven views of the activity_operating_equity layout, among them a
 * TitleBar, a LockableRecyclerView, a ViewPager2 and a ConstraintLayout. The static inflate
 * methods inflate R.layout.activity_operating_equity, and bind wraps a view already inflated from
 * it. Both go through ViewDataBinding, which returns the concrete subclass, and the constructor
 * assigns each field once.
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

public abstract class ActivityOperatingEquityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGifBg;

  @NonNull
  public final android.widget.ImageView ivGifImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llGifLayout;

  @NonNull
  public final com.belvito.phonelive.view.LockableRecyclerView rvTab;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpBg;

  /**
   * ActivityOperatingEquityBindingImpl casts each argument from a fixed bindings slot; for
   * example, bindings[4] becomes ivClear and bindings[1] becomes titleBar. Reordering the
   * parameters here therefore needs the same change there.
   */
  protected ActivityOperatingEquityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClear, androidx.appcompat.widget.AppCompatImageView ivGifBg, android.widget.ImageView ivGifImage, androidx.constraintlayout.widget.ConstraintLayout llGifLayout, com.belvito.phonelive.view.LockableRecyclerView rvTab, com.belvito.common.custom.TitleBar titleBar, androidx.viewpager2.widget.ViewPager2 vpBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivGifBg = ivGifBg;
    this.ivGifImage = ivGifImage;
    this.llGifLayout = llGifLayout;
    this.rvTab = rvTab;
    this.titleBar = titleBar;
    this.vpBg = vpBg;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the result is added to root;
   * otherwise root only guides the layout params.
   */
  @NonNull
  public static ActivityOperatingEquityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperatingEquityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperatingEquityBinding>inflateInternal(inflater, R.layout.activity_operating_equity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned unattached and without parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityOperatingEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperatingEquityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperatingEquityBinding>inflateInternal(inflater, R.layout.activity_operating_equity, null, false, component);
  }

  /**
   * Wraps an existing activity_operating_equity view tree, using the default component.
   */
  public static ActivityOperatingEquityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type. The layout id passed here ties the lookup to
   * activity_operating_equity.
   */
  @Deprecated
  public static ActivityOperatingEquityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOperatingEquityBinding)bind(component, view, R.layout.activity_operating_equity);
  }
}
