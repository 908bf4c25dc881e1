/*
 * Exposes four widgets of the activity_factory_pay_failed layout as final, non-null fields: a
 * refresh container, a recommendation list and two text views. It also supplies the static inflate
 * and bind entry points for that layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass the
 * layout id to the ViewDataBinding helpers that build the concrete subclass.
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

public abstract class ActivityFactoryPayFailedBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendShopList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBackHome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRecommend;

  /**
   * Argument order must match the field assignments. tvBackHome and tvRecommend share a type, so
   * swapping them would compile silently and bind the wrong text view.
   */
  protected ActivityFactoryPayFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRecommendShopList, androidx.appcompat.widget.AppCompatTextView tvBackHome, androidx.appcompat.widget.AppCompatTextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecommendShopList = rvRecommendShopList;
    this.tvBackHome = tvBackHome;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static ActivityFactoryPayFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, yet the result is still this layout's
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryPayFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryPayFailedBinding>inflateInternal(inflater, R.layout.activity_factory_pay_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryPayFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityFactoryPayFailedBinding>inflateInternal(inflater, R.layout.activity_factory_pay_failed, null, false, component);
  }

  public static ActivityFactoryPayFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryPayFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's untyped binding for a view that must be the root of this layout.
    return (ActivityFactoryPayFailedBinding)bind(component, view, R.layout.activity_factory_pay_failed);
  }
}
