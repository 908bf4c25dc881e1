/*
 * Exposes four id-tagged views of the activity_check_map layout: an image view, a title bar and
 * two text views. It also provides static factories that inflate the layout or wrap an existing
 * view tree. Every inflate path reaches inflateInternal with this layout id. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ActivityCheckMapBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgNavigation;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStoreAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStoreName;

  /**
   * Parameters follow alphabetical field order. tvStoreAddress comes before tvStoreName, and since
   * both have the same type, swapping them would compile but mix up the two texts.
   */
  protected ActivityCheckMapBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgNavigation, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvStoreAddress, androidx.appcompat.widget.AppCompatTextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNavigation = imgNavigation;
    this.titleBar = titleBar;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Uses the caller's parent and the default component; when attachToRoot is true, the tree is
   * added to root.
   */
  @NonNull
  public static ActivityCheckMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with a caller-chosen component; the overload above delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckMapBinding>inflateInternal(inflater, R.layout.activity_check_map, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ActivityCheckMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckMapBinding>inflateInternal(inflater, R.layout.activity_check_map, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout with the default component.
   */
  public static ActivityCheckMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ActivityCheckMapBinding)bind(component, view, R.layout.activity_check_map);
  }
}
