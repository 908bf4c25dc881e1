/*
 * Holds typed references to six views of the activity_prepare_evaluated layout, and gives static
 * ways to get them, either by inflating that layout or by binding a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding. The overloads without a component
 * argument first add DataBindingUtil.getDefaultComponent(). The caller gets back a subclass
 * instance whose six final fields are filled once in the constructor and never change.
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

public abstract class ActivityPrepareEvaluatedBinding extends ViewDataBinding {
  @NonNull
  public final com.belvito.common.views.bgabanner.BGABanner banner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbCheckBox;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBottomBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEvaluatedBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPrivacyAgreement;

  /**
   * A subclass finds the views, and this constructor stores each one in its final field.
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ActivityPrepareEvaluatedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvito.common.views.bgabanner.BGABanner banner, androidx.appcompat.widget.AppCompatCheckBox cbCheckBox, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvBottomBtn, androidx.appcompat.widget.AppCompatTextView tvEvaluatedBtn, androidx.appcompat.widget.AppCompatTextView tvPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbCheckBox = cbCheckBox;
    this.titleBar = titleBar;
    this.tvBottomBtn = tvBottomBtn;
    this.tvEvaluatedBtn = tvEvaluatedBtn;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
  }

  @NonNull
  public static ActivityPrepareEvaluatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, so calling this overload gives the same result as calling the
    // four-argument one with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrepareEvaluatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrepareEvaluatedBinding>inflateInternal(inflater, R.layout.activity_prepare_evaluated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrepareEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrepareEvaluatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree comes back detached and the
    // root's layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityPrepareEvaluatedBinding>inflateInternal(inflater, R.layout.activity_prepare_evaluated, null, false, component);
  }

  public static ActivityPrepareEvaluatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepareEvaluatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_prepare_evaluated layout, because the cast
    // depends on ViewDataBinding.bind producing this layout's binding for that layout id.
    return (ActivityPrepareEvaluatedBinding)bind(component, view, R.layout.activity_prepare_evaluated);
  }
}
