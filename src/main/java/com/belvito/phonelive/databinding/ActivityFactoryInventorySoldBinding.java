/*
 * Holds typed references to the three views of the activity_factory_inventory_sold layout: a back
 * image, a MagicIndicator tab strip and a ViewPager2. There are no bindable variables, so the
 * class only carries views. Each inflate overload passes that layout id to inflateInternal,
 * filling in DataBindingUtil.getDefaultComponent where no component is given, and bind wraps a
 * view already inflated from the layout.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvito.phonelive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFactoryInventorySoldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final MagicIndicator tbInventorySold;

  @NonNull
  public final ViewPager2 vpInventorySold;

  /**
   * The subclass must pass the views in this order: back image, indicator, pager.
   */
  protected ActivityFactoryInventorySoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, MagicIndicator tbInventorySold,
      ViewPager2 vpInventorySold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tbInventorySold = tbInventorySold;
    this.vpInventorySold = vpInventorySold;
  }

  @NonNull
  public static ActivityFactoryInventorySoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryInventorySoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityFactoryInventorySoldBinding>inflateInternal(inflater, R.layout.activity_factory_inventory_sold, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryInventorySoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryInventorySoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityFactoryInventorySoldBinding>inflateInternal(inflater, R.layout.activity_factory_inventory_sold, null, false, component);
  }

  public static ActivityFactoryInventorySoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryInventorySoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_factory_inventory_sold.
    return (ActivityFactoryInventorySoldBinding)bind(component, view, R.layout.activity_factory_inventory_sold);
  }
}
