/*
 * Holds typed references to the MagicIndicator, the TitleBar and the ViewPager2 of activity_meet,
 * and provides static inflate and bind factories for that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_meet layout id. The
 * data binding runtime then creates the concrete subclass, which fills the three fields through
 * the protected constructor.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMeetBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional: a subclass must pass the indicator, the title bar and the pager in
   * this order, or the fields receive the wrong views.
   */
  protected ActivityMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument lets a caller supply its own binding component instead of
    // DataBindingUtil's default.
    return ViewDataBinding.<ActivityMeetBinding>inflateInternal(inflater, R.layout.activity_meet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetBinding>inflateInternal(inflater, R.layout.activity_meet, null, false, component);
  }

  public static ActivityMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_meet; the runtime's result is cast to this
    // type.
    return (ActivityMeetBinding)bind(component, view, R.layout.activity_meet);
  }
}
