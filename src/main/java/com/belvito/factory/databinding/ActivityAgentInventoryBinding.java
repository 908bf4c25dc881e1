/*
 * Exposes final, typed references to each view with an id in the activity_agent_inventory layout.
 * The inflate overloads create the view tree from that layout, and the bind overloads attach to a
 * view already inflated from it. All of them pass R.layout.activity_agent_inventory to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the subclass that sets
 * these fields through the protected constructor. With no binding variables declared, the class is
 * only a view holder.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

public abstract class ActivityAgentInventoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayoutCompat layoutAgentInventory;

  @NonNull
  public final LinearLayoutCompat layoutDistributingGoods;

  @NonNull
  public final LinearLayoutCompat layoutNotSigned;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as a plain TextView, as are the two count fields, so AppCompatTextView-only methods
   * are not reachable through it.
   */
  @NonNull
  public final TextView tvAgentInventory;

  @NonNull
  public final AppCompatTextView tvAgentTitle;

  @NonNull
  public final TextView tvDistributingGoodsNum;

  @NonNull
  public final TextView tvNotSignedNum;

  /**
   * Parameters follow the fields alphabetically. Subclasses must keep this order exactly, because
   * the three LinearLayoutCompat parameters and the TextView parameters are interchangeable by
   * type, and a swap would still compile.
   */
  protected ActivityAgentInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatEditText etSearch,
      LinearLayoutCompat layoutAgentInventory, LinearLayoutCompat layoutDistributingGoods,
      LinearLayoutCompat layoutNotSigned, ConstraintLayout layoutSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, TitleBar titleBar,
      TextView tvAgentInventory, AppCompatTextView tvAgentTitle, TextView tvDistributingGoodsNum,
      TextView tvNotSignedNum) {
    // ViewDataBinding keeps the component, root and local field count before the field assignments
    // run.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.layoutAgentInventory = layoutAgentInventory;
    this.layoutDistributingGoods = layoutDistributingGoods;
    this.layoutNotSigned = layoutNotSigned;
    this.layoutSearch = layoutSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAgentInventory = tvAgentInventory;
    this.tvAgentTitle = tvAgentTitle;
    this.tvDistributingGoodsNum = tvDistributingGoodsNum;
    this.tvNotSignedNum = tvNotSignedNum;
  }

  /**
   * With a known parent, root provides layout params and, when attachToRoot is true, the inflated
   * tree is added to it. The component comes from DataBindingUtil's default and may be null.
   */
  @NonNull
  public static ActivityAgentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates this one layout resource; the type argument only sets the static return
    // type.
    return ViewDataBinding.<ActivityAgentInventoryBinding>inflateInternal(inflater, R.layout.activity_agent_inventory, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root gets no container layout params and is not attached, so the
   * caller must place binding.getRoot().
   */
  @NonNull
  public static ActivityAgentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach produce the parentless result described above.
    return ViewDataBinding.<ActivityAgentInventoryBinding>inflateInternal(inflater, R.layout.activity_agent_inventory, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_agent_inventory.
   */
  public static ActivityAgentInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows what the inherited bind returns for this layout id.
    return (ActivityAgentInventoryBinding)bind(component, view, R.layout.activity_agent_inventory);
  }
}
