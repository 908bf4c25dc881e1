/*
 * Holds typed references to the four views of the fragment_group layout and supplies static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_group, so callers receive the concrete subclass that data binding registers
 * for that layout. The hosting screen then reads the public view fields directly.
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

public abstract class FragmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAuthor;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFriend;

  /**
   * Views arrive in field declaration order. _localFieldCount is the number of observable fields
   * the subclass watches, and it is passed to ViewDataBinding unchanged.
   */
  protected FragmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAuthor, androidx.appcompat.widget.AppCompatEditText etSearch, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAuthor = cbAuthor;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvFriend = rvFriend;
  }

  /**
   * Takes its component from DataBindingUtil.getDefaultComponent(), which is null unless one was
   * installed with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated root has no parent and no container layout
    // parameters.
    return ViewDataBinding.<FragmentGroupBinding>inflateInternal(inflater, R.layout.fragment_group, null, false, component);
  }

  public static FragmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_group layout.
    return (FragmentGroupBinding)bind(component, view, R.layout.fragment_group);
  }
}
