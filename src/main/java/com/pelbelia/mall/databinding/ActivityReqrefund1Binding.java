/*
 * Exposes the views of the activity_reqrefund1 layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload passes
 * R.layout.activity_reqrefund1 to ViewDataBinding's inflateInternal or bind. The concrete subclass
 * finds the views and calls the protected constructor, so every field is set once and never
 * changes afterwards.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

public abstract class ActivityReqrefund1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBack1;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpecName;

  @NonNull
  public final RoundedImageView goodsThumb;

  /**
   * This is the only field typed as EditText, so the user can type text into it; every other text
   * field in this class is a plain TextView.
   */
  @NonNull
  public final EditText goodsTitle;

  @NonNull
  public final TextView jh;

  @NonNull
  public final TextView jhs;

  @NonNull
  public final LinearLayout linGoods;

  @NonNull
  public final TextView pri;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sub;

  @NonNull
  public final LinearLayout thfs;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvBgtag;

  @NonNull
  public final TextView tvDf;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvZyyag;

  @NonNull
  public final View v;

  /**
   * The view arguments must come in the same order as the casts in the subclass's super call,
   * which follow this parameter list and not the slot numbers. Swapping two TextView parameters
   * still compiles, but each of those views would land in the other's field.
   */
  protected ActivityReqrefund1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnBack1, ImageView btnRight, FrameLayout flTop,
      TextView goodsName, TextView goodsNum, TextView goodsPrice, TextView goodsSpecName,
      RoundedImageView goodsThumb, EditText goodsTitle, TextView jh, TextView jhs,
      LinearLayout linGoods, TextView pri, RecyclerView recyclerView, TextView sub,
      LinearLayout thfs, TextView titleView, TextView tvBgtag, TextView tvDf, TextView tvPrice1,
      TextView tvRight, TextView tvZyyag, View v) {
    // The local field count sizes the superclass's table of observed fields; the subclass passes
    // 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBack1 = btnBack1;
    this.btnRight = btnRight;
    this.flTop = flTop;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsSpecName = goodsSpecName;
    this.goodsThumb = goodsThumb;
    this.goodsTitle = goodsTitle;
    this.jh = jh;
    this.jhs = jhs;
    this.linGoods = linGoods;
    this.pri = pri;
    this.recyclerView = recyclerView;
    this.sub = sub;
    this.thfs = thfs;
    this.titleView = titleView;
    this.tvBgtag = tvBgtag;
    this.tvDf = tvDf;
    this.tvPrice1 = tvPrice1;
    this.tvRight = tvRight;
    this.tvZyyag = tvZyyag;
    this.v = v;
  }

  @NonNull
  public static ActivityReqrefund1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is also added to it, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReqrefund1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReqrefund1Binding>inflateInternal(inflater, R.layout.activity_reqrefund1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReqrefund1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReqrefund1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // hierarchy itself, for example with setContentView.
    return ViewDataBinding.<ActivityReqrefund1Binding>inflateInternal(inflater, R.layout.activity_reqrefund1, null, false, component);
  }

  public static ActivityReqrefund1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReqrefund1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_reqrefund1 layout, because bind uses this layout id
    // to choose the binding class; the cast is needed because the library returns a plain
    // ViewDataBinding.
    return (ActivityReqrefund1Binding)bind(component, view, R.layout.activity_reqrefund1);
  }
}
