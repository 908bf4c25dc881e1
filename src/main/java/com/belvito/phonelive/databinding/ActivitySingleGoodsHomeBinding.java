/*
 * Exposes the views of the single-goods home screen as public fields and offers static factories
 * that either inflate the layout or wrap a view already inflated from it. Each short overload
 * fills in DataBindingUtil's default component and delegates to a longer overload. That overload
 * passes R.layout.activity_single_goods_home to the base class's inflateInternal or bind. The
 * concrete subclass supplies the looked-up views through the protected constructor.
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

public abstract class ActivitySingleGoodsHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearchInventory;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScanGoods;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvScanCode;

  /**
   * tvSearch is a MarqueeView, not a text view, despite its prefix.
   */
  @NonNull
  public final com.belvito.common.view.marquee.MarqueeView tvSearch;

  protected ActivitySingleGoodsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etSearchInventory, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvScanGoods, androidx.appcompat.widget.AppCompatTextView tvScanCode, com.belvito.common.view.marquee.MarqueeView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInventory = etSearchInventory;
    this.refreshLayout = refreshLayout;
    this.rvScanGoods = rvScanGoods;
    this.tvScanCode = tvScanCode;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySingleGoodsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the component last set through DataBindingUtil.setDefaultComponent. With
    // attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleGoodsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleGoodsHomeBinding>inflateInternal(inflater, R.layout.activity_single_goods_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleGoodsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleGoodsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and its own layout
    // attributes are not applied until it is added to a parent.
    return ViewDataBinding.<ActivitySingleGoodsHomeBinding>inflateInternal(inflater, R.layout.activity_single_goods_home, null, false, component);
  }

  public static ActivitySingleGoodsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleGoodsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call picks the binding class by this layout id, and the cast narrows the
    // result to this type.
    return (ActivitySingleGoodsHomeBinding)bind(component, view, R.layout.activity_single_goods_home);
  }
}
