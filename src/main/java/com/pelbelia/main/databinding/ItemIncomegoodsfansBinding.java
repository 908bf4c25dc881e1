/*
 * Gives typed access to the item_incomegoodsfans layout through five public final view fields, one
 * ImageView and four TextViews. Each inflate overload ends in inflateInternal with
 * R.layout.item_incomegoodsfans, and each bind overload ends in ViewDataBinding's bind with that
 * id. Overloads lacking a component pass DataBindingUtil's default one.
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

public abstract class ItemIncomegoodsfansBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPrice1;

  @NonNull
  public final android.widget.TextView tvXyh;

  /**
   * Stores each view argument in its field as given. The four TextView parameters share one type,
   * so a caller passing them in another order would compile and bind the wrong views.
   */
  protected ItemIncomegoodsfansBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvPrice1, android.widget.TextView tvXyh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvXyh = tvXyh;
  }

  @NonNull
  public static ItemIncomegoodsfansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncomegoodsfansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomegoodsfansBinding>inflateInternal(inflater, R.layout.item_incomegoodsfans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomegoodsfansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncomegoodsfansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent yet.
    return ViewDataBinding.<ItemIncomegoodsfansBinding>inflateInternal(inflater, R.layout.item_incomegoodsfans, null, false, component);
  }

  public static ItemIncomegoodsfansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomegoodsfansBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against R.layout.item_incomegoodsfans and casts the
    // result to this type.
    return (ItemIncomegoodsfansBinding)bind(component, view, R.layout.item_incomegoodsfans);
  }
}
