/*
 * Exposes the ten id-bearing views of the item_goodsattribute layout as final fields and supplies
 * the static inflate and bind routes that produce a binding for that layout. Every inflate or bind
 * call ends in ViewDataBinding's inflateInternal or bind with R.layout.item_goodsattribute. The
 * concrete subclass locates the views and passes them to the protected constructor.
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

public abstract class ItemGoodsattributeBinding extends ViewDataBinding {
  /**
   * Declared non-null, so the layout must keep a view with id edit_jg for the subclass to pass in.
   */
  @NonNull
  public final android.widget.EditText editJg;

  @NonNull
  public final android.widget.EditText editJsj;

  @NonNull
  public final android.widget.EditText editLovePrice;

  @NonNull
  public final android.widget.EditText editNum;

  @NonNull
  public final android.widget.EditText editSpbm;

  /**
   * Typed as LinearLayout, so the view with id lin_loading must stay a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final android.widget.LinearLayout linLoading;

  @NonNull
  public final android.widget.ImageView rvA;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvJsj;

  @NonNull
  public final android.widget.TextView tvJsj1;

  /**
   * Parameter order follows the alphabetical field order and must match the order in which the
   * subclass passes its mapped views; swapping two EditText arguments would compile but wire the
   * wrong views.
   */
  protected ItemGoodsattributeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editJg, android.widget.EditText editJsj, android.widget.EditText editLovePrice, android.widget.EditText editNum, android.widget.EditText editSpbm, android.widget.LinearLayout linLoading, android.widget.ImageView rvA, android.widget.TextView title, android.widget.TextView tvJsj, android.widget.TextView tvJsj1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editJg = editJg;
    this.editJsj = editJsj;
    this.editLovePrice = editLovePrice;
    this.editNum = editNum;
    this.editSpbm = editSpbm;
    this.linLoading = linLoading;
    this.rvA = rvA;
    this.title = title;
    this.tvJsj = tvJsj;
    this.tvJsj1 = tvJsj1;
  }

  @NonNull
  public static ItemGoodsattributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsattributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsattributeBinding>inflateInternal(inflater, R.layout.item_goodsattribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsattributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsattributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout attributes on the root view are not turned into layout params until
    // it is added to a container.
    return ViewDataBinding.<ItemGoodsattributeBinding>inflateInternal(inflater, R.layout.item_goodsattribute, null, false, component);
  }

  public static ItemGoodsattributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsattributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsattributeBinding)bind(component, view, R.layout.item_goodsattribute);
  }
}
