/*
 * Holds typed references to four views of the fragment_ai_search_group layout: an
 * AppCompatEditText, an AppCompatImageView, a SmartRefreshLayout from the scwang library and a
 * RecyclerView. It also offers static factories that inflate that layout or attach to an existing
 * view. Factories without a component pass DataBindingUtil.getDefaultComponent() on to their
 * deprecated twins, which call ViewDataBinding with R.layout.fragment_ai_search_group.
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

public abstract class  FragmentAiSearchGroupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgClean;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroup;

  /**
   * A subclass must pass the four views in field order. Their four types differ, so a swapped pair
   * fails to compile.
   */
  protected FragmentAiSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etSearch,
      androidx.appcompat.widget.AppCompatImageView imgClean,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgClean = imgClean;
    this.refreshLayout = refreshLayout;
    this.rvGroup = rvGroup;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller then adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentAiSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiSearchGroupBinding>inflateInternal(inflater, R.layout.fragment_ai_search_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiSearchGroupBinding>inflateInternal(inflater, R.layout.fragment_ai_search_group, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static FragmentAiSearchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiSearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.fragment_ai_search_group being this
    // type.
    return (FragmentAiSearchGroupBinding)bind(component, view, R.layout.fragment_ai_search_group);
  }
}
