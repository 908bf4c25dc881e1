/*
 * Typed access to the item_sqfanwekfare layout. It holds thirteen view fields: an ImageView, ten
 * TextViews, and type1 and type4, which are plain Views. The protected constructor sets each field
 * once. The inflate overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass R.layout.item_sqfanwekfare to the
 * ViewDataBinding library helpers. bind wraps a view that is already inflated. A concrete subclass
 * supplies the views.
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

public abstract class ItemSqfanwekfareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView tv19;

  @NonNull
  public final android.widget.TextView tv59;

  @NonNull
  public final android.widget.TextView tv99;

  @NonNull
  public final android.widget.TextView tvData;

  @NonNull
  public final android.widget.TextView tvJj;

  @NonNull
  public final android.widget.TextView tvLeve;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvXyh;

  /**
   * Declared as a plain View rather than a TextView, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final android.view.View type1;

  @NonNull
  public final android.widget.TextView type2;

  @NonNull
  public final android.widget.TextView type3;

  /**
   * Declared as a plain View like type1, while type2 and type3 between them are TextViews.
   */
  @NonNull
  public final android.view.View type4;

  /**
   * The subclass must pass views in exactly this order. With ten TextViews among the parameters,
   * swapping two of them, such as tv19 and tv59, would cross the fields without any error.
   */
  protected ItemSqfanwekfareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView tv19, android.widget.TextView tv59, android.widget.TextView tv99, android.widget.TextView tvData, android.widget.TextView tvJj, android.widget.TextView tvLeve, android.widget.TextView tvName, android.widget.TextView tvXyh, android.view.View type1, android.widget.TextView type2, android.widget.TextView type3, android.view.View type4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tv19 = tv19;
    this.tv59 = tv59;
    this.tv99 = tv99;
    this.tvData = tvData;
    this.tvJj = tvJj;
    this.tvLeve = tvLeve;
    this.tvName = tvName;
    this.tvXyh = tvXyh;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
  }

  @NonNull
  public static ItemSqfanwekfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSqfanwekfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemSqfanwekfareBinding>inflateInternal(inflater, R.layout.item_sqfanwekfare, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSqfanwekfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSqfanwekfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no parent-derived layout parameters until a container
    // adds it.
    return ViewDataBinding.<ItemSqfanwekfareBinding>inflateInternal(inflater, R.layout.item_sqfanwekfare, null, false, component);
  }

  public static ItemSqfanwekfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSqfanwekfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a ViewDataBinding, which is cast here. The view is expected to be
    // the root of an item_sqfanwekfare tree.
    return (ItemSqfanwekfareBinding)bind(component, view, R.layout.item_sqfanwekfare);
  }
}
