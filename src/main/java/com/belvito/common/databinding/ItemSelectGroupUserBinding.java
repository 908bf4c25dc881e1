/*
 * Base binding type for item_select_group_user; beyond the root it exposes no views. The inflate
 * overloads hand R.layout.item_select_group_user to ViewDataBinding.inflateInternal, and the bind
 * overloads hand it to the component-taking bind. Every short overload supplies
 * DataBindingUtil.getDefaultComponent() before delegating. ItemSelectGroupUserBindingImpl extends
 * this type.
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
 * Binding for item_select_group_user; no view is bound.
 */
public abstract class ItemSelectGroupUserBinding extends ViewDataBinding {

  /**
   * _localFieldCount counts the observable fields to watch; ItemSelectGroupUserBindingImpl passes
   * 0 here.
   */
  protected ItemSelectGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller choose a parent: with attachToRoot false, the parent
    // only informs layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGroupUserBinding>inflateInternal(inflater, R.layout.item_select_group_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGroupUserBinding>inflateInternal(inflater, R.layout.item_select_group_user, null, false, component);
  }

  public static ItemSelectGroupUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_select_group_user tree; the layout id selects
    // the binding type.
    return (ItemSelectGroupUserBinding)bind(component, view, R.layout.item_select_group_user);
  }
}
