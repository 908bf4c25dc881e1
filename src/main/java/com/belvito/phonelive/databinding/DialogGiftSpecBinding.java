/*
 * Holds typed references to the fourteen views of the dialog_gift_spec layout: five images, two
 * constraint layouts, a recycler view and six text views. The static inflate methods create the
 * tree and binding together, while bind wraps an existing tree. Each call hands the layout ID to
 * the data binding library, which builds the concrete binding. That binding fills every field
 * exactly once through the protected constructor.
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

public abstract class DialogGiftSpecBinding extends ViewDataBinding {
  /**
   * The fields follow the alphabetical order of their view IDs, and the constructor parameters use
   * the same order.
   */
  @NonNull
  public final android.widget.ImageView btnAdd;

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.ImageView btnReduce;

  /**
   * Both constraint layouts are children of the root, which is a linear layout held only by the
   * implementation.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectSpec;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShopInfo;

  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.TextView goodsName;

  @NonNull
  public final android.widget.TextView goodsNum;

  @NonNull
  public final android.widget.ImageView ivBtnClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView thumb;

  @NonNull
  public final android.widget.TextView tvGiveBtn;

  @NonNull
  public final android.widget.TextView tvOprice;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * The arguments are matched only by position, so reordering parameters would silently swap views
   * of the same type, such as count and goodsName.
   */
  protected DialogGiftSpecBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnAdd, android.widget.ImageView btnClose, android.widget.ImageView btnReduce, androidx.constraintlayout.widget.ConstraintLayout clSelectSpec, androidx.constraintlayout.widget.ConstraintLayout clShopInfo, android.widget.TextView count, android.widget.TextView goodsName, android.widget.TextView goodsNum, android.widget.ImageView ivBtnClose, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView thumb, android.widget.TextView tvGiveBtn, android.widget.TextView tvOprice, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnReduce = btnReduce;
    this.clSelectSpec = clSelectSpec;
    this.clShopInfo = clShopInfo;
    this.count = count;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.ivBtnClose = ivBtnClose;
    this.recyclerView = recyclerView;
    this.thumb = thumb;
    this.tvGiveBtn = tvGiveBtn;
    this.tvOprice = tvOprice;
    this.tvPrice = tvPrice;
  }

  /**
   * Uses the default component. If attachToRoot is false, the inflated view is returned unattached
   * and root only supplies layout parameters.
   */
  @NonNull
  public static DialogGiftSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed through to the library's inflate routine together with the
   * dialog_gift_spec layout ID.
   */
  @Deprecated
  @NonNull
  public static DialogGiftSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftSpecBinding>inflateInternal(inflater, R.layout.dialog_gift_spec, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root, for example as a dialog's
   * content view.
   */
  @NonNull
  public static DialogGiftSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftSpecBinding>inflateInternal(inflater, R.layout.dialog_gift_spec, null, false, component);
  }

  /**
   * Binds an already inflated dialog_gift_spec tree; the argument must be its root view.
   */
  public static DialogGiftSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A cast is needed because the shared bind routine returns the general binding type.
   */
  @Deprecated
  public static DialogGiftSpecBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiftSpecBinding)bind(component, view, R.layout.dialog_gift_spec);
  }
}
