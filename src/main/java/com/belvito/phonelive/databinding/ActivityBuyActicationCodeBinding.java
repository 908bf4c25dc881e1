/*
 * Exposes eight id-tagged views of the activity_buy_actication_code layout: a LinearLayoutCompat,
 * a SmartRefreshLayout, a RecyclerView, a title bar and four text views. It also provides static
 * factories that create or attach the binding. All inflate overloads end in inflateInternal with
 * this layout id, and those without a component use DataBindingUtil's default one. bind wraps a
 * tree that is already inflated.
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

public abstract class ActivityBuyActicationCodeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutTip;

  /**
   * A pull-to-refresh container from the com.scwang.smart.refresh library; its refresh and load
   * callbacks have to be set from code.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it from code.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsCounter;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccountPoint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExchangeNow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNeedPoint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTip;

  /**
   * Parameters follow alphabetical field order, from layoutTip to tvTip. The four text-view
   * parameters share one type, so passing them in the wrong order would compile but attach the
   * wrong views.
   */
  protected ActivityBuyActicationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat layoutTip, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGoodsCounter, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvAccountPoint, androidx.appcompat.widget.AppCompatTextView tvExchangeNow, androidx.appcompat.widget.AppCompatTextView tvNeedPoint, androidx.appcompat.widget.AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTip = layoutTip;
    this.refreshLayout = refreshLayout;
    this.rvGoodsCounter = rvGoodsCounter;
    this.titleBar = titleBar;
    this.tvAccountPoint = tvAccountPoint;
    this.tvExchangeNow = tvExchangeNow;
    this.tvNeedPoint = tvNeedPoint;
    this.tvTip = tvTip;
  }

  /**
   * Uses the given parent and the default component; when attachToRoot is true, the tree is added
   * to root.
   */
  @NonNull
  public static ActivityBuyActicationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with a caller-chosen component; the overload above delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyActicationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyActicationCodeBinding>inflateInternal(inflater, R.layout.activity_buy_actication_code, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ActivityBuyActicationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyActicationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyActicationCodeBinding>inflateInternal(inflater, R.layout.activity_buy_actication_code, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout with the default component.
   */
  public static ActivityBuyActicationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyActicationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (ActivityBuyActicationCodeBinding)bind(component, view, R.layout.activity_buy_actication_code);
  }
}
