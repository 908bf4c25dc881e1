/*
 * Exposes five id-bearing views of activity_mine_wallet, a notice LinearLayout, an
 * AppCompatTextView, a SmartRefreshLayout, a RecyclerView and a TitleBar, as final fields, and
 * offers static inflate and bind factories for obtaining the binding. The overloads without a
 * component delegate with DataBindingUtil's default one; those with a component go straight to
 * ViewDataBinding with the activity_mine_wallet layout id. The fields are assigned once in the
 * constructor.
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

public abstract class ActivityMineWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutNotice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView marqueeView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendShopList;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  /**
   * Takes each view already typed; the _localFieldCount passed by the subclass tells the base
   * class how many observable fields to watch.
   */
  protected ActivityMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutNotice, androidx.appcompat.widget.AppCompatTextView marqueeView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRecommendShopList, com.belvito.common.custom.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotice = layoutNotice;
    this.marqueeView = marqueeView;
    this.refreshLayout = refreshLayout;
    this.rvRecommendShopList = rvRecommendShopList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The new tree is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineWalletBinding>inflateInternal(inflater, R.layout.activity_mine_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree with no parent, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityMineWalletBinding>inflateInternal(inflater, R.layout.activity_mine_wallet, null, false, component);
  }

  public static ActivityMineWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_mine_wallet tree, because the layout id selects
    // the binding that is returned before this cast.
    return (ActivityMineWalletBinding)bind(component, view, R.layout.activity_mine_wallet);
  }
}
