/*
 * Declares the four typed view handles of activity_yzmphoneno and the static factories that
 * produce a binding for it. inflate creates the view tree from R.layout.activity_yzmphoneno and
 * bind maps an existing one. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and defer to their deprecated counterparts, which call
 * into ViewDataBinding. The concrete subclass supplies the views through the protected
 * constructor.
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
 * Binding for activity_yzmphoneno: the views of it that its screen looks up, by id.
 */
public abstract class ActivityYzmphonenoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnLoginyzm;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView tvPhonetip;

  /**
   * The fields are assigned once here from the subclass's mapped array and, being final, never
   * change after construction.
   */
  protected ActivityYzmphonenoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode, TextView btnLoginyzm, EditText editCode, TextView tvPhonetip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnLoginyzm = btnLoginyzm;
    this.editCode = editCode;
    this.tvPhonetip = tvPhonetip;
  }

  @NonNull
  public static ActivityYzmphonenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root when one is given; whether the result is attached follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYzmphonenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYzmphonenoBinding>inflateInternal(inflater, R.layout.activity_yzmphoneno, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYzmphonenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYzmphonenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityYzmphonenoBinding>inflateInternal(inflater, R.layout.activity_yzmphoneno, null, false, component);
  }

  public static ActivityYzmphonenoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYzmphonenoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYzmphonenoBinding)bind(component, view, R.layout.activity_yzmphoneno);
  }
}
