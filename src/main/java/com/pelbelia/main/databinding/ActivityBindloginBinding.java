/*
 * Holds the three id'd views of activity_bindlogin and offers the static ways to get this binding:
 * inflate builds the views from the layout, and bind wraps views that are already inflated. Each
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * overload that takes one, which calls ViewDataBinding with this layout's id. A subclass fills the
 * final fields once through the constructor.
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
 * Binding for activity_bindlogin: the views of it that its screen looks up, by id.
 */
public abstract class ActivityBindloginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext1;

  @NonNull
  public final EditText editPhone1;

  @NonNull
  public final TextView tvQh;

  /**
   * The parameter order matches the subclass's slots 1 to 3, so a new view means editing both the
   * parameter list and those casts.
   */
  protected ActivityBindloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext1, EditText editPhone1, TextView tvQh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext1 = btnNext1;
    this.editPhone1 = editPhone1;
    this.tvQh = tvQh;
  }

  @NonNull
  public static ActivityBindloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned views are
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindloginBinding>inflateInternal(inflater, R.layout.activity_bindlogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the views stay detached and get no parent layout parameters.
    return ViewDataBinding.<ActivityBindloginBinding>inflateInternal(inflater, R.layout.activity_bindlogin, null, false, component);
  }

  public static ActivityBindloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_bindlogin.
    return (ActivityBindloginBinding)bind(component, view, R.layout.activity_bindlogin);
  }
}
