/*
 * Gives typed access to the activity_cardgoods layout through three final fields: a RecyclerView
 * and two TextViews. Static inflate and bind methods build or attach the binding through
 * ViewDataBinding, and the protected constructor only stores the views it gets.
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

public abstract class ActivityCardgoodsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView re;

  @NonNull
  public final android.widget.TextView tvSub;

  @NonNull
  public final android.widget.TextView tvToatl;

  /**
   * The three views arrive already cast by the subclass and are stored once, because the fields
   * are final.
   */
  protected ActivityCardgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView re, android.widget.TextView tvSub, android.widget.TextView tvToatl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.re = re;
    this.tvSub = tvSub;
    this.tvToatl = tvToatl;
  }

  @NonNull
  public static ActivityCardgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was installed.
    // attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together against R.layout.activity_cardgoods, so the fields are
    // filled before this returns.
    return ViewDataBinding.<ActivityCardgoodsBinding>inflateInternal(inflater, R.layout.activity_cardgoods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardgoodsBinding>inflateInternal(inflater, R.layout.activity_cardgoods, null, false, component);
  }

  public static ActivityCardgoodsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_cardgoods, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardgoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardgoodsBinding)bind(component, view, R.layout.activity_cardgoods);
  }
}
