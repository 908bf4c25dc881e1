/*
 * Exposes the thirteen views of the fragment_real_gift_list layout as final fields. They are three
 * click containers, three TextViews, four ImageViews, a LoadingLayout, a SmartRefreshLayout and a
 * RecyclerView. A binding comes either from the static inflate overloads, which build the tree
 * from R.layout.fragment_real_gift_list, or from bind on a view already inflated from that layout.
 * The concrete subclass finds each view in the tree and passes it to the constructor. The
 * overloads without a component forward to those that take DataBindingUtil.getDefaultComponent().
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.view.LoadingLayout;
import com.belvito.phonelive.R;

public abstract class FragmentRealGiftListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllLine;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivPriceLine;

  @NonNull
  public final ImageView ivSaleVolumeLine;

  @NonNull
  public final LinearLayoutCompat llClickAll;

  /**
   * Unlike llClickAll and llClickVolume, this field is a plain LinearLayout. Code that handles the
   * three containers alike must therefore use a common supertype such as LinearLayout.
   */
  @NonNull
  public final LinearLayout llClickPrice;

  @NonNull
  public final LinearLayoutCompat llClickVolume;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleVolume;

  /**
   * Parameters follow the alphabetical order of the fields. Four of them are ImageViews and three
   * are TextViews, so passing two of the same type in swapped order would still compile but would
   * wire the wrong views.
   */
  protected FragmentRealGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllLine, ImageView ivPrice, ImageView ivPriceLine, ImageView ivSaleVolumeLine,
      LinearLayoutCompat llClickAll, LinearLayout llClickPrice, LinearLayoutCompat llClickVolume,
      LoadingLayout loadingLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvAll, TextView tvPrice, TextView tvSaleVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllLine = ivAllLine;
    this.ivPrice = ivPrice;
    this.ivPriceLine = ivPriceLine;
    this.ivSaleVolumeLine = ivSaleVolumeLine;
    this.llClickAll = llClickAll;
    this.llClickPrice = llClickPrice;
    this.llClickVolume = llClickVolume;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvPrice = tvPrice;
    this.tvSaleVolume = tvSaleVolume;
  }

  @NonNull
  public static FragmentRealGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealGiftListBinding>inflateInternal(inflater, R.layout.fragment_real_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentRealGiftListBinding>inflateInternal(inflater, R.layout.fragment_real_gift_list, null, false, component);
  }

  public static FragmentRealGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_real_gift_list, because the base bind
    // looks up the binding class by that layout id.
    return (FragmentRealGiftListBinding)bind(component, view, R.layout.fragment_real_gift_list);
  }
}
