/*
 * Base binding type for item_seclet_forward_user that exposes one child view, the ImageView ivA,
 * besides the root. Subclasses pass ivA into the constructor, where it is stored once and never
 * reassigned. The static inflate overloads build a fresh tree via ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing one. Both are keyed by R.layout.item_seclet_forward_user
 * and default the component to DataBindingUtil.getDefaultComponent().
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
 * Binding for item_seclet_forward_user (avatar of a picked chat).
 */
public abstract class ItemSecletForwardUserBinding extends ViewDataBinding {

  /**
   * Set from slot 1 of the views mapped by ItemSecletForwardUserBindingImpl, which is the view
   * whose id is iv_a; being final, it stays the same view for the life of the binding.
   */
  @NonNull
  public final ImageView ivA;

  protected ItemSecletForwardUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivA = ivA;
  }

  @NonNull
  public static ItemSecletForwardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecletForwardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecletForwardUserBinding>inflateInternal(inflater, R.layout.item_seclet_forward_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecletForwardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecletForwardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the caller must attach the returned root itself.
    return ViewDataBinding.<ItemSecletForwardUserBinding>inflateInternal(inflater, R.layout.item_seclet_forward_user, null, false, component);
  }

  public static ItemSecletForwardUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecletForwardUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecletForwardUserBinding)bind(component, view, R.layout.item_seclet_forward_user);
  }
}
