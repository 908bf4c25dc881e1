/*
 * Holds typed references to the views of the activity_factory_order_list layout, obtained either
 * by inflating that layout or by wrapping a root view that is already inflated. The inflate and
 * bind overloads that take no component add DataBindingUtil's default component and forward to
 * their deprecated variants, which call ViewDataBinding with R.layout.activity_factory_order_list.
 * The constructor stores each reference once, and the fields are final, so none of them ever
 * changes.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belvito.common.databinding.CommonSearchLayoutBindBinding;
import com.belvito.phonelive.R;

public abstract class ActivityFactoryOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * The type is a binding class rather than a View, so the views of the search section are reached
   * through this object's own fields.
   */
  @NonNull
  public final CommonSearchLayoutBindBinding layoutSearch;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * tbGift is a RecyclerView and vpGift is a ViewPager2; they are two separate views with separate
   * fields.
   */
  @NonNull
  public final RecyclerView tbGift;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpGift;

  /**
   * After _localFieldCount, the parameters must come in the same order as the views the concrete
   * subclass passes.
   */
  protected ActivityFactoryOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack,
      CommonSearchLayoutBindBinding layoutSearch, ConstraintLayout layoutTitle,
      RecyclerView tbGift, View view, ViewPager2 vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.tbGift = tbGift;
    this.view = view;
    this.vpGift = vpGift;
  }

  @NonNull
  public static ActivityFactoryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the hierarchy stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityFactoryOrderListBinding>inflateInternal(inflater, R.layout.activity_factory_order_list, null, false, component);
  }

  @NonNull
  public static ActivityFactoryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryOrderListBinding>inflateInternal(inflater, R.layout.activity_factory_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryOrderListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for this layout id, and the cast
    // assumes that class extends this type.
    return (ActivityFactoryOrderListBinding)bind(component, view, R.layout.activity_factory_order_list);
  }
}
