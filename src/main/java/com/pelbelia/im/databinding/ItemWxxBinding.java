/*
 * Abstract binding for the item_wxx layout. It exposes ten child views as final fields, which a
 * concrete subclass fills once through the protected constructor. Creation goes through static
 * inflate and bind factories. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_wxx, so each operation runs along a
 * single path.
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

public abstract class ItemWxxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ImageView avatarwxx;

  @NonNull
  public final android.widget.LinearLayout linEd;

  @NonNull
  public final android.widget.LinearLayout linWxx;

  @NonNull
  public final android.widget.RelativeLayout rlUser;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView textwxx;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView timewxx;

  @NonNull
  public final android.widget.TextView tvEd;

  /**
   * The subclass passes views it has already looked up and cast. _localFieldCount is the number of
   * observable fields the base class tracks, and ItemWxxBindingImpl passes 0.
   */
  protected ItemWxxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.ImageView avatarwxx, android.widget.LinearLayout linEd, android.widget.LinearLayout linWxx, android.widget.RelativeLayout rlUser, android.widget.TextView text, android.widget.TextView textwxx, android.widget.TextView time, android.widget.TextView timewxx, android.widget.TextView tvEd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarwxx = avatarwxx;
    this.linEd = linEd;
    this.linWxx = linWxx;
    this.rlUser = rlUser;
    this.text = text;
    this.textwxx = textwxx;
    this.time = time;
    this.timewxx = timewxx;
    this.tvEd = tvEd;
  }

  @NonNull
  public static ItemWxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows the usual LayoutInflater rule: with attachToRoot true the new view is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is handed through unchanged. The non-deprecated overload
    // supplies DataBindingUtil's default component.
    return ViewDataBinding.<ItemWxxBinding>inflateInternal(inflater, R.layout.item_wxx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWxxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // someone adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses null and false for the parent, which matches the one-argument overload's contract.
    return ViewDataBinding.<ItemWxxBinding>inflateInternal(inflater, R.layout.item_wxx, null, false, component);
  }

  public static ItemWxxBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, for example a recycled row, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWxxBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to choose which binding class to build for the view. The result is cast
    // back to this type for callers.
    return (ItemWxxBinding)bind(component, view, R.layout.item_wxx);
  }
}
