/*
 * Provides typed access to eight views of the activity_order_center layout: a SmartRefreshLayout,
 * a RecyclerView, two LinearLayouts, an ImageView and three TextViews. Instances are obtained
 * through the static inflate methods, which inflate R.layout.activity_order_center, or through
 * bind for a tree already inflated from it. ViewDataBinding builds the concrete subclass, which
 * passes its views to this constructor so each field is assigned once.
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

public abstract class ActivityOrderCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgServer;

  @NonNull
  public final android.widget.LinearLayout layoutBalance;

  @NonNull
  public final android.widget.LinearLayout layoutNum;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFunction;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvFunc;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * The parameter order must follow the super call in ActivityOrderCenterBindingImpl. There, for
   * example, bindings[3] becomes tvBalance and bindings[4] becomes tvNum, while tvFunc, listed
   * between them, takes bindings[5].
   */
  protected ActivityOrderCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgServer, android.widget.LinearLayout layoutBalance, android.widget.LinearLayout layoutNum, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvFunction, android.widget.TextView tvBalance, android.widget.TextView tvFunc, android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgServer = imgServer;
    this.layoutBalance = layoutBalance;
    this.layoutNum = layoutNum;
    this.refreshLayout = refreshLayout;
    this.rvFunction = rvFunction;
    this.tvBalance = tvBalance;
    this.tvFunc = tvFunc;
    this.tvNum = tvNum;
  }

  /**
   * Uses DataBindingUtil's default component. root is the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCenterBinding>inflateInternal(inflater, R.layout.activity_order_center, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, returning a detached root view.
   */
  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCenterBinding>inflateInternal(inflater, R.layout.activity_order_center, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_order_center, using the default component.
   */
  public static ActivityOrderCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderCenterBinding)bind(component, view, R.layout.activity_order_center);
  }
}
