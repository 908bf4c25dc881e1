/*
 * Gives typed access to the single ImageView of the item_video_tools row and provides factory
 * methods for it. The inflate overloads load R.layout.item_video_tools through inflateInternal,
 * and the bind overloads wrap a view that was inflated elsewhere. The variants without a component
 * fetch DataBindingUtil's default one.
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

public abstract class ItemVideoToolsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  protected ItemVideoToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img) {
    // The base class is set up before img is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemVideoToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and leaves parent handling to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to a non-null root, while false returns it detached.
    return ViewDataBinding.<ItemVideoToolsBinding>inflateInternal(inflater, R.layout.item_video_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the row comes back unattached.
    return ViewDataBinding.<ItemVideoToolsBinding>inflateInternal(inflater, R.layout.item_video_tools, null, false, component);
  }

  public static ItemVideoToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout.
    return (ItemVideoToolsBinding)bind(component, view, R.layout.item_video_tools);
  }
}
