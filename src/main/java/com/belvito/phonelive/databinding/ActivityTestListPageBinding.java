/*
 * Typed handle for the activity_test_list_page layout, exposing its five TextViews as final fields
 * assigned once in the constructor. Callers either inflate a fresh tree with one of the inflate
 * overloads or wrap an existing one with bind. Overloads without a component argument supply
 * DataBindingUtil's default component.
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

public abstract class ActivityTestListPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFace;

  @NonNull
  public final android.widget.TextView tvFaceResult;

  @NonNull
  public final android.widget.TextView tvMerchant;

  @NonNull
  public final android.widget.TextView tvSummary;

  @NonNull
  public final android.widget.TextView tvTest;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must map each
   * found view to the matching argument.
   */
  protected ActivityTestListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFace, android.widget.TextView tvFaceResult, android.widget.TextView tvMerchant, android.widget.TextView tvSummary, android.widget.TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFace = tvFace;
    this.tvFaceResult = tvFaceResult;
    this.tvMerchant = tvMerchant;
    this.tvSummary = tvSummary;
    this.tvTest = tvTest;
  }

  @NonNull
  public static ActivityTestListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityTestListPageBinding>inflateInternal(inflater, R.layout.activity_test_list_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and its layout_ attributes
    // are not yet applied.
    return ViewDataBinding.<ActivityTestListPageBinding>inflateInternal(inflater, R.layout.activity_test_list_page, null, false, component);
  }

  public static ActivityTestListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_test_list_page for this cast to hold.
    return (ActivityTestListPageBinding)bind(component, view, R.layout.activity_test_list_page);
  }
}
