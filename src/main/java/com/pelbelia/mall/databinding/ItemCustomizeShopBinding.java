/*
 * Declares typed references to the views of the item_customize_shop layout, plus the static
 * methods that create a binding for it. Each inflate overload passes R.layout.item_customize_shop
 * to inflateInternal. Each bind overload attaches to a view already inflated from that layout.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 * ItemCustomizeShopBindingImpl locates the seventeen views by id and passes them to the protected
 * constructor, which stores each one in a final field for callers to read, for example
 * binding.layoutNum. No binding variables are declared, so these fields are the only state.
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

public abstract class ItemCustomizeShopBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned. It refers to a view inside the
   * inflated tree for as long as that tree is in use.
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

  /**
   * layoutNum has the same type as linLivebt. The two are told apart only by their position in the
   * constructor.
   */
  @NonNull
  public final LinearLayoutCompat layoutNum;

  @NonNull
  public final LinearLayoutCompat linLivebt;

  @NonNull
  public final View line;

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
   * A TXCloudVideoView held like the other views; this class neither starts nor stops anything on
   * it.
   */
  @NonNull
  public final TXCloudVideoView txVideoView;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. Parameters
   * follow alphabetical field order. layoutNum and linLivebt are both LinearLayoutCompat, so
   * passing them in the wrong order would still compile and silently mix them up.
   */
  protected ItemCustomizeShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView contentLayout, ImageView ivBo, RoundedImageView ivLivea, ImageView ivLivegif,
      AppCompatImageView ivZoneBg, LinearLayoutCompat layoutNum, LinearLayoutCompat linLivebt,
      View line, CardView liveLayout, LinearLayout llRq, RelativeLayout rlLiveLayout,
      TextView tvLivet, TextView tvRq, AppCompatTextView tvShopDesc, AppCompatTextView tvShopName,
      AppCompatTextView tvShopSaleCount, TXCloudVideoView txVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivBo = ivBo;
    this.ivLivea = ivLivea;
    this.ivLivegif = ivLivegif;
    this.ivZoneBg = ivZoneBg;
    this.layoutNum = layoutNum;
    this.linLivebt = linLivebt;
    this.line = line;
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
  public static ItemCustomizeShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the new tree to root; false
    // only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomizeShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_customize_shop and creates the binding registered for that
    // layout id.
    return ViewDataBinding.<ItemCustomizeShopBinding>inflateInternal(inflater, R.layout.item_customize_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomizeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so callers must set layout params when they add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomizeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout_* attributes are not
    // applied.
    return ViewDataBinding.<ItemCustomizeShopBinding>inflateInternal(inflater, R.layout.item_customize_shop, null, false, component);
  }

  public static ItemCustomizeShopBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; the view must be the root of an
    // item_customize_shop tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizeShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is an ItemCustomizeShopBinding.
    return (ItemCustomizeShopBinding)bind(component, view, R.layout.item_customize_shop);
  }
}
