/*
 * Exposes the single id-bound TextView of item_tvconte1. Instances come from inflating that layout
 * or from binding a view already inflated from it. Overloads without a component fill in the
 * default DataBindingComponent and forward to the deprecated ones, which pass the fixed layout id
 * to ViewDataBinding.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public abstract class ItemTvconte1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemTag;

  /**
   * The subclass supplies itemTag already looked up; only the component, the root and the field
   * count go to the parent.
   */
  protected ItemTvconte1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTag = itemTag;
  }

  @NonNull
  public static ItemTvconte1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvconte1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and forwarded unchanged. attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<ItemTvconte1Binding>inflateInternal(inflater, R.layout.item_tvconte1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvconte1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTvconte1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller has to attach the returned root.
    return ViewDataBinding.<ItemTvconte1Binding>inflateInternal(inflater, R.layout.item_tvconte1, null, false, component);
  }

  public static ItemTvconte1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvconte1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_tvconte1.
    return (ItemTvconte1Binding)bind(component, view, R.layout.item_tvconte1);
  }
}
