/*
 * Holds the five view handles of activity_yzmlogin and creates bindings for it. The inflate
 * overloads inflate the layout and the bind overloads attach to an already inflated view; both end
 * in ViewDataBinding calls keyed by R.layout.activity_yzmlogin that produce the concrete subclass.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which do the work.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Binding for R.layout.activity_yzmlogin: SMS code field with its countdown button, login and resend buttons.
 */
public abstract class ActivityYzmloginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnLoginyzm;

  @NonNull
  public final TextView btnNext1;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView ivBack2;

  /**
   * The parameters come in alphabetical order of field name, not in id order, so the subclass must
   * cast its array slots to match: btnCode comes first and ivBack2 last.
   */
  protected ActivityYzmloginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCode, TextView btnLoginyzm, TextView btnNext1, EditText editCode, ImageView ivBack2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnLoginyzm = btnLoginyzm;
    this.btnNext1 = btnNext1;
    this.editCode = editCode;
    this.ivBack2 = ivBack2;
  }

  @NonNull
  public static ActivityYzmloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYzmloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYzmloginBinding>inflateInternal(inflater, R.layout.activity_yzmlogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYzmloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYzmloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ActivityYzmloginBinding>inflateInternal(inflater, R.layout.activity_yzmlogin, null, false, component);
  }

  public static ActivityYzmloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYzmloginBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree instead of inflating a new one; the view is expected to be the
    // root of activity_yzmlogin.
    return (ActivityYzmloginBinding)bind(component, view, R.layout.activity_yzmlogin);
  }
}
