/*
 * Holds the five views with ids in dialog_point_discount as final fields, and creates or attaches
 * that layout. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component on to their deprecated twins. That component is null unless one was set. The twins
 * call inflateInternal or ViewDataBinding.bind with R.layout.dialog_point_discount. A subclass
 * supplies the views through the protected constructor.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public abstract class DialogPointDiscountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.EditText etPoint;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvDesc1;

  @NonNull
  public final android.widget.TextView tvDesc2;

  /**
   * The subclass passes views it has already found by id. DialogPointDiscountBindingImpl gives 0
   * for _localFieldCount, so no observable field is watched.
   */
  protected DialogPointDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.EditText etPoint, android.widget.TextView tvDesc, android.widget.TextView tvDesc1, android.widget.TextView tvDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPoint = etPoint;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
  }

  @NonNull
  public static DialogPointDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPointDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root, if given, only
    // supplies its layout parameters.
    return ViewDataBinding.<DialogPointDiscountBinding>inflateInternal(inflater, R.layout.dialog_point_discount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPointDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPointDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back detached.
    return ViewDataBinding.<DialogPointDiscountBinding>inflateInternal(inflater, R.layout.dialog_point_discount, null, false, component);
  }

  public static DialogPointDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_point_discount layout; the base binding returned is cast
    // to this type.
    return (DialogPointDiscountBinding)bind(component, view, R.layout.dialog_point_discount);
  }
}
