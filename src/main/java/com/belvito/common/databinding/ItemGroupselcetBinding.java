/*
 * Base binding type for the item_groupselcet layout; it holds no view fields beyond the root that
 * ViewDataBinding keeps. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_groupselcet, and every bind overload ends in the component-taking bind. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * ItemGroupselcetBindingImpl extends this type and wires the root.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for item_groupselcet; no view is bound.
 */
public abstract class ItemGroupselcetBinding extends ViewDataBinding {

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ItemGroupselcetBindingImpl passes 0.
   */
  protected ItemGroupselcetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGroupselcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends its layout parameters to the new view; when it
    // is true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupselcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupselcetBinding>inflateInternal(inflater, R.layout.item_groupselcet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupselcetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupselcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout's root gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemGroupselcetBinding>inflateInternal(inflater, R.layout.item_groupselcet, null, false, component);
  }

  public static ItemGroupselcetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupselcetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupselcetBinding)bind(component, view, R.layout.item_groupselcet);
  }
}
