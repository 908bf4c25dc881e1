/*
 * Binds the activity_teen_get_back_pwd layout and exposes its single identified view, tvDesc1, as
 * a final field. The static inflate and bind overloads all resolve
 * R.layout.activity_teen_get_back_pwd through ViewDataBinding. Those without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityTeenGetBackPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDesc1;

  /**
   * Only tvDesc1 is passed through; the root container is not a public field and stays reachable
   * through the base class.
   */
  protected ActivityTeenGetBackPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDesc1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc1 = tvDesc1;
  }

  @NonNull
  public static ActivityTeenGetBackPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so both inflate shapes share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenGetBackPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenGetBackPwdBinding>inflateInternal(inflater, R.layout.activity_teen_get_back_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenGetBackPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenGetBackPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the caller attaches the returned root.
    return ViewDataBinding.<ActivityTeenGetBackPwdBinding>inflateInternal(inflater, R.layout.activity_teen_get_back_pwd, null, false, component);
  }

  public static ActivityTeenGetBackPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenGetBackPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when the view belongs to R.layout.activity_teen_get_back_pwd.
    return (ActivityTeenGetBackPwdBinding)bind(component, view, R.layout.activity_teen_get_back_pwd);
  }
}
