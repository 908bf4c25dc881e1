/*
 * Gives typed access to six views of the activity_phoneno layout, one EditText and five TextViews,
 * and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_phoneno. Every bind overload ends in the
 * base bind with the same id, and the shorter forms pass DataBindingUtil.getDefaultComponent() as
 * the component. The fields are final and are set once by the protected constructor, which the
 * Impl class calls with the views it has located.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Binding for activity_phoneno: the views of it that its screen looks up, by id.
 */
public abstract class ActivityPhonenoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext1;

  @NonNull
  public final EditText editPhone1;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvTips;

  /**
   * Argument order is positional. Five of the six are TextViews, so a swapped pair compiles and
   * silently binds a field such as tvErr to the wrong view; the subclass must pass them in this
   * order.
   */
  protected ActivityPhonenoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext1, EditText editPhone1, TextView tip, TextView tvErr, TextView tvQh, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext1 = btnNext1;
    this.editPhone1 = editPhone1;
    this.tip = tip;
    this.tvErr = tvErr;
    this.tvQh = tvQh;
    this.tvTips = tvTips;
  }

  /**
   * Default-component form; with attachToRoot false, root only lends layout parameters and nothing
   * is added to it.
   */
  @NonNull
  public static ActivityPhonenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component. inflateInternal inflates the layout id and
   * attaches the result to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityPhonenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhonenoBinding>inflateInternal(inflater, R.layout.activity_phoneno, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller decides where the root view goes, for example by
   * passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityPhonenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhonenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhonenoBinding>inflateInternal(inflater, R.layout.activity_phoneno, null, false, component);
  }

  /**
   * For a view tree that already exists; nothing is inflated.
   */
  public static ActivityPhonenoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type; the view passed in must be the root of an activity_phoneno
   * layout.
   */
  @Deprecated
  public static ActivityPhonenoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhonenoBinding)bind(component, view, R.layout.activity_phoneno);
  }
}
