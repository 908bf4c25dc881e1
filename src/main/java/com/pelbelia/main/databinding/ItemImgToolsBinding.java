/*
 * Gives typed access to the item_img_tools layout and holds its single ImageView in a public final
 * field. The inflate overloads all reach inflateInternal with R.layout.item_img_tools, and the
 * bind overloads reach ViewDataBinding's bind with that id. Where no component is passed,
 * DataBindingUtil's default component is filled in.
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

public abstract class ItemImgToolsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found; because it is marked non-null,
   * the layout must contain a view with the id iv.
   */
  @NonNull
  public final android.widget.ImageView iv;

  protected ItemImgToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemImgToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both three- and four-argument calls share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImgToolsBinding>inflateInternal(inflater, R.layout.item_img_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent yet.
    return ViewDataBinding.<ItemImgToolsBinding>inflateInternal(inflater, R.layout.item_img_tools, null, false, component);
  }

  public static ItemImgToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against R.layout.item_img_tools and casts the result to this
    // type.
    return (ItemImgToolsBinding)bind(component, view, R.layout.item_img_tools);
  }
}
