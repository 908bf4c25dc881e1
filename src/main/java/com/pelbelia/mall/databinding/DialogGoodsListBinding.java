/*
 * Exposes five views of R.layout.dialog_goods_list as typed fields: a confirm text, a close image,
 * two containers and a list. Inflate builds a new tree from that layout and bind wraps an existing
 * one. Overloads without a component delegate with DataBindingUtil's default component to the
 * @Deprecated overloads, which pass the layout id to ViewDataBinding. The protected constructor
 * sets each field once from views a subclass has already found.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public abstract class DialogGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView imgClose;

  /**
   * A LinearLayoutCompat, not a plain LinearLayout, so the declared type must match the view in
   * the layout for the subclass's cast to succeed.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutGiveaway;

  /**
   * Declared as a NestedScrollView, while recyclerView is a separate field. Code that needs the
   * scrolling container and code that needs the list use different references.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView layoutRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Arguments are stored by position. Each has a distinct view type, so mixing up the order would
   * be caught at compile time by the casts the caller makes.
   */
  protected DialogGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.ImageView imgClose, androidx.appcompat.widget.LinearLayoutCompat layoutGiveaway, androidx.core.widget.NestedScrollView layoutRv, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.layoutGiveaway = layoutGiveaway;
    this.layoutRv = layoutRv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params. With true,
    // the tree is added to root.
    return ViewDataBinding.<DialogGoodsListBinding>inflateInternal(inflater, R.layout.dialog_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the returned root view to a dialog or
    // container.
    return ViewDataBinding.<DialogGoodsListBinding>inflateInternal(inflater, R.layout.dialog_goods_list, null, false, component);
  }

  public static DialogGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_goods_list. The cast narrows the library's ViewDataBinding result
    // to this type.
    return (DialogGoodsListBinding)bind(component, view, R.layout.dialog_goods_list);
  }
}
