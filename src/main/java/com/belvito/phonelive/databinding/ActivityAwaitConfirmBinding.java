/*
 * Gives typed access to the views of the activity_await_confirm layout: a title bar, a search
 * field with clear and search icons, and a refreshable list. Callers get an instance in one of two
 * ways: the inflate overloads build the layout from resources, and the bind overloads wrap a view
 * that is already inflated. Both routes end in ViewDataBinding, which resolves the concrete
 * binding class for the layout id. Each view field is final and set once in the constructor, so it
 * stays fixed for the life of the binding.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityAwaitConfirmBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores views that a subclass has already located in the inflated tree. _localFieldCount is
   * handed to ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected ActivityAwaitConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClear, AppCompatEditText etSearch, AppCompatImageView imgSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAwaitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered through DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_await_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAwaitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is true the new tree is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityAwaitConfirmBinding>inflateInternal(inflater, R.layout.activity_await_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAwaitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root view is not attached anywhere and gets no parent
    // layout params; the caller must place it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_await_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAwaitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAwaitConfirmBinding>inflateInternal(inflater, R.layout.activity_await_confirm, null, false, component);
  }

  public static ActivityAwaitConfirmBinding bind(@NonNull View view) {
    // The view passed in must come from activity_await_confirm, because the lookup is keyed on
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAwaitConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_await_confirm, since
    // ViewDataBinding picks the binding class from this layout id.
    return (ActivityAwaitConfirmBinding)bind(component, view, R.layout.activity_await_confirm);
  }
}
