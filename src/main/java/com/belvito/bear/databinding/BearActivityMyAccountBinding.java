package com.belvito.bear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.bear.R;
import com.belvito.common.custom.TitleBar;

/**
 * Binding for bear_activity_my_account. Each field holds the view with the matching id in that
 * layout; the fields are final and set once in the constructor.
 */
public abstract class BearActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommendPackage;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views arrive already found by the subclass; this class only stores them, so argument order
   * must match the field order.
   */
  protected BearActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvRecommendPackage, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecommendPackage = rvRecommendPackage;
    this.titleBar = titleBar;
  }

  @NonNull
  public static BearActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that need no custom component can skip the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bear_activity_my_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BearActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null, in which
    // case layout params from a parent are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bear_activity_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static BearActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bear_activity_my_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BearActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<BearActivityMyAccountBinding>inflateInternal(inflater, R.layout.bear_activity_my_account, null, false, component);
  }

  public static BearActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BearActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from bear_activity_my_account; a view from another
    // layout fails here.
    return (BearActivityMyAccountBinding)bind(component, view, R.layout.bear_activity_my_account);
  }
}
