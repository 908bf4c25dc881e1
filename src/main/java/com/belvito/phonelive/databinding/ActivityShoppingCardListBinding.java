/*
 * Declares typed handles to the shopping-card screen in R.layout.activity_shopping_card_list: two
 * lists, a refresh layout, a count text, and two containers. inflate creates a fresh tree from
 * that layout, and bind attaches to a tree that already exists. Both route through
 * ViewDataBinding, which builds the concrete subclass and fills these final fields through the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and call the deprecated overloads that accept one.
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

public abstract class ActivityShoppingCardListBinding extends ViewDataBinding {
  /**
   * layoutEmpty and layoutShopping are separate containers; callers choose which one to show,
   * since nothing here changes visibility.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutEmpty;

  @NonNull
  public final android.widget.LinearLayout layoutShopping;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The two lists are distinct views; rvShoppingCard and rvShoppingCardUnavailable come from
   * different ids.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShoppingCard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShoppingCardUnavailable;

  @NonNull
  public final android.widget.TextView tvAvailableNum;

  /**
   * Stores views already resolved by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityShoppingCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat layoutEmpty, android.widget.LinearLayout layoutShopping, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvShoppingCard, androidx.recyclerview.widget.RecyclerView rvShoppingCardUnavailable, android.widget.TextView tvAvailableNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutShopping = layoutShopping;
    this.refreshLayout = refreshLayout;
    this.rvShoppingCard = rvShoppingCard;
    this.rvShoppingCardUnavailable = rvShoppingCardUnavailable;
    this.tvAvailableNum = tvAvailableNum;
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root; otherwise it is
   * returned unattached.
   */
  @NonNull
  public static ActivityShoppingCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the tree to inflate and the binding type returned.
    return ViewDataBinding.<ActivityShoppingCardListBinding>inflateInternal(inflater, R.layout.activity_shopping_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoppingCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCardListBinding>inflateInternal(inflater, R.layout.activity_shopping_card_list, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_shopping_card_list instead of inflating
   * again.
   */
  public static ActivityShoppingCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects ViewDataBinding to return the binding it builds for
    // R.layout.activity_shopping_card_list.
    return (ActivityShoppingCardListBinding)bind(component, view, R.layout.activity_shopping_card_list);
  }
}
