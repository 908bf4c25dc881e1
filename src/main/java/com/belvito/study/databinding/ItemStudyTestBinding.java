/*
 * Declares the typed view fields of the item_study_test layout, four texts for index, counter,
 * type and an unlimited-time label plus an options list, and the static factories that return them
 * filled. inflate creates the tree from the layout resource and bind wraps an existing one;
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take it. Every path ends in inflateInternal or the base bind with R.layout.item_study_test.
 */
package com.belvito.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.study.R;

public abstract class ItemStudyTestBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  @NonNull
  public final android.widget.TextView tvCounter;

  @NonNull
  public final android.widget.TextView tvIndex;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvUnlimitedTime;

  /**
   * Stores the views in parameter order, list first and then the four texts; the subclass must
   * pass them in exactly this order.
   */
  protected ItemStudyTestBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvOptions, android.widget.TextView tvCounter, android.widget.TextView tvIndex, android.widget.TextView tvType, android.widget.TextView tvUnlimitedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.tvCounter = tvCounter;
    this.tvIndex = tvIndex;
    this.tvType = tvType;
    this.tvUnlimitedTime = tvUnlimitedTime;
  }

  @NonNull
  public static ItemStudyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on; when attachToRoot is false, root only lends layout
    // parameters to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding that is built, and the type argument fixes the
    // returned type.
    return ViewDataBinding.<ItemStudyTestBinding>inflateInternal(inflater, R.layout.item_study_test, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent and leaves the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemStudyTestBinding>inflateInternal(inflater, R.layout.item_study_test, null, false, component);
  }

  public static ItemStudyTestBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_study_test tree.
    return (ItemStudyTestBinding)bind(component, view, R.layout.item_study_test);
  }
}
