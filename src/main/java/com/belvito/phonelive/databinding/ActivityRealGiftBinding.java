/*
 * Gives typed access to four views of the activity_real_gift layout: an image view, a
 * MagicIndicator, a TitleBar and a ViewPager2. The inflate methods build a binding from the layout
 * resource through ViewDataBinding.inflateInternal. The bind methods wrap a view that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component to the
 * matching overload that takes one, so both forms give the same result.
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

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRealGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRowBtn;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityRealGiftBindingImpl passes 0. The views arrive already cast and are stored once in
   * final fields.
   */
  protected ActivityRealGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRowBtn, MagicIndicator magicIndicator, TitleBar titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRowBtn = ivRowBtn;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRealGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout parameters, and attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityRealGiftBinding>inflateInternal(inflater, R.layout.activity_real_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ActivityRealGiftBinding>inflateInternal(inflater, R.layout.activity_real_gift, null, false, component);
  }

  public static ActivityRealGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view. The result is then
    // cast to this type.
    return (ActivityRealGiftBinding)bind(component, view, R.layout.activity_real_gift);
  }
}
