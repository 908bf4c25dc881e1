/*
 * Base binding type for item_secletfind_user, whose one named child is the ImageView ivA. All
 * inflate overloads route to ViewDataBinding.inflateInternal with R.layout.item_secletfind_user,
 * and all bind overloads route to the component-taking bind. Those that take no component use
 * DataBindingUtil.getDefaultComponent(). The constructor receives ivA from
 * ItemSecletfindUserBindingImpl and fixes it in a final field.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for item_secletfind_user (avatar of a forward target).
 */
public abstract class ItemSecletfindUserBinding extends ViewDataBinding {

  /**
   * The view with id iv_a, taken by ItemSecletfindUserBindingImpl from slot 1 of its mapped views.
   */
  @NonNull
  public final ImageView ivA;

  protected ItemSecletfindUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivA = ivA;
  }

  @NonNull
  public static ItemSecletfindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecletfindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecletfindUserBinding>inflateInternal(inflater, R.layout.item_secletfind_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecletfindUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecletfindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecletfindUserBinding>inflateInternal(inflater, R.layout.item_secletfind_user, null, false, component);
  }

  public static ItemSecletfindUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecletfindUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from item_secletfind_user rather than
    // creating one.
    return (ItemSecletfindUserBinding)bind(component, view, R.layout.item_secletfind_user);
  }
}
