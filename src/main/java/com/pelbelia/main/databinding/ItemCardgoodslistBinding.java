/*
 * Exposes the nine id'd views of the item_cardgoodslist layout as typed, non-null fields, with
 * factories for creating or attaching a binding. The inflate overloads that take a component call
 * inflateInternal with R.layout.item_cardgoodslist, and the shorter ones add
 * DataBindingUtil.getDefaultComponent(). bind casts the binding for an existing view of that
 * layout. ItemCardgoodslistBindingImpl gathers the views, and the protected constructor stores
 * them in parameter order.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public abstract class ItemCardgoodslistBinding extends ViewDataBinding {
  /**
   * btnAdd, btnNum and btnReduce are TextViews, not Buttons, so any click handling has to be set
   * on them by the caller.
   */
  @NonNull
  public final android.widget.TextView btnAdd;

  @NonNull
  public final android.widget.TextView btnNum;

  @NonNull
  public final android.widget.TextView btnReduce;

  @NonNull
  public final android.widget.TextView count;

  /**
   * linCar is the only container field, a LinearLayout inside the row.
   */
  @NonNull
  public final android.widget.LinearLayout linCar;

  /**
   * rv is typed as an ImageView, not a list view.
   */
  @NonNull
  public final android.widget.ImageView rv;

  @NonNull
  public final android.widget.TextView scj;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * There are nine views, taken positionally in field order. ItemCardgoodslistBindingImpl passes
   * them with 0 observed fields.
   */
  protected ItemCardgoodslistBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAdd, android.widget.TextView btnNum, android.widget.TextView btnReduce, android.widget.TextView count, android.widget.LinearLayout linCar, android.widget.ImageView rv, android.widget.TextView scj, android.widget.TextView tvName, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnNum = btnNum;
    this.btnReduce = btnReduce;
    this.count = count;
    this.linCar = linCar;
    this.rv = rv;
    this.scj = scj;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemCardgoodslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardgoodslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. With false, root only supplies layout params, which
    // is the usual choice for list rows.
    return ViewDataBinding.<ItemCardgoodslistBinding>inflateInternal(inflater, R.layout.item_cardgoodslist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardgoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardgoodslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated without a parent, so it is detached and lacks parent layout params.
    return ViewDataBinding.<ItemCardgoodslistBinding>inflateInternal(inflater, R.layout.item_cardgoodslist, null, false, component);
  }

  public static ItemCardgoodslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardgoodslistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_cardgoodslist layout. The existing binding is returned
    // if one is stored, otherwise a new one is made.
    return (ItemCardgoodslistBinding)bind(component, view, R.layout.item_cardgoodslist);
  }
}
