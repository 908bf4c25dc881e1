/*
 * Gives typed access to the company picker dialog's cancel and done buttons and its WheelView. The
 * static inflate and bind entry points all resolve to R.layout.dialog_select_company, with or
 * without an explicit binding component. The final fields are set once, through the protected
 * constructor.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.factory.R;

public abstract class DialogSelectCompanyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnDone;

  @NonNull
  public final cn.qqtheme.framework.widget.WheelView wheelView;

  /**
   * Parameters follow alphabetical order: btnCancel, btnDone, wheelView. The two TextViews share a
   * type, so swapped arguments would compile but wire each button to the other's field.
   */
  protected DialogSelectCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnDone, cn.qqtheme.framework.widget.WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogSelectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot adds the inflated layout to root immediately, so root must
    // then be non-null.
    return ViewDataBinding.<DialogSelectCompanyBinding>inflateInternal(inflater, R.layout.dialog_select_company, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root and no attach, the caller places the result, for example as a dialog's content
    // view.
    return ViewDataBinding.<DialogSelectCompanyBinding>inflateInternal(inflater, R.layout.dialog_select_company, null, false, component);
  }

  public static DialogSelectCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view of this layout instead of inflating a new one.
    return (DialogSelectCompanyBinding)bind(component, view, R.layout.dialog_select_company);
  }
}
