/*
 * Exposes the tech manager screen as public final fields: a MagicIndicator, a title bar, a text
 * view and a ViewPager2. It creates the binding from R.layout.activity_tech_manager, either by
 * inflating the layout or by wrapping an existing view. Convenience overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which reach the
 * base class.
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

public abstract class ActivityTechManagerBinding extends ViewDataBinding {
  /**
   * Nothing here connects tbRec to vpRec. Keeping them in step is left to the code that uses this
   * binding.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tbRec;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvAddTech;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpRec;

  protected ActivityTechManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator tbRec, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvAddTech, androidx.viewpager2.widget.ViewPager2 vpRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbRec = tbRec;
    this.titleBar = titleBar;
    this.tvAddTech = tvAddTech;
    this.vpRec = vpRec;
  }

  @NonNull
  public static ActivityTechManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTechManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTechManagerBinding>inflateInternal(inflater, R.layout.activity_tech_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTechManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTechManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root stays detached.
    return ViewDataBinding.<ActivityTechManagerBinding>inflateInternal(inflater, R.layout.activity_tech_manager, null, false, component);
  }

  public static ActivityTechManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTechManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the base bind returns, and the cast narrows it.
    return (ActivityTechManagerBinding)bind(component, view, R.layout.activity_tech_manager);
  }
}
