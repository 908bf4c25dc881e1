/*
 * Gives typed access to the item_newlistbean layout, with one ImageView and three TextViews held
 * as public final fields set once in the constructor. Every inflate overload ends in
 * inflateInternal with R.layout.item_newlistbean, and every bind overload in ViewDataBinding's
 * bind with that id. Calls without a component use DataBindingUtil's default component.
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

public abstract class ItemNewlistbeanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivA;

  @NonNull
  public final android.widget.TextView redNum;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The view arguments come in the order ivA, redNum, time, title. Three of them are TextViews, so
   * passing them in a different order compiles but puts the wrong view in a field.
   */
  protected ItemNewlistbeanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivA, android.widget.TextView redNum, android.widget.TextView time, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivA = ivA;
    this.redNum = redNum;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemNewlistbeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewlistbeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewlistbeanBinding>inflateInternal(inflater, R.layout.item_newlistbean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewlistbeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewlistbeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is not yet in any view group.
    return ViewDataBinding.<ItemNewlistbeanBinding>inflateInternal(inflater, R.layout.item_newlistbean, null, false, component);
  }

  public static ItemNewlistbeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewlistbeanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against R.layout.item_newlistbean and casts the result to this type.
    return (ItemNewlistbeanBinding)bind(component, view, R.layout.item_newlistbean);
  }
}
