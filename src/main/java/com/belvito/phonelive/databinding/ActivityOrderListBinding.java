/*
 * Holds typed references to six views of R.layout.activity_order_list: a clear image, a search
 * field, a back image, the list tbOrder, a plain View named view and the pager vpGift. Static
 * inflate overloads create the tree through inflateInternal, and bind overloads wrap a tree that
 * already exists. Calls without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor stores the views once, and subclasses pass them in already cast.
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

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tbOrder;

  @NonNull
  public final android.view.View view;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpGift;

  /**
   * Parameters come in alphabetical field order, and the subclass has to pass its slots in that
   * same order.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnClear, androidx.appcompat.widget.AppCompatEditText etSearch, android.widget.ImageView imgBack, androidx.recyclerview.widget.RecyclerView tbOrder, android.view.View view, androidx.viewpager2.widget.ViewPager2 vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.tbOrder = tbOrder;
    this.view = view;
    this.vpGift = vpGift;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False only uses root for layout parameters.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a binding whose root is not yet in any container.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
