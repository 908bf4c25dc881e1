/*
 * Base binding type for item_select_group exposing two child views, the ImageView ivA and the
 * TextView tvGroupName. Both reach the constructor from ItemSelectGroupBindingImpl and are kept in
 * final fields, so callers read them directly after inflate or bind. The inflate overloads create
 * a new tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one,
 * all for R.layout.item_select_group, with DataBindingUtil.getDefaultComponent() filled in when no
 * component is passed.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for item_select_group (avatar and name of a picked group).
 */
public abstract class ItemSelectGroupBinding extends ViewDataBinding {

  /**
   * The view with id iv_a, mapped to slot 1.
   */
  @NonNull
  public final ImageView ivA;

  /**
   * The view with id tv_group_name, mapped to slot 2.
   */
  @NonNull
  public final TextView tvGroupName;

  protected ItemSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivA, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivA = ivA;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGroupBinding>inflateInternal(inflater, R.layout.item_select_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; nothing is added to a parent.
    return ViewDataBinding.<ItemSelectGroupBinding>inflateInternal(inflater, R.layout.item_select_group, null, false, component);
  }

  public static ItemSelectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectGroupBinding)bind(component, view, R.layout.item_select_group);
  }
}
