/*
 * Declares public, final references to the outgoing-goods selection dialog's views, plus static
 * factories that build a binding for that layout. The inflate overloads inflate
 * R.layout.dialog_select_outgoing_goods through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view already built from that layout. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones. The constructor
 * only stores the views it is handed, so a subclass must find them first.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.factory.R;

public abstract class DialogSelectOutgoingGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCountList;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewLine;

  /**
   * The order of the view parameters must match the argument order in
   * DialogSelectOutgoingGoodsBindingImpl. Swapping view1 and viewLine, both plain Views, would
   * still compile but bind the wrong view. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogSelectOutgoingGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, SmartRefreshLayout refreshLayout, RecyclerView rvCountList,
      AppCompatTextView tvCancel, AppCompatTextView tvConfirm, View view1, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvCountList = rvCountList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.view1 = view1;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogSelectOutgoingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through as in LayoutInflater: with true the inflated view is added to
    // root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectOutgoingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectOutgoingGoodsBinding>inflateInternal(inflater, R.layout.dialog_select_outgoing_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectOutgoingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectOutgoingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to its container itself.
    return ViewDataBinding.<DialogSelectOutgoingGoodsBinding>inflateInternal(inflater, R.layout.dialog_select_outgoing_goods, null, false, component);
  }

  @NonNull
  public static DialogSelectOutgoingGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectOutgoingGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this class.
    return (DialogSelectOutgoingGoodsBinding)bind(component, view, R.layout.dialog_select_outgoing_goods);
  }
}
