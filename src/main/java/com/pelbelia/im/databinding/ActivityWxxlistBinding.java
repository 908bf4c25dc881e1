/*
 * Exposes the MagicIndicator and ViewPager of the activity_wxxlist layout as public fields, with
 * static factories to inflate the layout or bind an existing view. The short overloads supply the
 * default binding component and delegate to the deprecated ones, which pass
 * R.layout.activity_wxxlist to ViewDataBinding.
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

public abstract class ActivityWxxlistBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Both views are kept as given; nothing here pairs the indicator with the pager, so the caller
   * must do that.
   */
  protected ActivityWxxlistBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWxxlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxxlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxxlistBinding>inflateInternal(inflater, R.layout.activity_wxxlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxxlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxxlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxxlistBinding>inflateInternal(inflater, R.layout.activity_wxxlist, null, false, component);
  }

  public static ActivityWxxlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxxlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view should come from activity_wxxlist.
    return (ActivityWxxlistBinding)bind(component, view, R.layout.activity_wxxlist);
  }
}
