/*
 * Gives typed access to the eight views with ids in dialog_person_center_more, seven SettingBar
 * rows and one TextView, together with the static factories that create a binding for that layout.
 * The inflate overloads build a new view tree and the bind overloads map an existing one. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads, which call ViewDataBinding with R.layout.dialog_person_center_more.
 * DialogPersonCenterMoreBindingImpl fills the fields through the protected constructor.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Abstract, so callers hold this type while the subclass does the view mapping; every handle is
 * final and non-null once constructed.
 */
public abstract class DialogPersonCenterMoreBinding extends ViewDataBinding {
  @NonNull
  public final com.belvito.common.views.SettingBar sbBlock;

  @NonNull
  public final com.belvito.common.views.SettingBar sbFansGroup;

  @NonNull
  public final com.belvito.common.views.SettingBar sbRecommendShop;

  @NonNull
  public final com.belvito.common.views.SettingBar sbReport;

  @NonNull
  public final com.belvito.common.views.SettingBar sbShare;

  @NonNull
  public final com.belvito.common.views.SettingBar sbWelfareMall;

  @NonNull
  public final com.belvito.common.views.SettingBar sbXyNumber;

  @NonNull
  public final android.widget.TextView tvXyNumber;

  /**
   * Takes the views in alphabetical order of field name, which is the same order the subclass
   * registers their ids, so slot n of its array lands in the n-th view parameter.
   */
  protected DialogPersonCenterMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvito.common.views.SettingBar sbBlock, com.belvito.common.views.SettingBar sbFansGroup, com.belvito.common.views.SettingBar sbRecommendShop, com.belvito.common.views.SettingBar sbReport, com.belvito.common.views.SettingBar sbShare, com.belvito.common.views.SettingBar sbWelfareMall, com.belvito.common.views.SettingBar sbXyNumber, android.widget.TextView tvXyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbBlock = sbBlock;
    this.sbFansGroup = sbFansGroup;
    this.sbRecommendShop = sbRecommendShop;
    this.sbReport = sbReport;
    this.sbShare = sbShare;
    this.sbWelfareMall = sbWelfareMall;
    this.sbXyNumber = sbXyNumber;
    this.tvXyNumber = tvXyNumber;
  }

  @NonNull
  public static DialogPersonCenterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonCenterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass is created; the generic type only fixes the
    // static return type.
    return ViewDataBinding.<DialogPersonCenterMoreBinding>inflateInternal(inflater, R.layout.dialog_person_center_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonCenterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonCenterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonCenterMoreBinding>inflateInternal(inflater, R.layout.dialog_person_center_more, null, false, component);
  }

  public static DialogPersonCenterMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonCenterMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPersonCenterMoreBinding)bind(component, view, R.layout.dialog_person_center_more);
  }
}
