/*
 * Exposes the two views of the fragment_receive_gift layout, a SmartRefreshLayout and the
 * RecyclerView rvGift, as final fields of one binding object. Callers obtain it by inflating
 * R.layout.fragment_receive_gift through the static overloads, or by calling bind on a view
 * already inflated from that layout. Both routes go through ViewDataBinding helpers, which create
 * the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.phonelive.R;

public abstract class FragmentReceiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * The subclass passes views it already found in the inflated tree. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected FragmentReceiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvGift = rvGift;
  }

  @NonNull
  public static FragmentReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiveGiftBinding>inflateInternal(inflater, R.layout.fragment_receive_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentReceiveGiftBinding>inflateInternal(inflater, R.layout.fragment_receive_gift, null, false, component);
  }

  public static FragmentReceiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_receive_gift, because the base bind
    // picks the binding class by that layout id.
    return (FragmentReceiveGiftBinding)bind(component, view, R.layout.fragment_receive_gift);
  }
}
