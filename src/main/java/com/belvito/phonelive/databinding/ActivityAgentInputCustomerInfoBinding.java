/*
 * Exposes the five views of the activity_agent_input_customer_info layout as typed, final fields:
 * three edit texts, a TitleBar and a text view. An instance comes from inflate for a new tree, or
 * from bind for a tree already built. Every overload reaches a ViewDataBinding helper with this
 * layout's id. The concrete subclass hands the views to the constructor.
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

public abstract class ActivityAgentInputCustomerInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etInputName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etInputPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etInputRemark;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNextBtn;

  /**
   * Fields are set once here. The three edit texts arrive in name, phone, remark order, and
   * because they share a type, swapped arguments would still compile but fill the wrong fields.
   */
  protected ActivityAgentInputCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etInputName, androidx.appcompat.widget.AppCompatEditText etInputPhone, androidx.appcompat.widget.AppCompatEditText etInputRemark, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvNextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputName = etInputName;
    this.etInputPhone = etInputPhone;
    this.etInputRemark = etInputRemark;
    this.titleBar = titleBar;
    this.tvNextBtn = tvNextBtn;
  }

  @NonNull
  public static ActivityAgentInputCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component comes from DataBindingUtil and is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentInputCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only lends layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityAgentInputCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_agent_input_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentInputCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentInputCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add getRoot() to the view hierarchy.
    return ViewDataBinding.<ActivityAgentInputCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_agent_input_customer_info, null, false, component);
  }

  public static ActivityAgentInputCustomerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentInputCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by this layout id and casts the result to this
    // type.
    return (ActivityAgentInputCustomerInfoBinding)bind(component, view, R.layout.activity_agent_input_customer_info);
  }
}
