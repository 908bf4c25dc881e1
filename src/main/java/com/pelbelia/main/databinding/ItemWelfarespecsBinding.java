/*
 * Holds final references to the ShadowLayout and TextView of the item_welfarespecs row and offers
 * static factories for a concrete binding. The inflate overloads load R.layout.item_welfarespecs
 * through inflateInternal, and bind wraps a view that was already inflated. Overloads without a
 * component use DataBindingUtil's default. slBg is typed as com.lihang.ShadowLayout, so whatever
 * supplies it must pass that view type.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public abstract class ItemWelfarespecsBinding extends ViewDataBinding {
  @NonNull
  public final com.lihang.ShadowLayout slBg;

  @NonNull
  public final android.widget.TextView tvGgname;

  protected ItemWelfarespecsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lihang.ShadowLayout slBg, android.widget.TextView tvGgname) {
    // Base setup comes first, then the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.slBg = slBg;
    this.tvGgname = tvGgname;
  }

  @NonNull
  public static ItemWelfarespecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component and leaves the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelfarespecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False returns it detached, with root's layout
    // parameters when root is non-null.
    return ViewDataBinding.<ItemWelfarespecsBinding>inflateInternal(inflater, R.layout.item_welfarespecs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfarespecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelfarespecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the row is returned on its own.
    return ViewDataBinding.<ItemWelfarespecsBinding>inflateInternal(inflater, R.layout.item_welfarespecs, null, false, component);
  }

  public static ItemWelfarespecsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfarespecsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for R.layout.item_welfarespecs.
    return (ItemWelfarespecsBinding)bind(component, view, R.layout.item_welfarespecs);
  }
}
