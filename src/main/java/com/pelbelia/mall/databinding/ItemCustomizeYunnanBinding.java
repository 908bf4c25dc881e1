/*
 * Declares typed references to the views of the item_customize_yunnan layout, plus the static
 * methods that create a binding for it. Every inflate overload passes
 * R.layout.item_customize_yunnan to inflateInternal. Every bind overload attaches to a view
 * already inflated from that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass passes the fifteen views to the protected
 * constructor, which stores each one in a final field for callers to read directly. Compared with
 * the two shop item bindings, this one exposes tvShopName but no description or sale count view,
 * and it holds lineLine next to line.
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

public abstract class ItemCustomizeYunnanBinding extends ViewDataBinding {
  /**
   * Every field is set once in the constructor and never reassigned. It points at a view inside
   * the inflated tree for as long as that tree is in use.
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

  /**
   * lineLine has the same type as line; only its constructor position tells the two apart.
   */
  @NonNull
  public final View lineLine;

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
  public final AppCompatTextView tvShopName;

  /**
   * A TXCloudVideoView held like the other views; this class starts or stops nothing on it.
   */
  @NonNull
  public final TXCloudVideoView txVideoView;

  /**
   * _localFieldCount is the number of observed fields the binding watches. Parameters follow
   * alphabetical field order. line and lineLine are both View, so a caller passing them in the
   * wrong order would still compile and silently swap the two fields.
   */
  protected ItemCustomizeYunnanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView contentLayout, ImageView ivBo, RoundedImageView ivLivea, ImageView ivLivegif,
      AppCompatImageView ivZoneBg, LinearLayoutCompat linLivebt, View line, View lineLine,
      CardView liveLayout, LinearLayout llRq, RelativeLayout rlLiveLayout, TextView tvLivet,
      TextView tvRq, AppCompatTextView tvShopName, TXCloudVideoView txVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivBo = ivBo;
    this.ivLivea = ivLivea;
    this.ivLivegif = ivLivegif;
    this.ivZoneBg = ivZoneBg;
    this.linLivebt = linLivebt;
    this.line = line;
    this.lineLine = lineLine;
    this.liveLayout = liveLayout;
    this.llRq = llRq;
    this.rlLiveLayout = rlLiveLayout;
    this.tvLivet = tvLivet;
    this.tvRq = tvRq;
    this.tvShopName = tvShopName;
    this.txVideoView = txVideoView;
  }

  @NonNull
  public static ItemCustomizeYunnanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the tree to root; false only
    // takes layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomizeYunnanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_customize_yunnan and creates the binding registered for that
    // layout id.
    return ViewDataBinding.<ItemCustomizeYunnanBinding>inflateInternal(inflater, R.layout.item_customize_yunnan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomizeYunnanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so callers must set layout params when adding the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomizeYunnanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout_* attributes are not
    // applied.
    return ViewDataBinding.<ItemCustomizeYunnanBinding>inflateInternal(inflater, R.layout.item_customize_yunnan, null, false, component);
  }

  public static ItemCustomizeYunnanBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; the view must be the root of an
    // item_customize_yunnan tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizeYunnanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is an
    // ItemCustomizeYunnanBinding.
    return (ItemCustomizeYunnanBinding)bind(component, view, R.layout.item_customize_yunnan);
  }
}
