/*
 * Typed handle for the activity_test_page layout, whose only id'd view is a CircleProgressView
 * stored in cpv. The inflate overloads create a new tree from the layout, and the bind overloads
 * attach to a tree already inflated from it. The short forms fill in DataBindingUtil's default
 * component.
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

public abstract class ActivityTestPageBinding extends ViewDataBinding {
  @NonNull
  public final com.belvito.common.views.progress.CircleProgressView cpv;

  protected ActivityTestPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvito.common.views.progress.CircleProgressView cpv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpv = cpv;
  }

  @NonNull
  public static ActivityTestPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the tree stays detached and root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestPageBinding>inflateInternal(inflater, R.layout.activity_test_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so layout_ attributes on the root element are not applied until the
    // caller attaches the view.
    return ViewDataBinding.<ActivityTestPageBinding>inflateInternal(inflater, R.layout.activity_test_page, null, false, component);
  }

  public static ActivityTestPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting succeeds only when view is the root of a tree inflated from activity_test_page.
    return (ActivityTestPageBinding)bind(component, view, R.layout.activity_test_page);
  }
}
