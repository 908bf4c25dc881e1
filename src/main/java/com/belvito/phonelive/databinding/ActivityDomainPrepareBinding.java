/*
 * Gives typed access to the five id-bearing views of the activity_domain_prepare layout, and
 * static factories that either inflate the layout or wrap an already inflated view. Every inflate
 * overload ends in inflateInternal with this layout id, and every bind overload ends in the
 * library bind lookup keyed by the same id. A subclass fills the final view fields from the mapped
 * view tree.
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

public abstract class ActivityDomainPrepareBinding extends ViewDataBinding {
  @NonNull
  public final com.belvito.common.views.bgabanner.BGABanner banner;

  @NonNull
  public final android.widget.CheckBox cbCheckBox;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etCode;

  @NonNull
  public final android.widget.TextView tvJoin;

  @NonNull
  public final android.widget.TextView tvPrivacyAgreement;

  /**
   * Views arrive already resolved and ordered by field name, not by layout position, so each
   * argument slot must line up with the subclass's casts.
   */
  protected ActivityDomainPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvito.common.views.bgabanner.BGABanner banner, android.widget.CheckBox cbCheckBox, androidx.appcompat.widget.AppCompatEditText etCode, android.widget.TextView tvJoin, android.widget.TextView tvPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbCheckBox = cbCheckBox;
    this.etCode = etCode;
    this.tvJoin = tvJoin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
  }

  @NonNull
  public static ActivityDomainPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless the application
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDomainPrepareBinding>inflateInternal(inflater, R.layout.activity_domain_prepare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDomainPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller attaches it,
    // for example as activity content.
    return ViewDataBinding.<ActivityDomainPrepareBinding>inflateInternal(inflater, R.layout.activity_domain_prepare, null, false, component);
  }

  public static ActivityDomainPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDomainPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the result to this type.
    return (ActivityDomainPrepareBinding)bind(component, view, R.layout.activity_domain_prepare);
  }
}
