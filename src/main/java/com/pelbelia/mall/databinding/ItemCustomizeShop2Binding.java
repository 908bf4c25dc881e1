/*
 * Declares typed references to the views of the item_customize_shop2 layout, plus the static
 * methods that create a binding for it. Each inflate overload passes R.layout.item_customize_shop2
 * to inflateInternal. Each bind overload attaches to a view that was already inflated from that
 * layout. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). ItemCustomizeShop2BindingImpl finds the seventeen views
 * by id and hands them to the protected constructor, which stores each one in a final field.
 * Callers then read the views directly, for example binding.tvShopName. No binding variables are
 * declared, so these fields are all the state the class holds.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.pelbelia.mall.R;

public abstract class ItemCustomizeShop2Binding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor and never reassigned. Each one points at a
   * view inside the inflated tree, so it stays valid for as long as that tree is in use.
   */
  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final ImageView ivBo;

  @NonNull
  public final RoundedImageView ivLivea;

  @NonNull
  public final ImageView ivLivegif;

  @NonNull
  public final AppCompatImageView ivZoneBg;

  @NonNull
  public final LinearLayoutCompat linLivebt;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final CardView liveLayout;

  @NonNull
  public final LinearLayout llRq;

  @NonNull
  public final RelativeLayout rlLiveLayout;

  @NonNull
  public final TextView tvLivet;

  @NonNull
  public final TextView tvRq;

  @NonNull
  public final AppCompatTextView tvShopDesc;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopSaleCount;

  /**
   * A TXCloudVideoView held like the other views; nothing in this class starts or stops playback
   * on it.
   */
  @NonNull
  public final TXCloudVideoView txVideoView;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. Parameters come
   * in alphabetical field order, and callers must keep exactly that order. Several parameters
   * share a type, so a mistake would not be caught: line and line2 are both View and would be
   * swapped silently.
   */
  protected ItemCustomizeShop2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView contentLayout, ImageView ivBo, RoundedImageView ivLivea, ImageView ivLivegif,
      AppCompatImageView ivZoneBg, LinearLayoutCompat linLivebt, View line, View line2,
      CardView liveLayout, LinearLayout llRq, RelativeLayout rlLiveLayout, TextView tvLivet,
      TextView tvRq, AppCompatTextView tvShopDesc, AppCompatTextView tvShopName,
      AppCompatTextView tvShopSaleCount, TXCloudVideoView txVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivBo = ivBo;
    this.ivLivea = ivLivea;
    this.ivLivegif = ivLivegif;
    this.ivZoneBg = ivZoneBg;
    this.linLivebt = linLivebt;
    this.line = line;
    this.line2 = line2;
    this.liveLayout = liveLayout;
    this.llRq = llRq;
    this.rlLiveLayout = rlLiveLayout;
    this.tvLivet = tvLivet;
    this.tvRq = tvRq;
    this.tvShopDesc = tvShopDesc;
    this.tvShopName = tvShopName;
    this.tvShopSaleCount = tvShopSaleCount;
    this.txVideoView = txVideoView;
  }

  @NonNull
  public static ItemCustomizeShop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the new tree is added to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomizeShop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_customize_shop2 and creates the binding registered for that
    // layout id.
    return ViewDataBinding.<ItemCustomizeShop2Binding>inflateInternal(inflater, R.layout.item_customize_shop2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomizeShop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so callers must give the returned root layout params when they add it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomizeShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_* attributes on the root element are
    // not applied.
    return ViewDataBinding.<ItemCustomizeShop2Binding>inflateInternal(inflater, R.layout.item_customize_shop2, null, false, component);
  }

  public static ItemCustomizeShop2Binding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; the view must be the root of an
    // item_customize_shop2 tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizeShop2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is an
    // ItemCustomizeShop2Binding.
    return (ItemCustomizeShop2Binding)bind(component, view, R.layout.item_customize_shop2);
  }
}
