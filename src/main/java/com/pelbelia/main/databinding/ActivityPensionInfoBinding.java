/*
 * Declares typed handles to five views of the activity_pension_info layout, plus the static ways
 * to obtain them. The four inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_pension_info, and the two bind overloads reach the base bind with that same
 * id. So each path yields a binding whose fields point at views inside that one layout. The Impl
 * class in this package fills the fields through the protected constructor.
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

public abstract class ActivityPensionInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkBox;

  @NonNull
  public final android.widget.TextView tvCard;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOpenAccount;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * Stores each view handed in by the subclass. The argument order must match the order in which
   * the subclass casts its bindings array. Four of the five are TextViews, so a swap would still
   * compile yet point a field such as tvName at the wrong view.
   */
  protected ActivityPensionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView checkBox, android.widget.TextView tvCard, android.widget.TextView tvName, android.widget.TextView tvOpenAccount, android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvOpenAccount = tvOpenAccount;
    this.tvPhone = tvPhone;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityPensionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking form that does the parented inflation; the shorter overload above fills in
   * the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityPensionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPensionInfoBinding>inflateInternal(inflater, R.layout.activity_pension_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityPensionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPensionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPensionInfoBinding>inflateInternal(inflater, R.layout.activity_pension_info, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated layout instead of inflating a new one; the view
   * must be the root of activity_pension_info.
   */
  public static ActivityPensionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPensionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPensionInfoBinding)bind(component, view, R.layout.activity_pension_info);
  }
}
