/*
 * Typed holder for the header_car layout that exposes a CommonRefreshView1 and an
 * AppCompatTextView as public final fields, each set once in the constructor. Callers get an
 * instance either by inflating the layout through one of the inflate overloads, which end in
 * ViewDataBinding.inflateInternal, or by wrapping an already inflated view with bind.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.CommonRefreshView1;
import com.pelbelia.mall.R;

public abstract class HeaderCarBinding extends ViewDataBinding {

  @NonNull
  public final CommonRefreshView1 refreshView;

  @NonNull
  public final AppCompatTextView tvRecommendShop;

  protected HeaderCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRefreshView1 refreshView, AppCompatTextView tvRecommendShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.tvRecommendShop = tvRecommendShop;
  }

  @NonNull
  public static HeaderCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component; when
    // attachToRoot is true and root is not null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderCarBinding>inflateInternal(inflater, R.layout.header_car, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderCarBinding>inflateInternal(inflater, R.layout.header_car, null, false, component);
  }

  public static HeaderCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_car, since the lookup is made against
    // that layout id.
    return (HeaderCarBinding)bind(component, view, R.layout.header_car);
  }
}
