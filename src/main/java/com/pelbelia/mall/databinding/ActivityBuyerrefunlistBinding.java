/*
 * Holds the two views of the activity_buyerrefunlist layout, a MagicIndicator and a ViewPager, and
 * offers static factories that inflate that layout or wrap a tree already inflated from it. Each
 * path ends in a ViewDataBinding helper keyed by R.layout.activity_buyerrefunlist, which creates
 * the concrete subclass and passes both views to the constructor. After that the fields are read
 * directly and never change.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelbelia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBuyerrefunlistBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters fill the two fields in order; both are non-null because the subclass reads them
   * from fixed slots of the mapped tree.
   */
  protected ActivityBuyerrefunlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBuyerrefunlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyerrefunlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyerrefunlistBinding>inflateInternal(inflater, R.layout.activity_buyerrefunlist, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBuyerrefunlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyerrefunlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityBuyerrefunlistBinding>inflateInternal(inflater, R.layout.activity_buyerrefunlist, null, false, component);
  }

  public static ActivityBuyerrefunlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyerrefunlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_buyerrefunlist; the cast narrows the base helper's return
    // type.
    return (ActivityBuyerrefunlistBinding)bind(component, view, R.layout.activity_buyerrefunlist);
  }
}
