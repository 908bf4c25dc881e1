/*
 * Gives typed access to the item_news_tools layout through ViewDataBinding, with no view fields to
 * hold. The inflate overloads end in inflateInternal with R.layout.item_news_tools, and the bind
 * overloads end in ViewDataBinding's bind with that id. Overloads without a component use
 * DataBindingUtil's default component.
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

/**
 * Binding for item_news_tools; no view of it is bound by id yet.
 */
public abstract class ItemNewsToolsBinding extends ViewDataBinding {

  /**
   * Just forwards to ViewDataBinding; the values come from the concrete subclass.
   */
  protected ItemNewsToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewsToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this gives the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsToolsBinding>inflateInternal(inflater, R.layout.item_news_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached.
    return ViewDataBinding.<ItemNewsToolsBinding>inflateInternal(inflater, R.layout.item_news_tools, null, false, component);
  }

  public static ItemNewsToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against R.layout.item_news_tools and casts the result to this
    // type.
    return (ItemNewsToolsBinding)bind(component, view, R.layout.item_news_tools);
  }
}
