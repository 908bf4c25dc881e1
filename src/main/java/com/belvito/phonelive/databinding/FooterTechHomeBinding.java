/*
 * Abstract binding type for the footer_tech_home layout. It exposes no child views as fields and
 * keeps only the root. Its static inflate and bind overloads all end in inflateInternal or the
 * base bind with this layout id. When none is passed, DataBindingUtil's default component is used.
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

public abstract class FooterTechHomeBinding extends ViewDataBinding {
  /**
   * No child views are held, so the constructor only forwards to the base class.
   */
  protected FooterTechHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated footer is added to root.
    return ViewDataBinding.<FooterTechHomeBinding>inflateInternal(inflater, R.layout.footer_tech_home, root, attachToRoot, component);
  }

  @NonNull
  public static FooterTechHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FooterTechHomeBinding>inflateInternal(inflater, R.layout.footer_tech_home, null, false, component);
  }

  public static FooterTechHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterTechHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated footer_tech_home view. The cast relies on the layout id selecting
    // this binding type.
    return (FooterTechHomeBinding)bind(component, view, R.layout.footer_tech_home);
  }
}
