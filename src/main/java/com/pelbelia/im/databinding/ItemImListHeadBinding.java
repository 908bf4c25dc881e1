/*
 * Provides static factories to inflate the item_im_list_head layout or bind a view already
 * inflated from it, returning a binding that exposes no views. The short overloads add the default
 * binding component and delegate to deprecated ones that pass R.layout.item_im_list_head to
 * ViewDataBinding.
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

/**
 * Binding for item_im_list_head; no view of it is bound by id yet.
 */
public abstract class ItemImListHeadBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; there are no view fields to set.
   */
  protected ItemImListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemImListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the view is returned unattached, but it may use root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImListHeadBinding>inflateInternal(inflater, R.layout.item_im_list_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no layout parameters are applied from one.
    return ViewDataBinding.<ItemImListHeadBinding>inflateInternal(inflater, R.layout.item_im_list_head, null, false, component);
  }

  public static ItemImListHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImListHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_im_list_head.
    return (ItemImListHeadBinding)bind(component, view, R.layout.item_im_list_head);
  }
}
