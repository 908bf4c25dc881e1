/*
 * Exposes the two views of the fragment_real_gift_package_list layout, a RecyclerView and a
 * SmartRefreshLayout, as final fields of one binding object. Callers get it either from the static
 * inflate overloads, which build the tree from R.layout.fragment_real_gift_package_list, or from
 * bind on a view already inflated from that layout. Both routes end in ViewDataBinding helpers,
 * which create the concrete subclass. The overloads without a component pass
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

public abstract class FragmentRealGiftPackageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass supplies views it found in the inflated tree. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentRealGiftPackageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRealGiftPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealGiftPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealGiftPackageListBinding>inflateInternal(inflater, R.layout.fragment_real_gift_package_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealGiftPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealGiftPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentRealGiftPackageListBinding>inflateInternal(inflater, R.layout.fragment_real_gift_package_list, null, false, component);
  }

  public static FragmentRealGiftPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealGiftPackageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_real_gift_package_list, because the
    // base bind picks the binding class by that layout id.
    return (FragmentRealGiftPackageListBinding)bind(component, view, R.layout.fragment_real_gift_package_list);
  }
}
