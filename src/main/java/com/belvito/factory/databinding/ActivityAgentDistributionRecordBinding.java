/*
 * Holds final, typed references to each view with an id in the activity_agent_distribution_record
 * layout, so callers reach those views without findViewById. The inflate overloads build the view
 * tree from that layout and return the binding. The bind overloads wrap a view that was already
 * inflated from it. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_agent_distribution_record; that call yields the concrete subclass, which
 * fills these fields through the protected constructor. No binding variables are declared, so the
 * class acts only as a view holder.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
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

public abstract class ActivityAgentDistributionRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgCalendar;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final LinearLayoutCompat layoutAgentInventory;

  @NonNull
  public final ConstraintLayout layoutBottom;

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
  public final RecyclerView rvListInventory;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields beside it, so only TextView
   * methods are reachable through this reference.
   */
  @NonNull
  public final TextView tvAgentInventory;

  @NonNull
  public final AppCompatTextView tvAgentTitle;

  @NonNull
  public final AppCompatTextView tvCalendar;

  @NonNull
  public final AppCompatTextView tvCreateOutboundOrder;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvDistributingGoodsNum;

  @NonNull
  public final TextView tvNotSignedNum;

  /**
   * Parameters follow the fields in alphabetical order of their names. A subclass must pass each
   * view in exactly this position. Several neighbours share a type, for example imgCalendar and
   * imgTitle, so a swap would still compile but would wire the wrong view.
   */
  protected ActivityAgentDistributionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatEditText etSearch,
      AppCompatImageView imgCalendar, AppCompatImageView imgTitle,
      LinearLayoutCompat layoutAgentInventory, ConstraintLayout layoutBottom,
      LinearLayoutCompat layoutDistributingGoods, LinearLayoutCompat layoutNotSigned,
      ConstraintLayout layoutSearch, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      RecyclerView rvListInventory, TitleBar titleBar, TextView tvAgentInventory,
      AppCompatTextView tvAgentTitle, AppCompatTextView tvCalendar,
      AppCompatTextView tvCreateOutboundOrder, AppCompatTextView tvDesc,
      TextView tvDistributingGoodsNum, TextView tvNotSignedNum) {
    // The super call must come first; ViewDataBinding keeps the component, the root and the local
    // field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.imgCalendar = imgCalendar;
    this.imgTitle = imgTitle;
    this.layoutAgentInventory = layoutAgentInventory;
    this.layoutBottom = layoutBottom;
    this.layoutDistributingGoods = layoutDistributingGoods;
    this.layoutNotSigned = layoutNotSigned;
    this.layoutSearch = layoutSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvListInventory = rvListInventory;
    this.titleBar = titleBar;
    this.tvAgentInventory = tvAgentInventory;
    this.tvAgentTitle = tvAgentTitle;
    this.tvCalendar = tvCalendar;
    this.tvCreateOutboundOrder = tvCreateOutboundOrder;
    this.tvDesc = tvDesc;
    this.tvDistributingGoodsNum = tvDistributingGoodsNum;
    this.tvNotSignedNum = tvNotSignedNum;
  }

  /**
   * Use this overload when a parent is known: root supplies layout params, and when attachToRoot
   * is true it also receives the inflated tree as a child. The component comes from
   * DataBindingUtil's default, which may be null.
   */
  @NonNull
  public static ActivityAgentDistributionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentDistributionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always uses this one layout resource; the type argument only fixes the
    // static return type.
    return ViewDataBinding.<ActivityAgentDistributionRecordBinding>inflateInternal(inflater, R.layout.activity_agent_distribution_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params and is attached
   * nowhere. The caller must place binding.getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityAgentDistributionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentDistributionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give the parentless behaviour described for the
    // one-argument overload.
    return ViewDataBinding.<ActivityAgentDistributionRecordBinding>inflateInternal(inflater, R.layout.activity_agent_distribution_record, null, false, component);
  }

  /**
   * Expects a view that is the root inflated from activity_agent_distribution_record, such as one
   * returned by a plain LayoutInflater call.
   */
  public static ActivityAgentDistributionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentDistributionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id; the cast narrows the
    // ViewDataBinding it returns.
    return (ActivityAgentDistributionRecordBinding)bind(component, view, R.layout.activity_agent_distribution_record);
  }
}
