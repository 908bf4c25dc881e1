/*
 * Gives a screen typed access to six views of the activity_operationsassistantls layout: a
 * RecyclerView, a SwipeRefreshLayout and four TextViews. Each static factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. It returns the concrete subclass,
 * which passes the views into the protected constructor.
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
 * Abstract, so instances come only from the factories below.
 */
public abstract class ActivityOperationsassistantlsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A SwipeRefreshLayout from AndroidX. Its refreshing state stays on until the screen turns it
   * off.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srsYyzl;

  /**
   * tvAppend, tvAppendNum, tvApply and tvNum are the TextViews.
   */
  @NonNull
  public final android.widget.TextView tvAppend;

  @NonNull
  public final android.widget.TextView tvAppendNum;

  @NonNull
  public final android.widget.TextView tvApply;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * The subclass must pass views in this order. The four TextView parameters share a type, so a
   * swap still compiles.
   */
  protected ActivityOperationsassistantlsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srsYyzl, android.widget.TextView tvAppend, android.widget.TextView tvAppendNum, android.widget.TextView tvApply, android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srsYyzl = srsYyzl;
    this.tvAppend = tvAppend;
    this.tvAppendNum = tvAppendNum;
    this.tvApply = tvApply;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityOperationsassistantlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationsassistantlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityOperationsassistantlsBinding>inflateInternal(inflater, R.layout.activity_operationsassistantls, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationsassistantlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationsassistantlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the returned view gets no parent layout parameters. The caller must add it
    // to a container.
    return ViewDataBinding.<ActivityOperationsassistantlsBinding>inflateInternal(inflater, R.layout.activity_operationsassistantls, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_operationsassistantls layout.
   */
  public static ActivityOperationsassistantlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationsassistantlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (ActivityOperationsassistantlsBinding)bind(component, view, R.layout.activity_operationsassistantls);
  }
}
