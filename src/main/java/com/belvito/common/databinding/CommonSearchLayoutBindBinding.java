/*
 * Gives typed access to the search bar's text field and clear button, and offers static factories
 * that inflate the common_search_layout_bind layout or attach to an existing copy of it. All
 * overloads pass through ViewDataBinding.inflateInternal or bind with the same layout id. A
 * concrete subclass supplies the two views through the protected constructor.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for common_search_layout_bind, the search bar included by other layouts.
 */
public abstract class CommonSearchLayoutBindBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnClear;

  /**
   * The text field. The concrete binding fills it from the ed_seach id.
   */
  @NonNull
  public final AppCompatEditText edSeach;

  /**
   * The parent constructor runs first, then both final fields are set from the arguments in the
   * order given.
   */
  protected CommonSearchLayoutBindBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnClear, AppCompatEditText edSeach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.edSeach = edSeach;
  }

  @NonNull
  public static CommonSearchLayoutBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSearchLayoutBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<CommonSearchLayoutBindBinding>inflateInternal(inflater, R.layout.common_search_layout_bind, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSearchLayoutBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the returned root must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSearchLayoutBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with a null parent and no attaching.
    return ViewDataBinding.<CommonSearchLayoutBindBinding>inflateInternal(inflater, R.layout.common_search_layout_bind, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from this layout instead of creating one.
   */
  public static CommonSearchLayoutBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSearchLayoutBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from common_search_layout_bind.
    return (CommonSearchLayoutBindBinding)bind(component, view, R.layout.common_search_layout_bind);
  }
}
